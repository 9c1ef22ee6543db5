/*
 * Image captcha handed to the client: img is base64 text, and uuid must come back in UserLoginDto
 * together with the typed code.
 */
package com.company.api.java.vo.login;

import lombok.Data;

import java.io.Serializable;

/**
 * 图片验证码
 */
@Data
public class LoginPictureCodeVo implements Serializable {
    private static final long serialVersionUID = 7426182902077979489L;

    /**
     * 验证码标识（登录时回传）
     */
    private String uuid;

    /**
     * 验证码图片（base64）
     */
    private String img;
}
