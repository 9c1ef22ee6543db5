/*
 * Product summary shown under a category: the name, the institution name, the rate as text, and
 * lower and upper bounds for the amount and for the term in months, each bound in its own Long
 * field.
 */
package com.company.inclusive.vo.productInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 分类下的产品vo
 */
@Data
public class ProductByTypeVo implements Serializable {

    private static final long serialVersionUID = 7253092950211698374L;

    /**
     * 产品id
     */
    private Long id;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 金融机构名称
     */
    private String mechanismName;

    /**
     * 贷款年利率
     */
    private String loanRate;

    /**
     * 单笔投放区间-最小值
     */
    private Long loanMoneyDown;

    /**
     * 单笔投放区间-最大值
     */
    private Long loanMoneyUp;

    /**
     * 周期区间（月）-最小值
     */
    private Long loanCycleDown;

    /**
     * 周期区间（月）-最大值
     */
    private Long loanCycleUp;

}
