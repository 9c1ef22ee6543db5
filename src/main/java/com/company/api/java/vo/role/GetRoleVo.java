/*
 * Detail of one role, including menuIds, the ids of the menus it is granted, which match the id
 * field of the menu VOs. PageRoleVo has the same fields without menuIds.
 */
package com.company.api.java.vo.role;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 角色详情
 */
@Data
public class GetRoleVo implements Serializable {
    private static final long serialVersionUID = -1405607679987280269L;

    /**
     * 角色id
     */
    private Long id;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 角色权限字符
     */
    private String roleKey;

    /**
     * 显示顺序
     */
    private Integer sort;

    /**
     * 角色状态（0启用 1禁用）
     */
    private Integer status;

    /**
     * 授权的菜单id
     */
    private List<Long> menuIds;
}
