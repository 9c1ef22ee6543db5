/*
 * Filter criteria for a paged user search; compared with PageAccountDto it adds nickName and
 * companyType, the latter using the same -1/0/1 account-type codes as the user VOs.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户信息分页查询条件
 */
@Data
public class UserListDto implements Serializable {
    private static final long serialVersionUID = 825692242840448655L;

    /**
     * 用户账号（模糊查询）
     */
    private String userName;

    /**
     * 姓名（模糊查询）
     */
    private String nickName;

    /**
     * 联系电话
     */
    private String phoneNumber;

    /**
     * 账号类型（0企业用户 -1未关联企业 1金融机构用户）
     */
    private Integer companyType;

    /**
     * 账号状态（0启用 1禁用）
     */
    private Integer status;
}
