/*
 * Handles sign-in under /sysLogin through two collaborators. The image-code endpoint goes straight
 * to SysLoginApi, while login runs through the local SysLoginService, whose string result is
 * returned inside ResultT.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.api.java.api.SysLoginApi;
import com.company.api.java.dto.user.UserLoginDto;
import com.company.api.java.vo.login.LoginPictureCodeVo;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.service.impl.SysLoginService;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysLogin")
public class SysLoginController {

    @Resource
    private SysLoginApi sysLoginApi;

    @Resource
    private SysLoginService sysLoginService;

    @Log(title = "用户登陆", businessType = BusinessType.LOGIN)
    @PostMapping("/login")
    public ResultT<String> login(@RequestBody UserLoginDto userLoginDto){
        // Login is annotated with @Log under BusinessType.LOGIN, and the credentials in
        // UserLoginDto reach SysLoginService unchanged.
        return ResultT.ok(sysLoginService.login(userLoginDto));
    }

    @PostMapping("/generatorImgCode")
    public ResultT<LoginPictureCodeVo> generatorImgCode() {
        // Takes no request body and carries no @Log annotation.
        return ResultT.ok(sysLoginApi.generatorImgCode());
    }


}
