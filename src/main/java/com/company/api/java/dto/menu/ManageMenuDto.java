/*
 * Filter for getManageMenu; unlike the paged list filters it is sent bare, not inside a
 * PageParamVo.
 */
package com.company.api.java.dto.menu;

import lombok.Data;

import java.io.Serializable;

/**
 * 菜单管理列表查询条件
 */
@Data
public class ManageMenuDto implements Serializable {
    private static final long serialVersionUID = 7659311156897149763L;

    /**
     * 菜单名称（模糊查询）
     */
    private String menuName;
}
