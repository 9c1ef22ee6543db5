/*
 * Wraps a single company count as a boxed Integer, so an unset count reads as null.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业数量统计
 */
@Data
public class CompanyCountVo implements Serializable {
    private static final long serialVersionUID = -1730142987879398416L;

    /**
     * 企业数量
     */
    private Integer companyCount;
}
