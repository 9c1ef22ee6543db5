/*
 * Unlike OwnResetPasswordDto, names the target account by userId and carries no old password, only
 * the replacement.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 管理员重置用户密码请求
 */
@Data
public class ResetPasswordDto implements Serializable {
    private static final long serialVersionUID = -7013429803433627774L;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 新密码
     */
    private String password;
}
