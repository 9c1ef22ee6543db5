package com.company.inclusive.dto.productInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * <pre>
 * description :  列表参数DTO
 * </pre>
 */
@Data
public class ProductInfoListDto implements Serializable {
    /**
     * Keep this value fixed so instances serialized earlier still deserialize. It equals
     * SaveProductInfoDto's value, which is allowed because the UID is checked per class only.
     */
    private static final long serialVersionUID = -8405055014758577500L;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 金融机构：银行、证券公司、基金等
     */
    private String mechanism;
    /**
     * 贷款类型（父）
     */
    private Long loanType;
    /**
     * 贷款类型（子）
     */
    private String loanTypeChild;
    /**
     * 申请状态
     */
    private Integer status;
    /**
     * 贷款周期
     */
    private Integer loanCycle;
    /**
     * 贷款金额 起
     */
    private Long loanMoneyUp;
    /**
     * 贷款金额 止
     */
    private Long loanMoneyDown;
    /**
     * 创建时间 起
     */
    private Long createdTimeUp;
    /**
     * 创建时间 止
     */
    private Long createdTimeDown;

}
