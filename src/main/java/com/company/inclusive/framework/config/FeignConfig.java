/*
 * Copies the Authorization header of the incoming web request onto every outgoing Feign call, so
 * remote services receive the same caller's token.
 */
package com.company.inclusive.framework.config;

import feign.RequestInterceptor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Feign 配置：调用系统服务时带上当前请求的登录令牌
 */
@Configuration
public class FeignConfig {

    @Bean
    public RequestInterceptor authorizationInterceptor() {
        // Runs on the calling thread, and RequestContextHolder is thread-bound by default, so
        // calls made from other threads find no attributes and go out without a token; a request
        // that lacks the header adds nothing.
        return template -> {
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                String token = attributes.getRequest().getHeader(HttpHeaders.AUTHORIZATION);
                if (token != null) {
                    template.header(HttpHeaders.AUTHORIZATION, token);
                }
            }
        };
    }
}
