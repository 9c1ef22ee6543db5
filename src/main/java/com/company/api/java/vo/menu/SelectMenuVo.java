/*
 * Slim recursive node for a menu picker, holding only id, parent and name with children of the
 * same type; path, sort and type are left out.
 */
package com.company.api.java.vo.menu;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 菜单下拉树节点
 */
@Data
public class SelectMenuVo implements Serializable {
    private static final long serialVersionUID = 4353187695755056387L;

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
     * 子菜单
     */
    private List<SelectMenuVo> children;
}
