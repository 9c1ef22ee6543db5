/*
 * Request body for saveOrUpdatePost; one shape covers both adding and editing, and postSort gives
 * the display position among posts.
 */
package com.company.api.java.dto.post;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增/修改岗位请求
 */
@Data
public class SaveOrUpdatePostDto implements Serializable {
    private static final long serialVersionUID = -8576660555886374243L;

    /**
     * 岗位id（为空时新增）
     */
    private Long id;

    /**
     * 岗位编码
     */
    private String postCode;

    /**
     * 岗位名称
     */
    private String postName;

    /**
     * 显示顺序
     */
    private Integer postSort;

    /**
     * 岗位状态（0启用 1禁用）
     */
    private Integer status;
}
