/*
 * Carries counts of newly added products over week, month, quarter and year windows; Lombok
 * supplies accessors, equality, both constructors and a builder.
 */
package com.company.inclusive.vo.productInfo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc 产品汇总信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NewProductVo implements Serializable {
  /**
   * Java serialization checks this version when reading stored instances back.
   */
  private static final long serialVersionUID = -1048442647909616196L;
  /**
   * 周新增
   */
  private Integer weekCount;
  /**
   * 月新增
   */
  private Integer monthCount;
  /**
   * 季新增
   */
  private Integer quarterlyCount;
  /**
   * 年新增
   */
  private Integer yearCount;


}
