/*
 * Filters for a paged article search, usable as PageParamVo content; title matches partially,
 * while type and status are compared as codes.
 */
package com.company.inclusive.dto.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章分页查询dto
 */
@Data
public class ArticlePageDto implements Serializable {

    private static final long serialVersionUID = -6353438417090454437L;

    /**
     * 标题（模糊查询）
     */
    private String title;

    /**
     * 文章类型（字典WZLX）
     */
    private Integer type;

    /**
     * 状态（0启用 1禁用）
     */
    private Integer status;

}
