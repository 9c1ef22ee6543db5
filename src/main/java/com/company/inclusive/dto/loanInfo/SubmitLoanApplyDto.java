/*
 * Form data for a new loan application: the borrowing company, the chosen product id, the amount,
 * the term in months, and the handling user with a contact phone. The amount is a Long, so it
 * holds whole values only.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 提交贷款申请dto
 */
@Data
public class SubmitLoanApplyDto implements Serializable {

    private static final long serialVersionUID = 3928374679709590857L;

    /**
     * 贷款企业id
     */
    private Long companyId;

    /**
     * 贷款企业名称
     */
    private String companyName;

    /**
     * 产品id
     */
    private Long product;

    /**
     * 贷款金额
     */
    private Long loanMoney;

    /**
     * 贷款周期（月，字典DKZQ）
     */
    private Integer loanCycle;

    /**
     * 经办人（用户id）
     */
    private Long worker;

    /**
     * 经办人姓名
     */
    private String workerName;

    /**
     * 联系电话
     */
    private String phoneNumber;

}
