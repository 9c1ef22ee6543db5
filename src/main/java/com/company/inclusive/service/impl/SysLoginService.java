/*
 * Logs a user in through the remote login API, stores the returned secret in Redis under the fixed
 * LOGIN_JWT_SECRET key, and hands back only the token. Each login overwrites the secret stored by
 * the one before.
 */
package com.company.inclusive.service.impl;

import com.company.api.java.api.SysLoginApi;
import com.company.api.java.dto.user.UserLoginDto;
import com.company.api.java.vo.login.UserLoginVo;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.framework.redis.RedisCache;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SysLoginService
{
    @Resource
    private SysLoginApi sysLoginApi;

    @Resource
    private RedisCache redisCache;

    /**
     * 登录方法
     *
     * @param userLoginDto 登录信息
     *
     * @return token
     */
    public String login(UserLoginDto userLoginDto)
    {
        // 调用认证服务接口
        UserLoginVo userLoginVo = sysLoginApi.login(userLoginDto);
        // 缓存密钥
        redisCache.setCacheObject(SystemConstant.LOGIN_JWT_SECRET, userLoginVo.getSecret());
        return userLoginVo.getToken();
    }
}
