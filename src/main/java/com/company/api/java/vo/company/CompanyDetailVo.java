/*
 * Full authentication view of one company: its name and status, its managers as a nested list of
 * CompanyManagerVo, the legal person's identity, licence data and classification codes. Several
 * codes have a matching display field (industryType and industryTypeStr, staffCount and
 * staffCountStr, busYears and busYearsStr, registerCounty and registerAddressStr, businessCounty
 * and businessAddressStr). Each pair is two independent fields, so both must be set. Photo fields
 * are JSON text of a Node array, not parsed objects, so readers must deserialize them. Unlike
 * SaveCertificationVo it carries no companyId.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 企业详情（认证信息）
 */
@Data
public class CompanyDetailVo implements Serializable {
    private static final long serialVersionUID = 3052300788000325047L;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 认证状态：-1认证失败，0审核中，1已认证
     */
    private Integer authenticationStatus;

    /**
     * 企业管理人员集合
     */
    private List<CompanyManagerVo> companyManagerVoList;

    /**
     * 法人姓名
     */
    private String legalPerson;

    /**
     * 法人手机号
     */
    private String legalPersonPhoneNumber;

    /**
     * 法人身份证号
     */
    private String idCard;

    /**
     * 法人身份证照片（Node数组JSON）
     */
    private String idCardPhotos;

    /**
     * 营业执照号
     */
    private String businessLicense;

    /**
     * 营业执照照片（Node数组JSON）
     */
    private String businessLicensePhotos;

    /**
     * 行业类型编码
     */
    private Integer industryType;

    /**
     * 行业类型名称
     */
    private String industryTypeStr;

    /**
     * 员工数量编码
     */
    private Integer staffCount;

    /**
     * 员工数量名称
     */
    private String staffCountStr;

    /**
     * 经营年限编码
     */
    private Integer busYears;

    /**
     * 经营年限名称
     */
    private String busYearsStr;

    /**
     * 注册地址区县编码（字典ZCDZ）
     */
    private Integer registerCounty;

    /**
     * 注册地址名称
     */
    private String registerAddressStr;

    /**
     * 经营地址区县编码（字典JYDZ）
     */
    private Integer businessCounty;

    /**
     * 经营地址名称
     */
    private String businessAddressStr;

    /**
     * 经营范围
     */
    private String busRange;
}
