/*
 * Reads the value stored under SystemConstant.LOGIN_USER_KEY from a signed JWT. getUuidByToken
 * strips the Bearer prefix, and parseToken then verifies the token against the given secret.
 */
package com.company.inclusive.framework.intercept;

import cn.hutool.core.convert.Convert;
import com.company.inclusive.constant.SystemConstant;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

/**
 * @description: 用户token管理--用于处理请求时获取用户信息
 */
public class TokenService {

    /**
     * 令牌自定义标识
     */
    private final static String SIGNAL_HEAD = "Bearer ";


    /**
     * 根据token 获取uuid
     *
     * @param token 令牌
     * @return uuid
     */
    public static String getUuidByToken(String token, String secret) {
        // Removes every "Bearer " occurrence and then trims, so "Bearer abc " becomes "abc". A
        // null token throws NullPointerException here.
        token = token.replace(SIGNAL_HEAD, "").trim();
        Claims claims = parseToken(token, secret);
        return Convert.toStr(claims.get(SystemConstant.LOGIN_USER_KEY));
    }

    /**
     * 从令牌中获取数据声明
     *
     * @param token 令牌
     * @return 数据声明
     */
    private static Claims parseToken(String token, String secret) {
        // parseClaimsJws throws when the signature or format is invalid, and nothing here catches
        // it.
        return Jwts.parser()
                .setSigningKey(secret)
                .parseClaimsJws(token)
                .getBody();
    }
}
