/*
 * Request body carrying only the id of the article whose enabled or disabled state is switched.
 */
package com.company.inclusive.dto.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章启用/禁用dto
 */
@Data
public class OnOffDto implements Serializable {

    private static final long serialVersionUID = 5581407794407684823L;

    /**
     * 文章id
     */
    private Long id;

}
