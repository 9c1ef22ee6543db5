/*
 * Request body for updateRole: the SaveRoleDto fields plus the role id, with menuIds listing the
 * menu grants sent alongside the rest.
 */
package com.company.api.java.dto.role;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 修改角色请求
 */
@Data
public class UpdateRoleDto implements Serializable {
    private static final long serialVersionUID = 2568724122198357918L;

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
