/*
 * Holds the old and new password a user submits; no user id is carried, so the request itself does
 * not name whose password changes.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 登录用户自行修改密码请求
 */
@Data
public class OwnResetPasswordDto implements Serializable {
    private static final long serialVersionUID = -4821015797612881332L;

    /**
     * 原密码
     */
    private String oldPassword;

    /**
     * 新密码
     */
    private String newPassword;
}
