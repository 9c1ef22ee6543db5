/*
 * Ties a company id to one area, carrying both the numeric area code and its display name as
 * separate fields.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业所在区域（经营地址）
 */
@Data
public class CompanyAreaVo implements Serializable {
    private static final long serialVersionUID = 631200871636111610L;

    /**
     * 企业ID
     */
    private Long companyId;

    /**
     * 区域编码（经营地址区县，字典JYDZ）
     */
    private Integer areaCode;

    /**
     * 区域名称
     */
    private String areaName;
}
