/*
 * Maps a product category row in if_product_type. Categories form a tree through parentId, where 0
 * marks a top-level entry, and each row also holds an ordering value, a separate category number
 * and a 0/1 status. Inherited fields add the delete flag and creation time.
 */
package com.company.inclusive.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.company.util.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 产品分类表
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("if_product_type")
public class ProductType extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键（数据库自增）
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 分类编号
     */
    @TableField("typeNum")
    private String typeNum;

    /**
     * 分类名称
     */
    @TableField("type")
    private String type;

    /**
     * 上级分类id（0为一级分类）
     */
    @TableField("parentId")
    private Long parentId;

    /**
     * 排序
     */
    @TableField("sort")
    private Integer sort;

    /**
     * 状态（0启用 1禁用）
     */
    @TableField("status")
    private Integer status;

}
