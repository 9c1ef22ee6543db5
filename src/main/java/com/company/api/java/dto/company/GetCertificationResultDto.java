/*
 * Request body for getCertificationResult, naming the company whose certification result records
 * are listed.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询企业认证结果请求
 */
@Data
public class GetCertificationResultDto implements Serializable {
    private static final long serialVersionUID = -6921692654056874783L;

    /**
     * 企业ID
     */
    private Long companyId;
}
