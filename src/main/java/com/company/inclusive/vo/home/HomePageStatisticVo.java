/*
 * Cumulative home-page report figures: three Integer counts and one amount, with Lombok accessors,
 * builder and constructors.
 */
package com.company.inclusive.vo.home;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 首页数据报表的展现
 **/

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HomePageStatisticVo implements Serializable {
    private static final long serialVersionUID = -817342946760996368L;

    private Integer companyCount; //累计统计户
    private Integer applyLoan; //累计申贷家数
    private Integer letGoLoan; //累计已发放贷款
    /**
     * A Double, unlike DataStatisticVo's Long total, so fractional amounts fit here.
     */
    private Double loanMoney; //累计放贷金额
}
