/*
 * Lets clients fetch system code entries by posting a SysCodeDto to /sysCode/getCode. It holds no
 * logic and returns SysCodeService's list wrapped in ResultT.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.inclusive.dto.sysCode.SysCodeDto;
import com.company.inclusive.service.SysCodeService;
import com.company.inclusive.vo.sysCode.AllSysCodeVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysCode")
public class SysCodeController {

    @Resource
    private SysCodeService sysCodeService;


    @PostMapping("/getCode")
    public ResultT<List<AllSysCodeVo>> getCode(@RequestBody SysCodeDto sysCodeDto) {
        // This read-only lookup carries no @Log annotation, and the DTO is passed through
        // untouched.
        return ResultT.ok(sysCodeService.getCode(sysCodeDto));
    }

}
