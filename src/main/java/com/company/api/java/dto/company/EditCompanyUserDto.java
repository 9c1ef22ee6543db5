/*
 * Request body for addOrEditCompanyUser, naming a company plus the user's name and phone; one
 * shape serves both adding and editing.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增/修改企业用户请求
 */
@Data
public class EditCompanyUserDto implements Serializable {
    private static final long serialVersionUID = -8302193421795284035L;

    /**
     * 企业ID
     */
    private Long companyId;

    /**
     * 用户ID，为空时新增
     */
    private Long userId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 手机号
     */
    private String phoneNumber;
}
