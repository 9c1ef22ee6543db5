/*
 * Serves the files under the configured upload directory at URL paths that begin with /upload/.
 */
package com.company.inclusive.framework.config;

import java.io.File;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 上传与导出文件以 /upload/** 提供下载
 */
@Configuration
public class ResourcesConfig implements WebMvcConfigurer {

    @Value("${file.upload}")
    private String fileUpload;

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // 导出文件写入 data 目录，须先存在
        new File(fileUpload, "data").mkdirs();
        // Once the directory exists, File.toURI ends the location with a slash, which Spring needs
        // in order to resolve the files inside it.
        registry.addResourceHandler("/upload/**").addResourceLocations(new File(fileUpload).toURI().toString());
    }
}
