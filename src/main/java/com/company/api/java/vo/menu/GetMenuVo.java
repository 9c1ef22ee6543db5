/*
 * Detail of one menu entry. menuType tells directory, menu and button apart by 0, 1 and 2,
 * parentId 0 marks the top level, and sort orders siblings.
 */
package com.company.api.java.vo.menu;

import lombok.Data;

import java.io.Serializable;

/**
 * 菜单详情
 */
@Data
public class GetMenuVo implements Serializable {
    private static final long serialVersionUID = -6316305940144022972L;

    /**
     * 菜单id
     */
    private Long id;

    /**
     * 上级菜单id（0为一级菜单）
     */
    private Long parentId;

    /**
     * 菜单名称
     */
    private String menuName;

    /**
     * 路由地址
     */
    private String path;

    /**
     * 显示顺序
     */
    private Integer sort;

    /**
     * 菜单类型（0目录 1菜单 2按钮）
     */
    private Integer menuType;
}
