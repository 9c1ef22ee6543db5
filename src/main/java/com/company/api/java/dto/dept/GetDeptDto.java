/*
 * Request body for getGetDept, identifying the department whose details are fetched.
 */
package com.company.api.java.dto.dept;

import lombok.Data;

import java.io.Serializable;

/**
 * 部门详情请求
 */
@Data
public class GetDeptDto implements Serializable {
    private static final long serialVersionUID = 7404973721709945359L;

    /**
     * 部门id
     */
    private Long id;
}
