/*
 * Bundles a company view object with a list of loan entries in one serializable Lombok data
 * holder.
 */
package com.company.inclusive.vo.loanInfo;

import com.company.api.java.vo.company.CompanyByUserVo;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LoanInfoByUserVo implements Serializable{

    private static final long serialVersionUID = -97463427548604104L;

    private CompanyByUserVo companyByUserVo;

    private List<LoanInfoByUserListVo> loanInfoList;
}
