/*
 * Review decision for one loan application: the target id, the new review status code, a remark
 * and the reviewing user's id.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 贷款审核dto
 */
@Data
public class ApproveDto implements Serializable {

    private static final long serialVersionUID = -3113323058308313736L;

    /**
     * 贷款申请id
     */
    private Long id;

    /**
     * 审核状态（ApproveStatusEnum编码）
     */
    private Integer approveStatus;

    /**
     * 审核备注
     */
    private String remark;

    /**
     * 审核人（用户id）
     */
    private Long userId;

}
