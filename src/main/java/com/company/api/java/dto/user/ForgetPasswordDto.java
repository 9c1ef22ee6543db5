/*
 * Plain serializable holder of four strings; the uuid ties the SMS code to the send that produced
 * it, so the two travel together.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 忘记密码请求（短信验证后重设密码）
 */
@Data
public class ForgetPasswordDto implements Serializable {
    private static final long serialVersionUID = -9113807057100409338L;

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

    /**
     * 新密码
     */
    private String password;
}
