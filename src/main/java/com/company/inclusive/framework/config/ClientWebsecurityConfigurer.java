package com.company.inclusive.framework.config;

import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.framework.intercept.TokenInterceptor;
import com.company.inclusive.framework.redis.RedisCache;

import javax.annotation.Resource;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 客户端安全相关配置
 */
@Configuration
public class ClientWebsecurityConfigurer implements WebMvcConfigurer {

    @Resource
    private RedisCache redisCache;

    /**
     * 除放行地址与文件下载（/upload/**，以链接打开）外，所有请求校验令牌
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The interceptor is built with new rather than taken from the container, so it depends on
        // the redisCache field already holding the injected bean.
        registry.addInterceptor(new TokenInterceptor(redisCache))
                .addPathPatterns("/**")
                .excludePathPatterns(SystemConstant.LOGIN_VERIFY_EXCLUDE_URL)
                .excludePathPatterns("/upload/**");
    }
}
