/*
 * Request body for sendSmsInfo, naming the phone number that receives the verification code.
 */
package com.company.api.java.dto.sms;

import lombok.Data;

import java.io.Serializable;

/**
 * 发送短信验证码请求
 */
@Data
public class SendSmsDto implements Serializable {
    private static final long serialVersionUID = 4496659440500947140L;

    /**
     * 手机号码
     */
    private String phoneNumber;
}
