/*
 * Filter criteria sent inside a PageParamVo to getPageRole, narrowing roles by name fragment and
 * enabled state.
 */
package com.company.api.java.dto.role;

import lombok.Data;

import java.io.Serializable;

/**
 * 角色分页查询条件
 */
@Data
public class PageRoleDto implements Serializable {
    private static final long serialVersionUID = 7139697875111587494L;

    /**
     * 角色名称（模糊查询）
     */
    private String roleName;

    /**
     * 角色状态（0启用 1禁用）
     */
    private Integer status;
}
