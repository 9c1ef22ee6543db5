/*
 * Carries an institution string and an integer cycle as filters for a product loan listing query.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ProductLoanInfoListDto implements Serializable {
    private static final long serialVersionUID = 8537470111319433691L;
	/*
        机构
     */
    private String mechanism;
    /*
        周期
     */
    private Integer cycle;
}
