/*
 * Login input: the credentials plus the uuid and typed text of an image captcha, where uuid is the
 * value LoginPictureCodeVo handed out with the image.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户登录请求
 */
@Data
public class UserLoginDto implements Serializable {
    private static final long serialVersionUID = 4657001012012418871L;

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 密码
     */
    private String password;

    /**
     * 图片验证码标识
     */
    private String uuid;

    /**
     * 图片验证码
     */
    private String code;
}
