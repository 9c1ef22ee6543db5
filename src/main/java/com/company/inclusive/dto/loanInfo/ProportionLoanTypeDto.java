/*
 * Carries one string of institution ids as the filter for a loan type proportion query.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ProportionLoanTypeDto implements Serializable {
    private static final long serialVersionUID = 1709081548331400142L;
	/*
        机构id
     */
    private String mechanismIds;
}
