/*
 * Request to cancel a loan application, naming the application and the user who performs the
 * cancel by id and by name.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 取消贷款申请dto
 */
@Data
public class CancelLoanApplyDto implements Serializable {

    private static final long serialVersionUID = -2865670983550582840L;

    /**
     * 贷款申请id
     */
    private Long loanId;

    /**
     * 操作人（用户id）
     */
    private Long userId;

    /**
     * 操作人姓名
     */
    private String nickName;

}
