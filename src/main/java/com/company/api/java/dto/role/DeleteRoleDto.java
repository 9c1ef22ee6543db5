/*
 * Request body for deleteRole, identifying the single role to remove by ID.
 */
package com.company.api.java.dto.role;

import lombok.Data;

import java.io.Serializable;

/**
 * 删除角色请求
 */
@Data
public class DeleteRoleDto implements Serializable {
    private static final long serialVersionUID = 3927468907664453857L;

    /**
     * 角色id
     */
    private Long id;
}
