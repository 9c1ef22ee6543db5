/*
 * Thin wrapper over StringRedisTemplate that stores every value as a string.
 */
package com.company.inclusive.framework.redis;

import com.alibaba.fastjson.JSON;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis缓存工具
 */
@Component
public class RedisCache {

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 缓存对象，非字符串以JSON保存
     */
    public void setCacheObject(String key, Object value) {
        // Strings are kept as they are and anything else becomes JSON, so readers get raw text
        // back and must parse it themselves; a missing key reads as null.
        stringRedisTemplate.opsForValue().set(key, value instanceof String ? (String) value : JSON.toJSONString(value));
    }

    /**
     * 获取缓存内容
     */
    public String getCacheObject(String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }
}
