/*
 * Holds one loan application as shown in a user's list, with the product and institution names and
 * logo next to the loan record. Two values come as a raw code plus display text, loanCycle with
 * loanCycleStr and approveStatus with approveStatusStr, and whoever fills the object must keep
 * each pair consistent.
 */
package com.company.inclusive.vo.loanInfo;

import com.company.inclusive.vo.Node;
import lombok.Data;

import java.io.Serializable;

@Data
public class LoanInfoByUserListVo implements Serializable {

    /**
     * Fixed so that serialized instances can still be read after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 8306548446771869494L;

    /**
     * 贷款记录Id
     */
    private Long loanId;

    /**
     * 产品id
     */
    private Long product;

    /**
     * 产品名称
     */
    private String productName;
    /**
     * 机构id
     */
    private Long mechanism;
    /**
     * 机构名称
     */
    private String mechanismName;

    /**
     * 机构logo
     */
    private Node companyLogo;

    /**
     * 贷款金额
     */
    private Long loanMoney;

    /**
     * 贷款期限
     */
    private Integer loanCycle;

    /**
     * 贷款期限
     */
    private String loanCycleStr;

    /**
     * 申请时间
     */
    private Long applyTime;

    /**
     * 审批状态
     */
    private Integer approveStatus;

    /**
     * 审批状态
     */
    private String approveStatusStr;
    /**
     * 经营者
     */
    private String operatorName;

    /**
     * 从业者
     */
    private String workerName;


}
