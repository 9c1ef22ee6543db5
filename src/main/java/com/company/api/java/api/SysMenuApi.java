package com.company.api.java.api;

import com.company.api.java.dto.menu.DeleteMenuDto;
import com.company.api.java.dto.menu.GetMenuDto;
import com.company.api.java.dto.menu.ManageMenuDto;
import com.company.api.java.dto.menu.SaveMenuDto;
import com.company.api.java.dto.menu.UpdateMenuDto;
import com.company.api.java.vo.menu.GetMenuVo;
import com.company.api.java.vo.menu.ListMenuVo;
import com.company.api.java.vo.menu.ManageMenuVo;
import com.company.api.java.vo.menu.SelectMenuVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务：菜单
 */
@FeignClient(name = "sysMenuApi", url = "${system-service.url}", path = "/sysMenu")
public interface SysMenuApi {

    /**
     * 删除菜单
     */
    @PostMapping("/deleteMenu")
    void deleteMenu(@RequestBody DeleteMenuDto deleteMenuDto);

    /**
     * 菜单详情
     */
    @PostMapping("/getGetMenu")
    GetMenuVo getGetMenu(@RequestBody GetMenuDto getMenuDto);

    /**
     * 当前登录用户的菜单树
     */
    @PostMapping("/getListMenu")
    List<ListMenuVo> getListMenu();

    /**
     * 菜单管理列表
     */
    @PostMapping("/getManageMenu")
    List<ManageMenuVo> getManageMenu(@RequestBody ManageMenuDto manageMenuDto);

    /**
     * 菜单下拉树
     */
    @PostMapping("/getSelectMenu")
    List<SelectMenuVo> getSelectMenu();

    /**
     * 新增菜单
     */
    @PostMapping("/saveMenu")
    void saveMenu(@RequestBody SaveMenuDto saveMenuDto);

    /**
     * 修改菜单
     */
    @PostMapping("/updateMenu")
    void updateMenu(@RequestBody UpdateMenuDto updateMenuDto);
}
