/*
 * Holds one row of a product list, with amount and cycle bounds as display strings and status
 * given both as a code and as text.
 */
package com.company.inclusive.vo.productInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductInfoListVo implements Serializable {
  /**
   * Serialization version checked on deserialization; keep it unchanged across compatible field
   * edits.
   */
  private static final long serialVersionUID = 2926571999219710594L;
  /**
   * 产品id
   */
  private Long id;
  /**
   * 产品编号
   */
  private String productNum;
  /**
   * 产品名称
   */
  private String productName;
  /**
   * 机构名称
   */
  private String mechanismName;
  /**
   * 贷款类型
   */
  private String loanTypeStr;
  /**
   * 最高金额 万元
   */
  private String loanMoneyUp;
  /**
   * 贷款周期上限 月份
   */
  private String loanCycleUp;
  /**
   * 贷款周期下限 月份
   */
  private String loanCycleDown;
  /**
   * 创建时间
   */
  private Long createdTime;
  /**
   * 状态
   */
  private Integer status;
  /**
   * 状态字符串
   */
  private String statusStr;

}
