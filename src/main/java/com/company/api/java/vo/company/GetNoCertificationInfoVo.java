/*
 * Personal data shown when a user has no main company. authenticationStatus stays null until
 * something is submitted, so callers must null-check it before unboxing it.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 未关联主企业时的个人认证信息
 */
@Data
public class GetNoCertificationInfoVo implements Serializable {
    private static final long serialVersionUID = -2593840482869305339L;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 手机号
     */
    private String phoneNumber;

    /**
     * 最近一次提交认证的审核状态，未提交时为空
     */
    private Integer authenticationStatus;
}
