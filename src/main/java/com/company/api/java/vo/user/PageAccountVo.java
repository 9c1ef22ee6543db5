/*
 * Paged-list row for an account; its userName, phoneNumber and status line up with the filters of
 * PageAccountDto. It is GetUserVo without companyType, and createdTime is in epoch seconds.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 账号分页列表项
 */
@Data
public class PageAccountVo implements Serializable {
    private static final long serialVersionUID = 8165458338873398956L;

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
     * 备注
     */
    private String remark;

    /**
     * 创建时间（秒级时间戳）
     */
    private Long createdTime;
}
