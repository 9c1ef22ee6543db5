/*
 * Exposes role management as POST endpoints under /sysRole. Each endpoint passes its request body
 * to the injected SysRoleApi and wraps either the API's result or a fixed success message in
 * ResultT. The insert, delete and update endpoints carry @Log with a matching BusinessType, and
 * the read endpoints do not. The controller keeps no state apart from the API reference, and its
 * endpoints need no call order.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.api.java.api.SysRoleApi;
import com.company.api.java.dto.role.DeleteRoleDto;
import com.company.api.java.dto.role.GetRoleDto;
import com.company.api.java.dto.role.PageRoleDto;
import com.company.api.java.dto.role.SaveRoleDto;
import com.company.api.java.dto.role.UpdateRoleDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.Node;
import com.company.api.java.vo.role.GetRoleVo;
import com.company.api.java.vo.role.PageRoleVo;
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
@RequestMapping("/sysRole")
public class SysRoleController {
    /**
     * This is the only collaborator, so each endpoint's behaviour is whatever this API does with
     * the body it is given.
     */
    @Resource
    private SysRoleApi sysRoleApi;

    /**
     * 角色分页列表
     *
     * @param pageParamVo
     * @return
     */
    @PostMapping("/getPageRole")
    public ResultT<ResultT.Page<PageRoleVo>> getPageRole(@RequestBody PageParamVo<PageRoleDto> pageParamVo) {
        // The API's page result already holds its pager, so the list and the pager are handed to
        // ResultT.ok unchanged.
        ApiPageVo<PageRoleVo> recordVos = sysRoleApi.getPageRole(pageParamVo);
        return ResultT.ok(recordVos.getList(), recordVos.getPager());
    }

    /**
     * 新增角色信息
     *
     * @param saveRoleDto
     * @return
     */
    @Log(title = "新增角色信息", businessType = BusinessType.INSERT)
    @PostMapping("/saveRole")
    public ResultT<String> saveRole(@RequestBody SaveRoleDto saveRoleDto) {
        // The success text is reached only if saveRole returns normally. An exception from the API
        // propagates instead of this message.
        sysRoleApi.saveRole(saveRoleDto);
        return ResultT.ok("新增成功！");
    }

    /**
     * 删除角色信息
     *
     * @param deleteRoleDto
     * @return
     */
    @Log(title = "删除角色信息", businessType = BusinessType.DELETE)
    @PostMapping("/deleteRole")
    public ResultT<String> deleteRole(@RequestBody DeleteRoleDto deleteRoleDto) {
        // As with save, the message assumes the API call did not throw; nothing here checks the
        // outcome.
        sysRoleApi.deleteRole(deleteRoleDto);
        return ResultT.ok("删除成功！");
    }

    /**
     * 修改角色信息
     *
     * @param updateRoleDto
     * @return
     */
    @Log(title = "修改角色信息", businessType = BusinessType.UPDATE)
    @PostMapping("/updateRole")
    public ResultT<String> updateRole(@RequestBody UpdateRoleDto updateRoleDto) {
        sysRoleApi.updateRole(updateRoleDto);
        return ResultT.ok("修改成功！");
    }

    /**
     * 角色信息详情
     *
     * @param getRoleDto
     * @return
     */
    @PostMapping("/getRole")
    public ResultT<GetRoleVo> getRole(@RequestBody GetRoleDto getRoleDto) {
        // Whatever the API returns for the given DTO becomes the response data, with no checks in
        // between.
        return ResultT.ok(sysRoleApi.getRole(getRoleDto));
    }

    /**
     * 角色下拉
     *
     * @return
     */
    @PostMapping("/getAllRole")
    public ResultT<List<Node>> getAllRole() {
        // Takes no request body; the API's Node list is returned as the dropdown data.
        return ResultT.ok(sysRoleApi.getAllRole());
    }

}
