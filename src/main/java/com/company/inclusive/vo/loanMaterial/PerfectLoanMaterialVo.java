/*
 * Carries one Integer flag telling callers whether a borrower's loan materials are complete; it is
 * built through the Lombok builder or either constructor.
 */
package com.company.inclusive.vo.loanMaterial;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>Description: </p>
 * 贷款材料资料是否完整
 **/
@Data
@Builder
public class PerfectLoanMaterialVo implements Serializable {

    private static final long serialVersionUID = -8208532054306149982L;
    /**
     * Boxed, so it stays null when the no-argument constructor is used and nothing is set.
     */
    private Integer isPerfectLoan;

    public PerfectLoanMaterialVo(Integer isPerfectLoan) {
        this.isPerfectLoan = isPerfectLoan;
    }

    public PerfectLoanMaterialVo() {
    }
}
