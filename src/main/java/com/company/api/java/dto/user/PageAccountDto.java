/*
 * Filter criteria for a paged account search, with all three fields nullable; it can serve as the
 * T of PageParamVo, whose content field then carries it.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 账号分页查询条件
 */
@Data
public class PageAccountDto implements Serializable {
    private static final long serialVersionUID = 7805095883991514917L;

    /**
     * 用户账号（模糊查询）
     */
    private String userName;

    /**
     * 联系电话
     */
    private String phoneNumber;

    /**
     * 账号状态（0启用 1禁用）
     */
    private Integer status;
}
