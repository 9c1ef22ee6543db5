/*
 * Request body for setMainCompany, naming the company to mark as the current user's main one.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 设置主企业请求
 */
@Data
public class MainCompanyDto implements Serializable {
    private static final long serialVersionUID = -3692030070762553288L;

    /**
     * 企业ID
     */
    private Long companyId;
}
