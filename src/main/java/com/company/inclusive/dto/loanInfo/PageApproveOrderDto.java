/*
 * Carries one Long approval status used to filter a paged approval order query.
 */
package com.company.inclusive.dto.loanInfo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PageApproveOrderDto implements Serializable {
    private static final long serialVersionUID = -6729683399161707825L;
	/*
        审批状态
     */
    private Long approveStatus;
}
