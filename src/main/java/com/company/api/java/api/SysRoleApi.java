package com.company.api.java.api;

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

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务：角色
 */
@FeignClient(name = "sysRoleApi", url = "${system-service.url}", path = "/sysRole")
public interface SysRoleApi {

    /**
     * 删除角色
     */
    @PostMapping("/deleteRole")
    void deleteRole(@RequestBody DeleteRoleDto deleteRoleDto);

    /**
     * 角色下拉（code 为角色id，value 为角色名称）
     */
    @PostMapping("/getAllRole")
    List<Node> getAllRole();

    /**
     * 角色分页列表
     */
    @PostMapping("/getPageRole")
    ApiPageVo<PageRoleVo> getPageRole(@RequestBody PageParamVo<PageRoleDto> pageParamVo);

    /**
     * 角色详情
     */
    @PostMapping("/getRole")
    GetRoleVo getRole(@RequestBody GetRoleDto getRoleDto);

    /**
     * 新增角色
     */
    @PostMapping("/saveRole")
    void saveRole(@RequestBody SaveRoleDto saveRoleDto);

    /**
     * 修改角色
     */
    @PostMapping("/updateRole")
    void updateRole(@RequestBody UpdateRoleDto updateRoleDto);
}
