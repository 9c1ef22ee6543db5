package com.company.inclusive.dto.productInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * <pre>
 * description :  适配的产品DTO
 * </pre>
 */
@Data
public class MatchProductDto implements Serializable {
    /**
     * Keep this value fixed so instances serialized earlier still deserialize after fields change.
     */
    private static final long serialVersionUID = -350165910377417970L;
    private Long productId;//产品id
    private String productName;//产品名称
    private Integer suitability;//匹配度
    private String loanType;//产品所属类型
    private Long loanTypeId;//产品所属类型id
    private Long loanTypeParentId; //产品所属类型父类的id
    /**
     * Held as text, so parse it before any numeric comparison.
     */
    private String loanRate;//贷款利率
}
