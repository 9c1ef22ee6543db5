/*
 * Describes one product row: its name, counts of customers who applied and who were paid out, and
 * a Long total amount. Lombok @Data gives it setters.
 */
package com.company.inclusive.vo.loanInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 产品放款信息列表视图对象
 */
@Data
public class ProductLoanInfoListVo implements Serializable {

    /**
     * Fixed serial version, so Java serialization does not compute one from the fields.
     */
    private static final long serialVersionUID = -97463427548604104L;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 申请放款的客户数
     */
    private Integer loanCount;

    /**
     * 放款成功客户数
     */
    private Integer loanSuccessCount;

    /**
     * 放款金额
     */
    private Long loanMoneyTotal;

}
