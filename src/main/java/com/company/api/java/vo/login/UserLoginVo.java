/*
 * Login result that pairs the token with its signing key, both as plain strings.
 */
package com.company.api.java.vo.login;

import lombok.Data;

import java.io.Serializable;

/**
 * 登录结果
 */
@Data
public class UserLoginVo implements Serializable {
    private static final long serialVersionUID = 3581063884967909116L;

    /**
     * 登录令牌
     */
    private String token;

    /**
     * 令牌签名密钥
     */
    private String secret;
}
