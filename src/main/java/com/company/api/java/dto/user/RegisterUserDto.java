/*
 * Registration input that combines the account credentials with a phone number and the uuid/code
 * pair of an SMS check, the same pairing ForgetPasswordDto uses.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户注册请求
 */
@Data
public class RegisterUserDto implements Serializable {
    private static final long serialVersionUID = -4767415241831760686L;

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 密码
     */
    private String password;

    /**
     * 手机号码
     */
    private String phoneNumber;

    /**
     * 短信验证码标识（发送短信时返回）
     */
    private String uuid;

    /**
     * 短信验证码
     */
    private String code;
}
