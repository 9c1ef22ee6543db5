/*
 * Front-end lookup of loan materials, keyed only by the company id and carrying no application id.
 */
package com.company.inclusive.dto.loanMaterial;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询贷款材料（前台）dto
 */
@Data
public class LoanMaterialFrontDto implements Serializable {

    private static final long serialVersionUID = 6418204861421624996L;

    /**
     * 企业id
     */
    private Long companyId;

}
