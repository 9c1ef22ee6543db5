/*
 * Request body for saveCertificationInfo holding one company's certification form: legal-person
 * identity, licence, photo lists, and coded industry, size, age and address fields. The photo
 * fields are plain strings holding JSON rather than typed lists, so callers must serialise their
 * Node arrays to text before setting them.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 保存企业认证信息请求
 */
@Data
public class SaveCertificationDto implements Serializable {
    private static final long serialVersionUID = -2391255910322615627L;

    /**
     * 企业ID，为空时新建企业
     */
    private Long companyId;

    /**
     * 企业名称
     */
    private String companyName;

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
     * 员工数量编码
     */
    private Integer staffCount;

    /**
     * 经营年限编码
     */
    private Integer busYears;

    /**
     * 注册地址区县编码（字典ZCDZ）
     */
    private Integer registerCounty;

    /**
     * 经营地址区县编码（字典JYDZ）
     */
    private Integer businessCounty;

    /**
     * 经营范围
     */
    private String busRange;
}
