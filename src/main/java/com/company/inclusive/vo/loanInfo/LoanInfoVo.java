/*
 * Carries a customer name, loan amount and lending bank for display.
 */
package com.company.inclusive.vo.loanInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
  * 客户贷款信息表 vo
  */
@Data
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class LoanInfoVo implements Serializable{

	/**
	 * A fixed version id keeps serialized instances readable while the class shape stays
	 * compatible.
	 */
	private static final long serialVersionUID=-5798178185589035854L;

    /**
    * 贷款企业主名称
    **/
    private String customerName;

    /**
    * 贷款额度
    **/
    private Long loanAmount;

    /**
    * 放贷银行名称
    **/
    private String bankName;

}
