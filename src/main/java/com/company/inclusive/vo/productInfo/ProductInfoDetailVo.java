/*
 * Holds one product's full detail: loan type comes as both an ID and display text, and amount and
 * cycle bounds are numeric rather than text.
 */
package com.company.inclusive.vo.productInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductInfoDetailVo implements Serializable {
  /**
   * Java serialization compares this version when a stream is read back into this class.
   */
  private static final long serialVersionUID = 2926571999219710594L;
  /**
   * 产品id
   */
  private Long id;
  /**
   * 产品名称
   */
  private String productName;
  /**
   * 机构
   */
  private Long mechanism;
  /**
   * 贷款类型ID
   */
  private Long loanType;
  /**
   * 贷款类型
   */
  private String loanTypeStr;
  /**
   * 贷款利率
   */
  private String loanRate;
  /**
   * 贷款金额起步金额
   */
  private Long loanMoneyDown;
  /**
   * 最高金额 万元
   */
  private Long loanMoneyUp;
  /**
   * 贷款周期上限 月份
   */
  private Long loanCycleUp;
  /**
   * 贷款周期下限 月份
   */
  private Long loanCycleDown;
  /**
   * 抵押率
   */
  private String mortgageRate;
  /**
   * 产品介绍
   */
  private String introduce;
  /**
   * 申请人
   */
  private String applicants;
  /**
   * 办理资料
   */
  private String information;
  /**
   * 申请要求
   */
  private String requirements;

}
