/*
 * Carries a single institution string filter for a monthly loan listing query.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

@Data
public class MonthLoanInfoListDto implements Serializable {
    private static final long serialVersionUID = 8537470111319433691L;
	/*
       机构
      */
    private String mechanism;
}
