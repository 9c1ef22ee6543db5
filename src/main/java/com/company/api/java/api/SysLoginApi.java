package com.company.api.java.api;

import com.company.api.java.dto.user.UserLoginDto;
import com.company.api.java.vo.login.LoginPictureCodeVo;
import com.company.api.java.vo.login.UserLoginVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务：登录
 */
@FeignClient(name = "sysLoginApi", url = "${system-service.url}", path = "/sysLogin")
public interface SysLoginApi {

    /**
     * 生成图片验证码
     */
    @PostMapping("/generatorImgCode")
    LoginPictureCodeVo generatorImgCode();

    /**
     * 登录，返回令牌与签名密钥
     */
    @PostMapping("/login")
    UserLoginVo login(@RequestBody UserLoginDto userLoginDto);
}
