/*
 * Create-or-edit input for an article: a null id means create, and any other id edits that
 * article. type is a dictionary code, status is 0 or 1, and cover is an address string.
 */
package com.company.inclusive.dto.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增/编辑文章dto（id为空时新增）
 */
@Data
public class ArticleDto implements Serializable {

    private static final long serialVersionUID = -6724625754411290495L;

    /**
     * 文章id
     */
    private Long id;

    /**
     * 标题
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

    /**
     * 封面图片地址
     */
    private String cover;

    /**
     * 文章内容
     */
    private String content;

}
