/*
 * Describes one loan product matched for a borrower: its id, name, loan type, rate and an Integer
 * suitability score. MatchProductInfoVo collects these per loan type, and the rate stays a String
 * passed through unchanged.
 */
package com.company.inclusive.vo.productInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description 贷款产品的Vo类
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MatchLoanProductVo implements Serializable {

    private static final long serialVersionUID = -4704212227858844989L;

    /**
     * 产品ID
     */
    private Long productId;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 适合程度
     */
    private Integer suitability;

    /**
     * 贷款类型
     */
    private String loanType;

    /**
     * 贷款利率
     */
    private String loanRate;
}
