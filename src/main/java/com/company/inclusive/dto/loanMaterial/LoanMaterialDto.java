/*
 * Lookup key for loan materials, identifying both the loan application and the company by id.
 */
package com.company.inclusive.dto.loanMaterial;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询贷款材料dto
 */
@Data
public class LoanMaterialDto implements Serializable {

    private static final long serialVersionUID = 7646942363919820996L;

    /**
     * 贷款申请id
     */
    private Long id;

    /**
     * 企业id
     */
    private Long companyId;

}
