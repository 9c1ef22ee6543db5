/*
 * Filter criteria sent inside a PageParamVo to getMechanismList, narrowing the organisation page
 * by name fragment, type code and status.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 机构列表查询条件
 */
@Data
public class MechanismListDto implements Serializable {
    private static final long serialVersionUID = 9077926645179537627L;

    /**
     * 机构名称（模糊匹配）
     */
    private String companyName;

    /**
     * 机构类型（字典JGLX编码）
     */
    private Integer type;

    /**
     * 机构状态：0启用，1禁用
     */
    private Integer companyStatus;
}
