/*
 * Identity of the logged-in user. companyId points to a company or to an institution depending on
 * companyType, so the two must be read together; type -1 means no company is linked.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 当前登录用户信息
 */
@Data
public class LoginUserInfoVo implements Serializable {
    private static final long serialVersionUID = 4423396048031496965L;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 姓名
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
     * 所属企业/机构id
     */
    private Long companyId;
}
