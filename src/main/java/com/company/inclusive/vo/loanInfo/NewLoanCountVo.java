/*
 * Holds new-loan counts for four periods: week, month, quarter and year. Each count is a nullable
 * Integer. Lombok adds accessors, a builder, and a constructor taking all four counts in that
 * order.
 */
package com.company.inclusive.vo.loanInfo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新贷款笔数视图对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NewLoanCountVo implements Serializable {

    /**
     * Fixed serial version for Java serialization. Lombok constructors skip this static field.
     */
    private static final long serialVersionUID = 4221241295684914478L;

    /**
     * 周新贷款笔数
     */
    private Integer weekCount;

    /**
     * 月新贷款笔数
     */
    private Integer monthCount;

    /**
     * 季度新贷款笔数
     */
    private Integer quarterlyCount;

    /**
     * 年新贷款笔数
     */
    private Integer yearCount;

}
