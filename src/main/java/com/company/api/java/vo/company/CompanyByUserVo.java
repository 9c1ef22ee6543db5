/*
 * One company linked to a user. The authentication status and the loan cycle are each held twice,
 * as the raw code and as a display string, and these are independent fields, so setting one does
 * not fill the other.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户关联的企业
 */
@Data
public class CompanyByUserVo implements Serializable {
    private static final long serialVersionUID = 6488255561890694923L;

    /**
     * 企业ID
     */
    private Long id;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 认证状态：-1认证失败，0审核中，1已认证
     */
    private Integer authenticationStatus;

    /**
     * 认证状态名称
     */
    private String authenticationStatusStr;

    /**
     * 贷款金额
     */
    private Long loanMoney;

    /**
     * 贷款周期（字典DKZQ编码）
     */
    private Integer loanCycle;

    /**
     * 贷款周期名称
     */
    private String loanCycleStr;
}
