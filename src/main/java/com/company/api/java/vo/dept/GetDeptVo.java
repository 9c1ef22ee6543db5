/*
 * Detail of one department, field for field identical to AllDeptVo and PageDeptVo, so converting
 * between them copies all four fields with no mapping.
 */
package com.company.api.java.vo.dept;

import lombok.Data;

import java.io.Serializable;

/**
 * 部门详情
 */
@Data
public class GetDeptVo implements Serializable {
    private static final long serialVersionUID = 41091124902769641L;

    /**
     * 部门id
     */
    private Long id;

    /**
     * 上级部门id（0为一级部门）
     */
    private Long parentId;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 显示顺序
     */
    private Integer sort;
}
