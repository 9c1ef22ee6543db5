/*
 * A minimal id-and-name pair for offering an institution as a choice, with no status or type.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 机构选项
 */
@Data
public class FirstMechanismVo implements Serializable {
    private static final long serialVersionUID = 774678826663027296L;

    /**
     * 机构ID
     */
    private Long id;

    /**
     * 机构名称
     */
    private String companyName;
}
