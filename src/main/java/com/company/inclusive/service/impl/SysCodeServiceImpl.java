/*
 * Loads dictionary entries through the mapper and groups them by code type, so callers get one
 * entry per code type holding that type's list of codes.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.inclusive.dto.sysCode.SysCodeDto;
import com.company.inclusive.entity.SysCode;
import com.company.inclusive.mapper.SysCodeMapper;
import com.company.inclusive.service.SysCodeService;
import com.company.inclusive.vo.sysCode.AllSysCodeVo;
import com.company.inclusive.vo.sysCode.SysCodeVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 字典service实现
 */
@Service
public class SysCodeServiceImpl extends ServiceImpl<SysCodeMapper, SysCode> implements SysCodeService {
    @Resource
    private SysCodeMapper sysCodeMapper;

    @Override
    public List<AllSysCodeVo> getCode(SysCodeDto sysCodeDto) {
        // Returns null rather than an empty list when nothing matches, so callers must check for
        // null.
        List<SysCodeVo> code = sysCodeMapper.getCode(sysCodeDto);
        if (CollectionUtils.isEmpty(code)){
            return null;
        }
        // groupingBy collects into a HashMap, so the order of code types in the result is not
        // fixed, while codes inside each group keep the mapper's order. A null codeType would
        // throw NullPointerException.
        Map<String, List<SysCodeVo>> map = code.stream()
                .collect(Collectors.groupingBy(SysCodeVo::getCodeType));
        List<AllSysCodeVo> allSysCodeVoList = new ArrayList<>();
        for (Map.Entry<String, List<SysCodeVo>> entry : map.entrySet()){
            AllSysCodeVo allSysCodeVo = AllSysCodeVo.builder()
                    .codeType(entry.getKey())
                    .sysCodeVoList(entry.getValue())
                    .build();
            allSysCodeVoList.add(allSysCodeVo);
        }
        return allSysCodeVoList;
    }

}
