/*
 * Request body for saveOrUpdateDept; a parentId of 0 places the department at the top level, the
 * level getFirstDept returns.
 */
package com.company.api.java.dto.dept;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增/修改部门请求
 */
@Data
public class SaveDeptDto implements Serializable {
    private static final long serialVersionUID = -1234417976367994207L;

    /**
     * 部门id（为空时新增）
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
