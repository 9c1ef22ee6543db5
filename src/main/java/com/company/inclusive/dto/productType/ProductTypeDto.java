/*
 * Create-or-update payload for a product category. It shares its simple name with the productInfo
 * filter class, so an import must name the right package.
 */
package com.company.inclusive.dto.productType;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增/修改产品分类dto（id为空时新增）
 */
@Data
public class ProductTypeDto implements Serializable {

    private static final long serialVersionUID = 606061546871245222L;

    /**
     * 分类id
     */
    private Long id;

    /**
     * 分类名称
     */
    private String type;

    /**
     * 上级分类id（0或空为一级分类）
     */
    private Long parentId;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 状态（0启用 1禁用）
     */
    private Integer status;

}
