/*
 * Filter criteria sent inside a PageParamVo to getPageDept, holding only a department-name
 * fragment.
 */
package com.company.api.java.dto.dept;

import lombok.Data;

import java.io.Serializable;

/**
 * 部门分页查询条件
 */
@Data
public class PageDeptDto implements Serializable {
    private static final long serialVersionUID = -3474686865203301068L;

    /**
     * 部门名称（模糊查询）
     */
    private String deptName;
}
