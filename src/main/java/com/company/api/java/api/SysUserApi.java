package com.company.api.java.api;

import com.company.api.java.dto.user.DeleteAccountDto;
import com.company.api.java.dto.user.ForgetPasswordDto;
import com.company.api.java.dto.user.GetUserDto;
import com.company.api.java.dto.user.MechanismUserDto;
import com.company.api.java.dto.user.OwnResetPasswordDto;
import com.company.api.java.dto.user.PageAccountDto;
import com.company.api.java.dto.user.RegisterUserDto;
import com.company.api.java.dto.user.ResetPasswordDto;
import com.company.api.java.dto.user.SaveAccountDto;
import com.company.api.java.dto.user.SysUserDto;
import com.company.api.java.dto.user.UserListDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.user.GetUserVo;
import com.company.api.java.vo.user.LoginUserInfoVo;
import com.company.api.java.vo.user.MechanismUserCompanyVo;
import com.company.api.java.vo.user.MechanismUserVo;
import com.company.api.java.vo.user.PageAccountVo;
import com.company.api.java.vo.user.SysUserVo;
import com.company.api.java.vo.user.UserListVo;
import com.company.api.page.PageParamVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务：用户
 */
@FeignClient(name = "sysUserApi", url = "${system-service.url}", path = "/sysUser")
public interface SysUserApi {

    /**
     * 新增/修改机构用户（userId 为空时新增）
     */
    @PostMapping("/addOrUpdateMechanismUser")
    void addOrUpdateMechanismUser(@RequestBody MechanismUserDto mechanismUserDto);

    /**
     * 删除账号
     */
    @PostMapping("/deleteAccount")
    void deleteAccount(@RequestBody DeleteAccountDto deleteAccountDto);

    /**
     * 忘记密码：校验短信验证码后重设密码
     */
    @PostMapping("/forgetPassword")
    void forgetPassword(@RequestBody ForgetPasswordDto forgetPasswordDto);

    /**
     * 账号详情
     */
    @PostMapping("/getGetUser")
    GetUserVo getGetUser(@RequestBody GetUserDto getUserDto);

    /**
     * 当前登录用户信息（按请求令牌识别）
     */
    @PostMapping("/getLoginUser")
    LoginUserInfoVo getLoginUser();

    /**
     * 机构用户关联的企业信息
     */
    @PostMapping("/getMechanismUserCompany")
    MechanismUserCompanyVo getMechanismUserCompany(@RequestBody GetUserDto getUserDto);

    /**
     * 机构用户详情
     */
    @PostMapping("/getMechanismUserDetail")
    MechanismUserVo getMechanismUserDetail(@RequestBody GetUserDto getUserDto);

    /**
     * 账号分页列表
     */
    @PostMapping("/getPageAccount")
    ApiPageVo<PageAccountVo> getPageAccount(@RequestBody PageParamVo<PageAccountDto> pageParamVo);

    /**
     * 用户基本信息（userId 为空时取当前登录用户）
     */
    @PostMapping("/getUserInfoById")
    SysUserVo getUserInfoById(@RequestBody SysUserDto sysUserDto);

    /**
     * 用户信息分页列表
     */
    @PostMapping("/getUserList")
    ApiPageVo<UserListVo> getUserList(@RequestBody PageParamVo<UserListDto> pageParamVo);

    /**
     * 当前登录用户自行修改密码
     */
    @PostMapping("/ownResetPassword")
    void ownResetPassword(@RequestBody OwnResetPasswordDto ownResetPasswordDto);

    /**
     * 用户注册
     */
    @PostMapping("/register")
    void register(@RequestBody RegisterUserDto registerUserDto);

    /**
     * 重置用户密码
     */
    @PostMapping("/resetPassword")
    void resetPassword(@RequestBody ResetPasswordDto resetPasswordDto);

    /**
     * 新增/修改账号（userId 为空时新增）
     */
    @PostMapping("/saveOrUpdateAccount")
    void saveOrUpdateAccount(@RequestBody SaveAccountDto saveAccountDto);
}
