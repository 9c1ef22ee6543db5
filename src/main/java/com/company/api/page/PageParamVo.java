/*
 * Bundles the paging state with a query condition of type T.
 */
package com.company.api.page;

import lombok.Data;

import java.io.Serializable;

/**
 * 分页查询请求：分页信息与查询条件
 */
@Data
public class PageParamVo<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private PageVo<T> pager;
    /**
     * The filter object itself, for example a PageAccountDto.
     */
    private T content;
}
