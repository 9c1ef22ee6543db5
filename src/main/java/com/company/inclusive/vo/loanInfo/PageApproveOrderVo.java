/*
 * Describes one approval order in a paged list: order id, customer, product, requested amount,
 * creation time, operator and approval status. Lombok @Data makes it a mutable bean with a no-arg
 * constructor.
 */
package com.company.inclusive.vo.loanInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页审批订单视图对象
 */
@Data
public class PageApproveOrderVo implements Serializable {

    /**
     * Fixed serial version for Java serialization. The numeric status and its description are
     * separate fields, and this class does not keep them in step.
     */
    private static final long serialVersionUID = 1802529825642176610L;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 客户名称
     */
    private String companyName;

    /**
     * 产品名称
     */
    private String loanTypeName;

    /**
     * 申请金额
     */
    private Long loanMoney;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 经办人
     */
    private String operatorName;

    /**
     * 审批状态
     */
    private Integer approveStatus;

    /**
     * 审批状态描述
     */
    private String approveStatusStr;

}
