/*
 * Forwards menu management requests under /sysMenu to SysMenuApi and wraps each reply in ResultT.
 * Reads take either no body or a query DTO. Insert, update and delete are separate endpoints, each
 * annotated with @Log under the matching BusinessType and answering with a fixed message once the
 * API call returns without throwing.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.api.java.api.SysMenuApi;
import com.company.api.java.dto.menu.DeleteMenuDto;
import com.company.api.java.dto.menu.GetMenuDto;
import com.company.api.java.dto.menu.ManageMenuDto;
import com.company.api.java.dto.menu.SaveMenuDto;
import com.company.api.java.dto.menu.UpdateMenuDto;
import com.company.api.java.vo.menu.GetMenuVo;
import com.company.api.java.vo.menu.ListMenuVo;
import com.company.api.java.vo.menu.ManageMenuVo;
import com.company.api.java.vo.menu.SelectMenuVo;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysMenu")
public class SysMenuController {

    @Resource
    private SysMenuApi sysMenuApi;

    @PostMapping("/getListMenu")
    public ResultT<List<ListMenuVo>> getListMenu() {
        // Two list forms are offered, a menu list and a selection list, and neither needs a
        // request body.
        return ResultT.ok(sysMenuApi.getListMenu());
    }

    @PostMapping("/getSelectMenu")
    public ResultT<List<SelectMenuVo>> getSelectMenu() {
        return ResultT.ok(sysMenuApi.getSelectMenu());
    }

    @PostMapping("/getGetMenu")
    public ResultT<GetMenuVo> getGetMenu(@RequestBody GetMenuDto getMenuDto) {
        // A single menu is looked up by the GetMenuDto sent in the body.
        return ResultT.ok(sysMenuApi.getGetMenu(getMenuDto));
    }

    @Log(title = "修改菜单信息", businessType = BusinessType.UPDATE)
    @PostMapping("/updateMenu")
    public ResultT<String> updateMenu(@RequestBody UpdateMenuDto updateMenuDto) {
        // Update has its own endpoint, unlike departments and product types, where save and update
        // share one call.
        sysMenuApi.updateMenu(updateMenuDto);
        return ResultT.ok("修改成功！");
    }

    @Log(title = "删除菜单信息", businessType = BusinessType.DELETE)
    @PostMapping("/deleteMenu")
    public ResultT<String> deleteMenu(@RequestBody DeleteMenuDto deleteMenuDto) {
        // Deletion is logged as BusinessType.DELETE, and any failure from the API propagates
        // before the message.
        sysMenuApi.deleteMenu(deleteMenuDto);
        return ResultT.ok("删除成功！");
    }

    @Log(title = "新增菜单信息", businessType = BusinessType.INSERT)
    @PostMapping("/saveMenu")
    public ResultT<String> saveMenu(@RequestBody SaveMenuDto saveMenuDto) {
        // Insert is logged as BusinessType.INSERT, separate from update.
        sysMenuApi.saveMenu(saveMenuDto);
        return ResultT.ok("新增成功！");
    }

    @PostMapping("/getManageMenu")
    public ResultT<List<ManageMenuVo>> getManageMenu(@RequestBody ManageMenuDto manageMenuDto) {
        // Filtering is driven entirely by the ManageMenuDto sent in the body.
        return ResultT.ok(sysMenuApi.getManageMenu(manageMenuDto));
    }


}
