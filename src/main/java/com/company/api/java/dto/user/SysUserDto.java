/*
 * Single nullable userId; leaving it null asks for the logged-in user rather than a named one.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户信息查询请求
 */
@Data
public class SysUserDto implements Serializable {
    private static final long serialVersionUID = 2817585540475815512L;

    /**
     * 用户id（为空时取当前登录用户）
     */
    private Long userId;
}
