/*
 * Review progress entry returned to callers: the record and loan ids, the review status and the
 * reviewer id, each code paired with a display text, plus the review time.
 */
package com.company.inclusive.vo.approve;

import lombok.Data;

import java.io.Serializable;

/**
 * 贷款审核进度vo
 */
@Data
public class ApproveVo implements Serializable {

    private static final long serialVersionUID = 6713374596017638074L;

    /**
     * 审核记录id
     */
    private Long id;

    /**
     * 贷款申请id
     */
    private Long loanId;

    /**
     * 审核状态
     */
    private Integer status;

    /**
     * 审核状态描述
     */
    private String statusStr;

    /**
     * 审核人（用户id）
     */
    private Long worker;

    /**
     * 审核人姓名
     */
    private String workerStr;

    /**
     * 审核时间
     */
    private Long createdTime;

}
