/*
 * Carries loan listing filters: company name and loan number strings, Long type and institution,
 * an Integer approval status, and Up/Down pairs bounding amount and apply time as Long values.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all fields.
 */
@Data
public class LoanInfoListDto implements Serializable {
    private static final long serialVersionUID = 8537470111319433691L;
	/*
        企业名称
     */
    private String companyName;
    /*
        贷款单号
     */
    private String loanNum;
    /*
        贷款类型
     */
    private Long loanType;
    /*
        审批状态
     */
    private Integer approveStatus;
    /*
        机构
     */
    private Long mechanism;
    /*
        金额上限
     */
    private Long loanMoneyUp;
    /*
        金额下限
     */
    private Long loanMoneyDown;
    /*
        申请时间上限
     */
    private Long applyTimeUp;
    /*
        申请时间下限
     */
    private Long applyTimeDown;
}
