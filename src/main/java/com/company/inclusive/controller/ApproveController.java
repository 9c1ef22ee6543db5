/*
 * Exposes one POST endpoint, /approve/getLoanApproveStatus, which hands the request body to
 * ApproveService and wraps the returned list in a ResultT success response.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.inclusive.service.ApproveService;
import com.company.inclusive.vo.approve.ApproveVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/approve")
public class ApproveController {

    @Resource
    private ApproveService approveService;

    @PostMapping("/getLoanApproveStatus")
    public ResultT<List<ApproveVo>> getLoanApproveStatus(@RequestBody FirstMechanismDto firstMechanismDto) {
        // The FirstMechanismDto is passed through unchanged; no checks are made here, so any
        // validation happens in the service.
        return  ResultT.ok(approveService.getLoanApproveStatus(firstMechanismDto));
    }

}
