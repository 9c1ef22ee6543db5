/*
 * One row of a company management list. authenticationStatus and status each have a separate
 * display-text partner, while registerAddress keeps a dictionary code as a String, which matches
 * the String code parameter of DictInit.getCodeValue. createdTime counts seconds, so
 * millisecond-based Java APIs need it multiplied by 1000.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业管理列表记录
 */
@Data
public class CompanyListVo implements Serializable {
    private static final long serialVersionUID = 4003377155545844410L;

    /**
     * 企业ID
     */
    private Long id;

    /**
     * 企业编号
     */
    private String companyNum;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 注册地址（字典ZCDZ编码）
     */
    private String registerAddress;

    /**
     * 管理员姓名
     */
    private String managerName;

    /**
     * 管理员手机号
     */
    private String managerNumber;

    /**
     * 注册时间（秒级时间戳）
     */
    private Long createdTime;

    /**
     * 认证状态：-1认证失败，0审核中，1已认证
     */
    private Integer authenticationStatus;

    /**
     * 认证状态名称
     */
    private String authenticationStatusStr;

    /**
     * 启用状态：0启用，1禁用
     */
    private Integer status;

    /**
     * 启用状态名称
     */
    private String statusStr;
}
