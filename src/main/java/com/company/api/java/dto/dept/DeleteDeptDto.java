/*
 * Request body for deleteDept, identifying the single department to remove by ID.
 */
package com.company.api.java.dto.dept;

import lombok.Data;

import java.io.Serializable;

/**
 * 删除部门请求
 */
@Data
public class DeleteDeptDto implements Serializable {
    private static final long serialVersionUID = -5932021120217711027L;

    /**
     * 部门id
     */
    private Long id;
}
