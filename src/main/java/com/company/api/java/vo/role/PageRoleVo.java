/*
 * Paged-list row for a role. It is GetRoleVo minus menuIds, so the granted menus come only with
 * the role detail, and status has no display-text field here.
 */
package com.company.api.java.vo.role;

import lombok.Data;

import java.io.Serializable;

/**
 * 角色分页列表项
 */
@Data
public class PageRoleVo implements Serializable {
    private static final long serialVersionUID = 1387492409861523532L;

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
}
