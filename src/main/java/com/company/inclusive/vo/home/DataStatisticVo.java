/*
 * Home-page loan statistics: nullable company counts and one total lent amount, with
 * Lombok-generated accessors, builder and constructors.
 */
package com.company.inclusive.vo.home;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 数据统计展示实体
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DataStatisticVo implements Serializable {
	private static final long serialVersionUID = -5525207531127945969L;
	private Integer companyCount; // 企业总数
	private Integer loanApplyCount; // 当年累计申贷家数
	private Integer approveCount; // 获得审批企业
	private Integer acceptanceCount; // 受理企业家数
	private Integer pendingCreditCount; // 待用信企业家数
	private Integer makeLoanCount; // 累计放款家数
	private Integer loanSuccessCount; // 累计还款家数
	/**
	 * The only Long field, so this total can exceed the Integer range of the counts.
	 */
	private Long loanMoney; // 累计放贷金额
}
