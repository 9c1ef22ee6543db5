/*
 * Pairs one page of rows with its paging counters.
 */
package com.company.api.java.vo;

import com.company.api.page.PageVo;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 系统服务返回的分页数据
 */
@Data
public class ApiPageVo<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<T> list;
    /**
     * Typed with a wildcard, because none of PageVo's fields use its type parameter.
     */
    private PageVo<?> pager;
}
