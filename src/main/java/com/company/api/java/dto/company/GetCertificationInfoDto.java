/*
 * Request body for getCertificationInfo, naming the company whose saved certification details are
 * read back.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询企业认证信息请求
 */
@Data
public class GetCertificationInfoDto implements Serializable {
    private static final long serialVersionUID = 1876632572181650306L;

    /**
     * 企业ID
     */
    private Long companyId;
}
