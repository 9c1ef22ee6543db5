/*
 * Filter for listing the products under one category, given by the category's id in loanType.
 */
package com.company.inclusive.dto.productInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 按产品分类查询产品dto
 */
@Data
public class ProductTypeDto implements Serializable {

    private static final long serialVersionUID = -1493478119729560025L;

    /**
     * 产品分类id
     */
    private Long loanType;

}
