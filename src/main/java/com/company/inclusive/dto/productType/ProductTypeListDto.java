/*
 * Filters for the category list: a partial name to match and an optional status code.
 */
package com.company.inclusive.dto.productType;

import lombok.Data;

import java.io.Serializable;

/**
 * 产品分类列表查询dto
 */
@Data
public class ProductTypeListDto implements Serializable {

    private static final long serialVersionUID = 3134391345327088156L;

    /**
     * 分类名称（模糊查询）
     */
    private String type;

    /**
     * 状态（0启用 1禁用）
     */
    private Integer status;

}
