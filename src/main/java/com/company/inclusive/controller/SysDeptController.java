/*
 * Forwards department management requests under /sysDept to SysDeptApi and wraps each answer in
 * ResultT. Unlike the local paged endpoints, paging is not translated here: the whole PageParamVo
 * goes to the API, and its ApiPageVo already carries both the row list and the pager. Write
 * operations carry @Log annotations and reply with fixed messages once the API call returns.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.api.java.api.SysDeptApi;
import com.company.api.java.dto.dept.DeleteDeptDto;
import com.company.api.java.dto.dept.GetDeptDto;
import com.company.api.java.dto.dept.PageDeptDto;
import com.company.api.java.dto.dept.SaveDeptDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.dept.AllDeptVo;
import com.company.api.java.vo.dept.GetDeptVo;
import com.company.api.java.vo.dept.PageDeptVo;
import com.company.api.page.PageParamVo;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysDept")
public class SysDeptController {

    @Resource
    private SysDeptApi sysDeptApi;

    @PostMapping("/getPageDept")
    public ResultT<ResultT.Page<PageDeptVo>> getPageDept(@RequestBody PageParamVo<PageDeptDto> pageParamVo){
        // The API receives the client's pager and filter together, with no conversion to a
        // MyBatis-Plus Page here.
        ApiPageVo<PageDeptVo> recordVos = sysDeptApi.getPageDept(pageParamVo);
        // The list and pager are forwarded exactly as the API returned them.
        return ResultT.ok(recordVos.getList(),recordVos.getPager());
    }


    @Log(title = "新增/修改部门信息", businessType = BusinessType.UPDATE)
    @PostMapping("/saveOrUpdateDept")
    public ResultT<String> saveOrUpdateDept(@RequestBody SaveDeptDto saveDeptDto) {
        // Save and update share one API call. Failures propagate as exceptions, so the success
        // message is sent only after the call completes.
        sysDeptApi.saveOrUpdateDept(saveDeptDto);
        return ResultT.ok("修改成功！");
    }


    @PostMapping("/getFirstDept")
    public ResultT<List<AllDeptVo>> getFirstDept() {
        // Both department lookups take no request body and are not annotated with @Log.
        return ResultT.ok(sysDeptApi.getFirstDept());
    }

    @PostMapping("/getAllDept")
    public ResultT<List<AllDeptVo>> getAllDept() {
        return ResultT.ok(sysDeptApi.getAllDept());
    }

    @Log(title = "删除部门信息", businessType = BusinessType.DELETE)
    @PostMapping("/deleteDept")
    public ResultT<String> deleteDept(@RequestBody DeleteDeptDto deleteDeptDto) {
        // The controller performs no checks of its own before asking the API to delete.
        sysDeptApi.deleteDept(deleteDeptDto);
        return ResultT.ok("删除成功！");
    }

    @PostMapping("/getGetDept")
    public ResultT<GetDeptVo> getGetDept(@RequestBody GetDeptDto getDeptDto) {
        return ResultT.ok(sysDeptApi.getGetDept(getDeptDto));
    }

}
