/*
 * Holds new-loan amounts for week, month, quarter and year as nullable Integers. Lombok adds
 * accessors, a builder, and a constructor taking the four amounts in that order.
 */
package com.company.inclusive.vo.loanInfo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新贷款金额视图对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NewLoanMoneyVo implements Serializable {

    /**
     * Fixed serial version for Java serialization, used in place of one derived from the class
     * shape.
     */
    private static final long serialVersionUID = -4729052541214996005L;

    /**
     * 周新贷款金额
     */
    private Integer weekMoney;

    /**
     * 月新贷款金额
     */
    private Integer monthMoney;

    /**
     * 季度新贷款金额
     */
    private Integer quarterlyMoney;

    /**
     * 年新贷款金额
     */
    private Integer yearMoney;

}
