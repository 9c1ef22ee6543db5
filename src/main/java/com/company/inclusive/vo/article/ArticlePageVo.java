/*
 * Admin paging row for an article: the type and status codes each come with a display text, and
 * the body and cover are left out.
 */
package com.company.inclusive.vo.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章分页vo
 */
@Data
public class ArticlePageVo implements Serializable {

    private static final long serialVersionUID = -5307602715383977941L;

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
     * 文章类型描述
     */
    private String typeStr;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态描述
     */
    private String statusStr;

    /**
     * 创建时间
     */
    private Long createdTime;

}
