/*
 * Detail of one institution user. Compared with MechanismUserDto it adds userNum, companyName and
 * createdTime, in epoch seconds, and has no password field.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 机构用户详情
 */
@Data
public class MechanismUserVo implements Serializable {
    private static final long serialVersionUID = 837326767412489770L;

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
     * 所属机构id
     */
    private Long companyId;

    /**
     * 所属机构名称
     */
    private String companyName;

    /**
     * 账号状态（0启用 1禁用）
     */
    private Integer status;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建时间（秒级时间戳）
     */
    private Long createdTime;
}
