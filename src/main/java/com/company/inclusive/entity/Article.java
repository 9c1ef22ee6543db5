/*
 * Maps an article row in if_article: title, dictionary type code, status, cover address and body
 * text. Chained setters return the object itself, and equality compares the inherited fields as
 * well as these.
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
 * 文章表
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("if_article")
public class Article extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键（数据库自增）
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 标题
     */
    @TableField("title")
    private String title;

    /**
     * 文章类型（字典WZLX）
     */
    @TableField("type")
    private Integer type;

    /**
     * 状态（0启用 1禁用）
     */
    @TableField("status")
    private Integer status;

    /**
     * 封面图片地址
     */
    @TableField("cover")
    private String cover;

    /**
     * 文章内容
     */
    @TableField("content")
    private String content;

}
