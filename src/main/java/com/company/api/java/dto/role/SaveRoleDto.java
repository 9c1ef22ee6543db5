/*
 * Request body for saveRole, defining a new role's name, permission key, order and status together
 * with the menu IDs it is granted.
 */
package com.company.api.java.dto.role;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 新增角色请求
 */
@Data
public class SaveRoleDto implements Serializable {
    private static final long serialVersionUID = 619382731135397102L;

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
