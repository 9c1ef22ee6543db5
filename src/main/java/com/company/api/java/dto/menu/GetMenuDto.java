/*
 * Request body for getGetMenu, identifying the menu entry whose details are fetched.
 */
package com.company.api.java.dto.menu;

import lombok.Data;

import java.io.Serializable;

/**
 * 菜单详情请求
 */
@Data
public class GetMenuDto implements Serializable {
    private static final long serialVersionUID = -6446528521839352987L;

    /**
     * 菜单id
     */
    private Long id;
}
