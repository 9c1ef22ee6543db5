/*
 * One authentication submission: its status code, the reviewer's remark and the submission time in
 * epoch seconds, so multiply by 1000 for java.util.Date.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业认证结果记录
 */
@Data
public class GetCertificationResultVo implements Serializable {
    private static final long serialVersionUID = -4843450691681147260L;

    /**
     * 认证状态：-1认证失败，0审核中，1已认证
     */
    private Integer authenticationStatus;

    /**
     * 审核意见
     */
    private String remark;

    /**
     * 提交时间（秒级时间戳）
     */
    private Long createdTime;
}
