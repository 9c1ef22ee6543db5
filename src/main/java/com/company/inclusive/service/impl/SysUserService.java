/*
 * Forwards user requests to the remote user API and adds local post-processing. The user list has
 * its type and status codes turned into labels in place. The export reuses that list to build flat
 * Excel row objects with a formatted creation time. The current-user lookup also stores the
 * returned user in Redis under LOGIN_ACCOUNT_KEY followed by the user name, so each user name has
 * its own cache entry. The mechanism user methods pass their arguments straight through.
 */
package com.company.inclusive.service.impl;

import com.company.api.java.api.SysUserApi;
import com.company.api.java.dto.user.GetUserDto;
import com.company.api.java.dto.user.MechanismUserDto;
import com.company.api.java.dto.user.UserListDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.user.LoginUserInfoVo;
import com.company.api.java.vo.user.MechanismUserCompanyVo;
import com.company.api.java.vo.user.MechanismUserVo;
import com.company.api.java.vo.user.UserListVo;
import com.company.api.page.PageParamVo;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.entity.enums.StatusEnum;
import com.company.inclusive.entity.enums.UserTypeEnum;
import com.company.inclusive.framework.redis.RedisCache;
import com.company.inclusive.vo.sysUser.ExcelUserListVo;
import com.company.util.exception.BnException;
import com.company.util.util.DateUtils;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SysUserService
{
    @Resource
    private SysUserApi sysUserApi;

    @Resource
    private RedisCache redisCache;

    /**
     * 分页条件查询用户信息
     *
     * @param pageParamVo 用户请求实体
     *
     * @return 用户信息响应实体
     */
    public ApiPageVo<UserListVo> getUserList(PageParamVo<UserListDto> pageParamVo)
    {
        // 调用远程方法
        ApiPageVo<UserListVo> userList = sysUserApi.getUserList(pageParamVo);
        List<UserListVo> list = userList.getList();
        if (!CollectionUtils.isEmpty(list))
        {
            // A blank company type is shown as the NOCOMPANY label instead of being left empty, so
            // every row gets a type text. Status labels are set only when a status code is
            // present.
            list.stream().forEach((v) -> {
                // 用户类型翻译
                if (!StringUtils.isEmpty(v.getCompanyType()))
                {
                    v.setCompanyTypeStr(UserTypeEnum.getValueByCode(v.getCompanyType()));
                }
                else
                {
                    v.setCompanyTypeStr(UserTypeEnum.NOCOMPANY.getValue());
                }

                // 用户状态翻译
                if (!StringUtils.isEmpty(v.getStatus()))
                {
                    v.setStatusStr(StatusEnum.getValueByCode(v.getStatus()));
                }
            });
        }
        return userList;
    }

    /**
     * 新增或修改机构用户信息
     *
     * @param mechanismUserDto 机构用户信息;
     */
    public void addOrUpdateMechanismUser(MechanismUserDto mechanismUserDto)
    {
        // Passes the argument through unchanged; whether a user is added or updated is decided by
        // the remote side.
        sysUserApi.addOrUpdateMechanismUser(mechanismUserDto);
    }

    /**
     * 根据ID查询机构用户信息
     *
     * @param getUserDto 用户请求实体
     *
     * @return 机构用户信息
     */
    public MechanismUserVo getMechanismUserDetail(GetUserDto getUserDto)
    {
        return sysUserApi.getMechanismUserDetail(getUserDto);
    }

    /**
     * 查询该机构下企业用户信息
     *
     * @param getUserDto 用户请求实体
     *
     * @return 企业机构用户信息
     */
    public MechanismUserCompanyVo getMechanismUserCompany(GetUserDto getUserDto)
    {
        return sysUserApi.getMechanismUserCompany(getUserDto);
    }

    /**
     * 获取当前用户信息
     *
     * @return 用户信息
     */
    public LoginUserInfoVo getLoginUser()
    {
        // 调用远程方法
        LoginUserInfoVo loginUserInfoVo = sysUserApi.getLoginUser();

        // 缓存用户信息
        redisCache.setCacheObject(SystemConstant.LOGIN_ACCOUNT_KEY + loginUserInfoVo.getUserName(), loginUserInfoVo);

        return loginUserInfoVo;
    }

    /**
     * 导出用户信息列表
     *
     * @param pageParamVo 用户信息请求实体
     *
     * @return 用户信息列表
     */
    public List<ExcelUserListVo> exportUserList(PageParamVo<UserListDto> pageParamVo)
    {
        //获取导出数据
        ApiPageVo<UserListVo> userList = getUserList(pageParamVo);
        // Because getUserList is called, export rows carry the same translated type and status
        // labels, and only the page described by pageParamVo is exported.
        List<UserListVo> userListVos = userList.getList();

        // An empty or null list is passed to BnException.of with the no-data message before any
        // mapping starts.
        BnException.of(CollectionUtils.isEmpty(userListVos), "没有查询到用户信息数据，无法导出！");
        // 转UserListVo集合为ExcelUserListVo集合
        return userListVos.stream().map(userListVo ->{
            // Only display fields are copied. createdTime is formatted to minute precision with
            // the pattern yyyy-MM-dd HH:mm, e.g. a time of 09:05:30 appears as 09:05 after the
            // date part.
            return ExcelUserListVo.builder()
                    .userNum(userListVo.getUserNum())
                    .userName(userListVo.getUserName())
                    .nickName(userListVo.getNickName())
                    .companyTypeStr(userListVo.getCompanyTypeStr())
                    .statusStr(userListVo.getStatusStr())
                    .phoneNumber(userListVo.getPhoneNumber())
                    .createdTime(DateUtils.format(userListVo.getCreatedTime(), "yyyy-MM-dd HH:mm"))
                    .remark(userListVo.getRemark())
                    .build();
        }).collect(Collectors.toList());
    }
}
