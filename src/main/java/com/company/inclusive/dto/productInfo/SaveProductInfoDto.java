package com.company.inclusive.dto.productInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * <pre>
 * description :  保存产品信息
 * </pre>
 */
@Data
public class SaveProductInfoDto implements Serializable {
    /**
     * Shares ProductInfoListDto's UID; each class's value only has to stay unchanged for its own
     * serialized form.
     */
    private static final long serialVersionUID = -8405055014758577500L;
    /**
     * Here mechanism is a Long, with its name held apart in mechanismName, unlike the String
     * mechanism in ProductInfoListDto.
     */
    private Long id;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 金融机构：银行、证券公司、基金等
     */
    private Long mechanism;
    /**
     * 金融机构名称
     */
    private String mechanismName;
    /**
     * 贷款类型（父）
     */
    private Long loanType;
    /**
     * 贷款年利率
     */
    private String loanRate;
    /**
     * 贷款金额 止
     */
    private Long loanMoneyDown;
    /**
     * 贷款金额 起
     */
    private Long loanMoneyUp;
    /**
     * 贷款周期 起
     */
    private Long loanCycleUp;
    /**
     * 贷款周期 止
     */
    private Long loanCycleDown;
    /**
     * 抵押率
     */
    private String mortgageRate;
    /**
     * 产品简介
     */
    private String introduce;
    /**
     * 申请人
     */
    private String applicants;
    /**
     * 申请资料
     */
    private String information;
    /**
     * 申请条件
     */
    private String requirements;

}
