/*
 * Carries just the id of the article to fetch, as a nullable Long.
 */
package com.company.inclusive.dto.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章详情查询dto
 */
@Data
public class ArticleDetailDto implements Serializable {

    private static final long serialVersionUID = 7559671235719589202L;

    /**
     * 文章id
     */
    private Long id;

}
