/*
 * Request body for getCompanyUserInfo, naming the company whose users are listed.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询企业用户请求
 */
@Data
public class GetCompanyUserDto implements Serializable {
    private static final long serialVersionUID = -3196725921109904760L;

    /**
     * 企业ID
     */
    private Long companyId;
}
