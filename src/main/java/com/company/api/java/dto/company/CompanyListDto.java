/*
 * Filter criteria sent inside a PageParamVo to getCompanyList, combining a name fragment with
 * certification and enabled-state codes.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业管理列表查询条件
 */
@Data
public class CompanyListDto implements Serializable {
    private static final long serialVersionUID = 1739443552384596695L;

    /**
     * 企业名称（模糊匹配）
     */
    private String companyName;

    /**
     * 认证状态：-1认证失败，0审核中，1已认证
     */
    private Integer authenticationStatus;

    /**
     * 启用状态：0启用，1禁用
     */
    private Integer status;
}
