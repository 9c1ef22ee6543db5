/*
 * Request body for getRole, identifying the role whose details are fetched.
 */
package com.company.api.java.dto.role;

import lombok.Data;

import java.io.Serializable;

/**
 * 角色详情请求
 */
@Data
public class GetRoleDto implements Serializable {
    private static final long serialVersionUID = 7944691949812567554L;

    /**
     * 角色id
     */
    private Long id;
}
