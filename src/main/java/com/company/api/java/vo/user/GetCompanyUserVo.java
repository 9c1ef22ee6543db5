/*
 * One user belonging to a company, given by id, name and phone; it holds the same data as
 * CompanyManagerVo under different field names.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业下的用户
 */
@Data
public class GetCompanyUserVo implements Serializable {
    private static final long serialVersionUID = -6307956687872664034L;

    /**
     * 用户ID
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
