/*
 * Per-company loan tally, pairing a company id with the number of loans counted against it.
 */
package com.company.inclusive.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 被贷企业统计dto
 */
@Data
public class LoanCompanyCountDto implements Serializable {

    private static final long serialVersionUID = 7007145164057095462L;

    /**
     * 企业id
     */
    private Long companyId;

    /**
     * 贷款笔数
     */
    private Integer companyCount;

}
