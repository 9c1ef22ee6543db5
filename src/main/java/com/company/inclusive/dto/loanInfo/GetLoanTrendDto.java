/*
 * Carries one string of institution ids as the filter for a loan trend query.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

@Data
public class GetLoanTrendDto implements Serializable {
    private static final long serialVersionUID = 574488106437781885L;
	/*
        机构id
     */
    private String mechanismIds;
}
