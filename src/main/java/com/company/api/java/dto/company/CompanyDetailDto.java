/*
 * Request body for getCompanyDetail, naming the one company whose certification and managers are
 * fetched.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业详情查询请求
 */
@Data
public class CompanyDetailDto implements Serializable {
    private static final long serialVersionUID = 3283504794315334565L;

    /**
     * 企业ID
     */
    private Long companyId;
}
