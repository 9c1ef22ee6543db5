/*
 * Filter criteria sent inside a PageParamVo to getPagePost, combining a post code, a name fragment
 * and an enabled state.
 */
package com.company.api.java.dto.post;

import lombok.Data;

import java.io.Serializable;

/**
 * 岗位分页查询条件
 */
@Data
public class PagePostDto implements Serializable {
    private static final long serialVersionUID = 5003396440534150631L;

    /**
     * 岗位编码
     */
    private String postCode;

    /**
     * 岗位名称（模糊查询）
     */
    private String postName;

    /**
     * 岗位状态（0启用 1禁用）
     */
    private Integer status;
}
