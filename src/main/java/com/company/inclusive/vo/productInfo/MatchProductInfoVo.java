/*
 * Groups matched loan products under a single loan type: the type's id and name, plus the
 * MatchLoanProductVo entries belonging to it. The list stays null unless the builder or a setter
 * fills it.
 */
package com.company.inclusive.vo.productInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 匹配产品信息的Vo类
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MatchProductInfoVo implements Serializable {

    private static final long serialVersionUID = -2624911369153225604L;

    /**
     * 贷款类型ID
     */
    private Long loanTypeId;
    /**
     * 贷款类型名
     */
    private String loanTypeName;
    /**
     * 该贷款类型下所有的贷款产品集合
     */
    private List<MatchLoanProductVo> matchLoanProductVos;

}
