/*
 * Request body for getCompanyArea, carrying the target companies as one comma-joined ID string.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业区域查询请求
 */
@Data
public class CompanyAreaDto implements Serializable {
    private static final long serialVersionUID = 6733131366023003391L;

    /**
     * 企业ID，多个以英文逗号分隔
     */
    private String companyIds;
}
