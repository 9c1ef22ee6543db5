/*
 * Lets a request reach its handler only when its Authorization header holds a token that
 * TokenService accepts against the signing secret stored in Redis and that yields a non-blank id.
 * Otherwise it writes a JSON failure result and stops the chain. The secret is read from Redis on
 * every request, so a new secret there applies at once, and while the key is missing every request
 * is refused.
 */
package com.company.inclusive.framework.intercept;

import com.alibaba.fastjson.JSON;
import com.company.api.base.ResultT;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.framework.redis.RedisCache;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 令牌校验：请求须带有以登录密钥签名的令牌
 */
public class TokenInterceptor implements HandlerInterceptor {

    private final RedisCache redisCache;

    public TokenInterceptor(RedisCache redisCache) {
        this.redisCache = redisCache;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String token = request.getHeader(HttpHeaders.AUTHORIZATION);
        String secret = redisCache.getCacheObject(SystemConstant.LOGIN_JWT_SECRET);
        if (StringUtils.hasText(token) && StringUtils.hasText(secret)) {
            try {
                if (StringUtils.hasText(TokenService.getUuidByToken(token, secret))) {
                    return true;
                }
            } catch (RuntimeException e) {
                // 令牌无效，按未登录处理
            }
        }
        // No HTTP status is set here, so the refusal is carried only in the JSON body.
        response.setCharacterEncoding("UTF-8");
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.getWriter().write(JSON.toJSONString(ResultT.fail("登录已失效，请重新登录")));
        return false;
    }
}
