/*
 * Offers one POST endpoint under /sysSms that passes the SMS request to SysSmsApi and returns the
 * string the API produces.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.api.java.api.SysSmsApi;
import com.company.api.java.dto.sms.SendSmsDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysSms")
public class SysSmsController {
    @Resource
    private SysSmsApi sysSmsApi;

    @PostMapping("/sendSmsInfo")
    public ResultT<String> sendSmsInfo(@RequestBody SendSmsDto sendSmsDto) {
        // The API's return value is passed straight back as the response data, with no checks
        // here.
        String smsUuid = sysSmsApi.sendSmsInfo(sendSmsDto);
        return ResultT.ok(smsUuid);
    }

}
