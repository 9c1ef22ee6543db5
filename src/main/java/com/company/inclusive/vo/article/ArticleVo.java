/*
 * Full article detail that mirrors the entity's own columns plus the creation time, with no
 * display texts for type or status.
 */
package com.company.inclusive.vo.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章详情vo
 */
@Data
public class ArticleVo implements Serializable {

    private static final long serialVersionUID = -7456889321702527472L;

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
     * 状态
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

    /**
     * 创建时间
     */
    private Long createdTime;

}
