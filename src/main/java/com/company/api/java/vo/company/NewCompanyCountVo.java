/*
 * Four new-company counts over nested periods of week, month, quarter and year. Each is a nullable
 * Integer, and nothing here enforces week ≤ month ≤ quarter ≤ year.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增企业数量
 */
@Data
public class NewCompanyCountVo implements Serializable {
    private static final long serialVersionUID = -602874923842806510L;

    /**
     * 本周新增
     */
    private Integer weekCount;

    /**
     * 本月新增
     */
    private Integer monthCount;

    /**
     * 本季度新增
     */
    private Integer quarterlyCount;

    /**
     * 本年新增
     */
    private Integer yearCount;
}
