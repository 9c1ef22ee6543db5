/*
 * Holds one row of a loan listing, with each status kept both as a display string and as an
 * Integer code.
 */
package com.company.inclusive.vo.loanInfo;

import lombok.Data;

import java.io.Serializable;

@Data
public class LoanInfoListVo implements Serializable{

    /**
     * The same id appears in other loan holders, which is harmless because each class is versioned
     * on its own.
     */
    private static final long serialVersionUID = -97463427548604104L;

    /**
     * id
     */
    private Long id;

    /**
     * 贷款编号
     */
    private String loanNum;

    /**
     * 申请公司id
     */
    private Long companyId;

    /**
     * 申请公司
     */
    private String companyName;

    /**
     * 贷款类型
     */
    private String loanTypeStr;

    /**
     * 贷款金额
     */
    private Long loanMoney;

    /**
     * 申请时间
     */
    private Long applyTime;

    /**
     * 申请人
     */
    private String workerName;

    /**
     * 审核状态
     **/
    private String approveStatusStr;

    /**
     * 审核状态
     **/
    private Integer approveStatus;
}
