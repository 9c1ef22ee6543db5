package com.company.inclusive.framework.config;

import org.springframework.context.annotation.Configuration;

/**
 * 客户端安全相关配置
 */
@Configuration
public class ClientWebsecurityConfigurer {
}
