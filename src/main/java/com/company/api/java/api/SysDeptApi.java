package com.company.api.java.api;

import com.company.api.java.dto.dept.DeleteDeptDto;
import com.company.api.java.dto.dept.GetDeptDto;
import com.company.api.java.dto.dept.PageDeptDto;
import com.company.api.java.dto.dept.SaveDeptDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.dept.AllDeptVo;
import com.company.api.java.vo.dept.GetDeptVo;
import com.company.api.java.vo.dept.PageDeptVo;
import com.company.api.page.PageParamVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务：部门
 */
@FeignClient(name = "sysDeptApi", url = "${system-service.url}", path = "/sysDept")
public interface SysDeptApi {

    /**
     * 删除部门
     */
    @PostMapping("/deleteDept")
    void deleteDept(@RequestBody DeleteDeptDto deleteDeptDto);

    /**
     * 全部部门
     */
    @PostMapping("/getAllDept")
    List<AllDeptVo> getAllDept();

    /**
     * 一级部门（parentId 为 0）
     */
    @PostMapping("/getFirstDept")
    List<AllDeptVo> getFirstDept();

    /**
     * 部门详情
     */
    @PostMapping("/getGetDept")
    GetDeptVo getGetDept(@RequestBody GetDeptDto getDeptDto);

    /**
     * 部门分页列表
     */
    @PostMapping("/getPageDept")
    ApiPageVo<PageDeptVo> getPageDept(@RequestBody PageParamVo<PageDeptDto> pageParamVo);

    /**
     * 新增/修改部门（id 为空时新增）
     */
    @PostMapping("/saveOrUpdateDept")
    void saveOrUpdateDept(@RequestBody SaveDeptDto saveDeptDto);
}
