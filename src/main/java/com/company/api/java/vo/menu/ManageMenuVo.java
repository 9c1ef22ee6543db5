/*
 * Flat row for menu management with the same six fields as GetMenuVo and no children list, so
 * hierarchy is expressed only through parentId.
 */
package com.company.api.java.vo.menu;

import lombok.Data;

import java.io.Serializable;

/**
 * 菜单管理列表项
 */
@Data
public class ManageMenuVo implements Serializable {
    private static final long serialVersionUID = -8649935581557967321L;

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
