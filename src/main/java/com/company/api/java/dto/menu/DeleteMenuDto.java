/*
 * Request body for deleteMenu, identifying the single menu entry to remove by ID.
 */
package com.company.api.java.dto.menu;

import lombok.Data;

import java.io.Serializable;

/**
 * 删除菜单请求
 */
@Data
public class DeleteMenuDto implements Serializable {
    private static final long serialVersionUID = -688905853015982613L;

    /**
     * 菜单id
     */
    private Long id;
}
