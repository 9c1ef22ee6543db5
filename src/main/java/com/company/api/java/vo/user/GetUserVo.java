/*
 * Detail of one account. companyType is -1 for a user not linked to a company, 0 for a company
 * user and 1 for a financial-institution user, and createdTime counts seconds since the epoch.
 * Unlike UserListVo, it has no display strings.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 账号详情
 */
@Data
public class GetUserVo implements Serializable {
    private static final long serialVersionUID = -3542780226186515045L;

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
     * 账号状态（0启用 1禁用）
     */
    private Integer status;

    /**
     * 账号类型（0企业用户 -1未关联企业 1金融机构用户）
     */
    private Integer companyType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 注册时间（秒级时间戳）
     */
    private Long createdTime;
}
