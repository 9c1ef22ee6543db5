/*
 * Three nullable Long counters, with an all-arguments constructor that takes them in the order
 * current, size, total.
 */
package com.company.api.page;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 分页信息：当前页、每页条数、总条数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageVo<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long current;
    private Long size;
    private Long total;
}
