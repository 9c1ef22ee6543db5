package com.company.api.java.api;

import com.company.api.java.dto.sms.SendSmsDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务：短信
 */
@FeignClient(name = "sysSmsApi", url = "${system-service.url}", path = "/sysSms")
public interface SysSmsApi {

    /**
     * 发送短信验证码，返回验证码标识 uuid
     */
    @PostMapping("/sendSmsInfo")
    String sendSmsInfo(@RequestBody SendSmsDto sendSmsDto);
}
