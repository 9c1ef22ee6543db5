/*
 * Holds one company's loan totals: its name, how many loans it applied for, how many succeeded,
 * and the summed loan amount. Every field is a boxed type, so any of them may be null.
 */
package com.company.inclusive.vo.loanInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so all four fields take
 * part in equality.
 */
@Data
public class CompanyLoanInfoListVo implements Serializable {

    /**
     * 企业名称
     */
    private String companyName;
    /**
     * 申请贷款数量
     */
    private Integer loanCount;
    /**
     * 贷款成功数量
     */
    private Integer loanSuccessCount;

    /**
     * 贷款金额
     */
    private Long loanMoneyTotal;

    private static final long serialVersionUID = -97463427548604104L;
}
