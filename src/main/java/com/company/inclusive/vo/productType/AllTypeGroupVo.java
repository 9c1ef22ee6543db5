/*
 * Category tree node; children holds nodes of the same type, so a whole hierarchy nests from the
 * top-level entries downward.
 */
package com.company.inclusive.vo.productType;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 产品分类树vo
 */
@Data
public class AllTypeGroupVo implements Serializable {

    private static final long serialVersionUID = 2022585342192892046L;

    /**
     * 分类id
     */
    private Long id;

    /**
     * 分类名称
     */
    private String type;

    /**
     * 上级分类id（0为一级分类）
     */
    private Long parentId;

    /**
     * 子分类（没有时为空）
     */
    private List<AllTypeGroupVo> children;

}
