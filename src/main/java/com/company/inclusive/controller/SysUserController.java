/*
 * Serves user and account endpoints under /sysUser. Work is split between two collaborators:
 * SysUserService handles the user list, the export rows, the mechanism-user calls and the login
 * user, while SysUserApi handles accounts, passwords and registration. An export gets ready-made
 * Excel rows from the service, and ExcelCommon then writes them to an XLSX file on disk and
 * returns a download URL. The file path comes from fileUpload and the link from fileUrl. Register,
 * forgetPassword and ownResetPassword are the only write endpoints without @Log.
 */
package com.company.inclusive.controller;

import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.company.api.base.ResultT;
import com.company.api.java.api.SysUserApi;
import com.company.api.java.dto.user.DeleteAccountDto;
import com.company.api.java.dto.user.ForgetPasswordDto;
import com.company.api.java.dto.user.GetUserDto;
import com.company.api.java.dto.user.MechanismUserDto;
import com.company.api.java.dto.user.OwnResetPasswordDto;
import com.company.api.java.dto.user.PageAccountDto;
import com.company.api.java.dto.user.RegisterUserDto;
import com.company.api.java.dto.user.ResetPasswordDto;
import com.company.api.java.dto.user.SaveAccountDto;
import com.company.api.java.dto.user.UserListDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.user.GetUserVo;
import com.company.api.java.vo.user.LoginUserInfoVo;
import com.company.api.java.vo.user.MechanismUserCompanyVo;
import com.company.api.java.vo.user.MechanismUserVo;
import com.company.api.java.vo.user.PageAccountVo;
import com.company.api.java.vo.user.UserListVo;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.service.impl.SysUserService;
import com.company.inclusive.vo.sysUser.ExcelUserListVo;
import com.company.util.exception.BnException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysUser")
public class SysUserController {
    /**
     * Receives the account, password and registration calls.
     */
    @Resource
    private SysUserApi sysUserApi;
    /**
     * Receives the list, export, mechanism-user and login-user calls.
     */
    @Resource
    private SysUserService sysUserService;

    /**
     * Base of the returned link. "upload/data/<name>.xlsx" is appended directly, so the value
     * needs its trailing separator.
     */
    @Value("${file.url}")
    private String fileUrl;

    /**
     * Directory prefix on disk. "data/<name>.xlsx" is appended without a separator, and
     * FileOutputStream does not create missing directories, so the data folder must already exist.
     */
    @Value("${file.upload}")
    private String fileUpload;

    /**
     * 用户信息列表
     *
     * @param pageParamVo
     * @return
     */
    @PostMapping("/getUserList")
    public ResultT<ResultT.Page<UserListVo>> getUserList(@RequestBody PageParamVo<UserListDto> pageParamVo) {
        ApiPageVo<UserListVo> recordVos = sysUserService.getUserList(pageParamVo);
        // The pager's current, size and total are copied into a new PageVo here, whereas
        // getPageAccount passes its pager through unchanged.
        return ResultT.ok(recordVos.getList(),
                new PageVo(recordVos.getPager().getCurrent(),
                        recordVos.getPager().getSize(),
                        recordVos.getPager().getTotal()));
    }

    /**
     * 用户信息列表---导出
     *
     * @param pageParamVo
     * @return
     */
    @Log(title = "导出用户信息", businessType = BusinessType.EXPORT)
    @PostMapping("/exportUserList")
    public ResultT<String> exportUserList(@RequestBody PageParamVo<UserListDto> pageParamVo) {
        // The service already returns rows in the Excel bean shape, so they go straight to
        // ExcelCommon with no mapping here.
        List<ExcelUserListVo> recordVos = sysUserService.exportUserList(pageParamVo);
        return ResultT.ok(ExcelCommon(ExcelUserListVo.class, "用户信息", recordVos));
    }

    /**
     * Builds the workbook in memory with a single sheet whose header comes from clazz, then copies
     * the bytes to a file. For example, nowTime "1000_<uuid>" gives the file fileUpload +
     * "data/1000_<uuid>.xlsx" and the link fileUrl + "upload/data/1000_<uuid>.xlsx".
     */
    private String ExcelCommon(Class clazz, String sheetName, List list) {
        //获得一个输出流
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //传入输出流与excel的版本，初始化一个writer对象
        ExcelWriter writer = new ExcelWriter(out, ExcelTypeEnum.XLSX, true);
        //新建一个sheet表格，包含表头，并确定表头对应的bean
        Sheet sheet = new Sheet(1, 0, clazz);

        //自适应列宽
        sheet.setAutoWidth(Boolean.TRUE);
        // The sheet name set here becomes the tab name in the workbook.
        sheet.setSheetName(sheetName);
        writer.write(list, sheet);
        // finish completes the workbook in out. Reading out.toByteArray() before this call would
        // copy an unfinished file.
        writer.finish();

        // Starts as null so the finally block can tell whether the file was ever opened.
        FileOutputStream fileOutputStream = null;
        // Used once for both the file name and the returned URL. Exports in the same millisecond
        // differ by the random UUID.
        String nowTime = System.currentTimeMillis() + "_" + UUID.randomUUID();
        try {
            // Throws FileNotFoundException if the target directory is missing or cannot be
            // written.
            fileOutputStream = new FileOutputStream(fileUpload + "data/" + nowTime + ".xlsx");
            fileOutputStream.write(out.toByteArray());

        } catch (FileNotFoundException e) {
            // Both failure paths print the trace and throw the same BnException, so the caller
            // sees one export error either way.
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } catch (IOException e) {
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } finally {
            // Closes the stream only if it was opened. A failure on close is printed and
            // swallowed, so the URL is still returned after a successful write.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A failed write ends in a BnException above, so this URL names a written file.
        return fileUrl + "upload/data/" + nowTime + ".xlsx";
    }

    /**
     * 新增/修改机构用户信息
     *
     * @param mechanismUserDto
     * @return
     */
    @Log(title = "新增/修改机构用户信息", businessType = BusinessType.UPDATE)
    @PostMapping("/addOrUpdateMechanismUser")
    public ResultT<String> addOrUpdateMechanismUser(@RequestBody MechanismUserDto mechanismUserDto) {
        // One endpoint covers both add and update; the service decides which one applies from the
        // DTO.
        sysUserService.addOrUpdateMechanismUser(mechanismUserDto);
        return ResultT.ok("操作成功");
    }

    /**
     * 机构用户信息详情
     *
     * @param getUserDto
     * @return
     */
    @PostMapping("/getMechanismUserDetail")
    public ResultT<MechanismUserVo> getMechanismUserDetail(@RequestBody GetUserDto getUserDto) {
        // The same GetUserDto type drives both the detail endpoint and the company-list endpoint
        // below.
        return ResultT.ok(sysUserService.getMechanismUserDetail(getUserDto));
    }

    /**
     * 机构用户信息关联企业信息列表
     *
     * @param getUserDto
     * @return
     */
    @PostMapping("/getMechanismUserCompany")
    public ResultT<MechanismUserCompanyVo> getMechanismUserCompany(@RequestBody GetUserDto getUserDto) {
        return ResultT.ok(sysUserService.getMechanismUserCompany(getUserDto));
    }

    /**
     * 账号列表分页列表
     *
     * @param pageParamVo
     * @return
     */
    @PostMapping("/getPageAccount")
    public ResultT<ResultT.Page<PageAccountVo>> getPageAccount(@RequestBody PageParamVo<PageAccountDto> pageParamVo) {
        // Unlike the user list, this passes the API's pager through unchanged.
        ApiPageVo<PageAccountVo> recordVos = sysUserApi.getPageAccount(pageParamVo);
        return ResultT.ok(recordVos.getList(), recordVos.getPager());
    }

    /**
     * 新增/修改账号信息
     *
     * @param saveAccountDto
     * @return
     */
    @Log(title = "新增账号信息", businessType = BusinessType.INSERT)
    @PostMapping("/saveOrUpdateAccount")
    public ResultT<String> saveOrUpdateAccount(@RequestBody SaveAccountDto saveAccountDto) {
        // The message is fixed and does not tell a save apart from an update.
        sysUserApi.saveOrUpdateAccount(saveAccountDto);
        return ResultT.ok("新增成功！");
    }

    /**
     * 删除账号信息
     *
     * @param deleteAccountDto
     * @return
     */
    @Log(title = "删除账号信息", businessType = BusinessType.DELETE)
    @PostMapping("/deleteAccount")
    public ResultT<String> deleteAccount(@RequestBody DeleteAccountDto deleteAccountDto) {
        sysUserApi.deleteAccount(deleteAccountDto);
        return ResultT.ok("删除成功！");
    }

    /**
     * 账号详情
     *
     * @param getUserDto
     * @return
     */
    @PostMapping("/getGetUser")
    public ResultT<GetUserVo> getGetUser(@RequestBody GetUserDto getUserDto) {
        // Returns the API's detail object for the DTO unchanged.
        return ResultT.ok(sysUserApi.getGetUser(getUserDto));
    }

    /**
     * 密码修改
     *
     * @param resetPasswordDto
     * @return
     */
    @Log(title = "修改用户密码", businessType = BusinessType.UPDATE)
    @PostMapping("/resetPassword")
    public ResultT<String> resetPassword(@RequestBody ResetPasswordDto resetPasswordDto) {
        // Annotated with @Log, unlike the forget and own-reset password endpoints, which also
        // return this same message.
        sysUserApi.resetPassword(resetPasswordDto);
        return ResultT.ok("密码修改成功！");
    }

    /**
     * 获取登录人信息
     *
     * @return
     */
    @PostMapping("/getLoginUser")
    public ResultT<LoginUserInfoVo> getLoginUser() {
        // The request has no body, so whatever identifies the current user comes from outside the
        // request body.
        return ResultT.ok(sysUserService.getLoginUser());
    }

    /**
     * 注册
     *
     * @param registerUserDto
     * @return
     */
    @PostMapping("/register")
    public ResultT<String> register(@RequestBody RegisterUserDto registerUserDto) {
        // Registration has no @Log annotation, so it is not marked for the logging aspect.
        sysUserApi.register(registerUserDto);
        return ResultT.ok("注册成功！");
    }

    /**
     * 忘记密码
     *
     * @param forgetPasswordDto
     * @return
     */
    @PostMapping("/forgetPassword")
    public ResultT<String> forgetPassword(@RequestBody ForgetPasswordDto forgetPasswordDto) {
        // Forgotten-password changes go through the API without a @Log annotation.
        sysUserApi.forgetPassword(forgetPasswordDto);
        return ResultT.ok("密码修改成功！");
    }


    /**
     * 自行修改密码
     * @param ownResetPasswordDto
     * @return
     */
    @PostMapping("/ownResetPassword")
    public ResultT<String> ownResetPassword(@RequestBody OwnResetPasswordDto ownResetPasswordDto) {
        // Self-service password change; any check of the old password would happen in the API,
        // since this method only forwards the DTO.
        sysUserApi.ownResetPassword(ownResetPasswordDto);
        return ResultT.ok("密码修改成功！");
    }


}
