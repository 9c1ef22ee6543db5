/*
 * Caches every sys_code row in a static map and translates a dictionary group and code into its
 * value. Spring calls run after the context has started, and it refills the map. getCodeValue
 * reads the map statically, so any lookup made before run finishes finds nothing and returns null.
 */
package com.company.inclusive.dictionary;

import com.company.inclusive.entity.SysCode;
import com.company.inclusive.service.SysCodeService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * 数据字典：启动完成（建表与字典数据写入之后）时加载 sys_code，按字典组和编码翻译
 */
@Component
public class DictInit implements ApplicationRunner {

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    @Resource
    private SysCodeService sysCodeService;

    @Override
    public void run(ApplicationArguments args) {
        // Cleared first, so calling run again drops rows that are no longer returned.
        CODES.clear();
        for (SysCode sysCode : sysCodeService.list()) {
            // The key is group, underscore, code, so group JYDZ and code 3 give JYDZ_3. When two
            // rows share a key, the later one overwrites the earlier.
            CODES.put(sysCode.getCodeType() + "_" + sysCode.getCode(), sysCode.getCodeValue());
        }
    }

    /**
     * 翻译字典编码
     *
     * @param codeType 字典组
     * @param code     编码
     * @return 字典值，没有时为null
     */
    public static String getCodeValue(String codeType, String code) {
        // Builds the same key as run, so an Integer code must be turned into a String first.
        return CODES.get(codeType + "_" + code);
    }
}
