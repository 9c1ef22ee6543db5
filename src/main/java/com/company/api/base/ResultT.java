/*
 * Wraps a response as a numeric code, a message and a payload: ok stamps 200 and "success", fail
 * stamps 500 with a null payload, and Lombok supplies the accessors and both constructors.
 */
package com.company.api.base;

import com.company.api.page.PageVo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 统一响应实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResultT<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int SUCCESS = 200;
    public static final int FAIL = 500;

    private Integer code;
    private String msg;
    private T content;

    public static <T> ResultT<T> ok(T content) {
        return new ResultT<>(SUCCESS, "success", content);
    }

    /**
     * Bundles the rows and their pager into one Page, so the result's content is ResultT.Page<T>
     * rather than the bare list.
     */
    public static <T> ResultT<Page<T>> ok(List<T> list, PageVo<?> pager) {
        return ok(new Page<>(list, pager));
    }

    public static <T> ResultT<T> fail(String msg) {
        return new ResultT<>(FAIL, msg, null);
    }

    /**
     * 分页数据
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Page<T> implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<T> list;
        private PageVo<?> pager;
    }
}
