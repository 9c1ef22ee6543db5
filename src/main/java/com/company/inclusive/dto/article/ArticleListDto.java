/*
 * A single optional filter on article type, with no paging fields.
 */
package com.company.inclusive.dto.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章列表查询dto
 */
@Data
public class ArticleListDto implements Serializable {

    private static final long serialVersionUID = 258092847045414605L;

    /**
     * 文章类型（字典WZLX）
     */
    private Integer type;

}
