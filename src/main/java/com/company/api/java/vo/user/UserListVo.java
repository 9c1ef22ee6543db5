/*
 * Row of a user list with two code and text pairs, companyType with companyTypeStr and status with
 * statusStr. The text fields are filled in by this service, not the source, so they stay null
 * until translated; for example status 1 gets paired with a disabled label.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户信息列表项
 */
@Data
public class UserListVo implements Serializable {
    private static final long serialVersionUID = -5098660970837197836L;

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
     * 账号类型（0企业用户 -1未关联企业 1金融机构用户）
     */
    private Integer companyType;

    /**
     * 账号类型名称（本服务翻译）
     */
    private String companyTypeStr;

    /**
     * 账号状态（0启用 1禁用）
     */
    private Integer status;

    /**
     * 账号状态名称（本服务翻译）
     */
    private String statusStr;

    /**
     * 联系电话
     */
    private String phoneNumber;

    /**
     * 备注
     */
    private String remark;

    /**
     * 注册时间（秒级时间戳）
     */
    private Long createdTime;
}
