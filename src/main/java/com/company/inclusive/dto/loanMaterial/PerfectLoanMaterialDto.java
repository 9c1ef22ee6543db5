/*
 * Query asking whether a company's loan materials are complete, keyed by the company id.
 */
package com.company.inclusive.dto.loanMaterial;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业贷款材料是否完善查询dto
 */
@Data
public class PerfectLoanMaterialDto implements Serializable {

    private static final long serialVersionUID = 8728559007031691034L;

    /**
     * 企业id
     */
    private Long companyId;

}
