/*
 * One manager of a company, identified by userId and carrying name and phone; CompanyDetailVo
 * holds a list of these.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业管理人员
 */
@Data
public class CompanyManagerVo implements Serializable {
    private static final long serialVersionUID = -9022796373018519420L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 姓名
     */
    private String managerName;

    /**
     * 手机号
     */
    private String managerNumber;
}
