/*
 * Holds one month's loan summary, with counts of companies, applications and successful loans, and
 * the total amount lent.
 */
package com.company.inclusive.vo.loanInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * The counts are boxed Integers, so an unset count reads as null, not zero.
 */
@Data
public class MonthLoanInfoListVo implements Serializable {

    private static final long serialVersionUID = -97463427548604104L;

    /**
     * 月份
     */
    private String month;

    /**
     * 涉贷公司数
     */
    private Integer companyCount;

    /**
     * 贷款申请数
     */
    private Integer loanCount;

    /**
     * 成功放贷数
     */
    private Integer loanSuccessCount;

    /**
     * 成功放贷金额
     */
    private Long loanMoneyTotal;
}
