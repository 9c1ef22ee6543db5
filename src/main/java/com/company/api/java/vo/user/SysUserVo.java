/*
 * Basic user record: identity, contact details, account type, owning company or institution, and
 * status. companyType decides how companyId is read: -1 has no linked company, 0 means a company
 * and 1 a financial institution.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户基本信息
 */
@Data
public class SysUserVo implements Serializable {
    private static final long serialVersionUID = 7786271216864212784L;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户编号
     */
    private String userNum;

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

    /**
     * 账号状态（0启用 1禁用）
     */
    private Integer status;
}
