/*
 * Article summary for public lists, with cover and body but no status fields, and the creation
 * time serving as the publish time.
 */
package com.company.inclusive.vo.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章列表vo
 */
@Data
public class ArticleListVo implements Serializable {

    private static final long serialVersionUID = 7381574073434817715L;

    /**
     * 文章id
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 文章类型
     */
    private Integer type;

    /**
     * 封面图片地址
     */
    private String cover;

    /**
     * 文章内容
     */
    private String content;

    /**
     * 发布时间
     */
    private Long createdTime;

}
