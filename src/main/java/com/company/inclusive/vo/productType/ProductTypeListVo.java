/*
 * Category list row carrying the entity's display columns and creation time but no delete flag;
 * since this class has no parent, its builder sets every field.
 */
package com.company.inclusive.vo.productType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 产品分类列表vo
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ProductTypeListVo implements Serializable {

    private static final long serialVersionUID = -2289960672479651460L;

    /**
     * 分类id
     */
    private Long id;

    /**
     * 分类编号
     */
    private String typeNum;

    /**
     * 分类名称
     */
    private String type;

    /**
     * 上级分类id（0为一级分类）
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

    /**
     * 创建时间
     */
    private Long createdTime;

}
