/*
 * Request for one product's detail view, carrying only that product's id.
 */
package com.company.inclusive.dto.productInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 产品详情查询dto
 */
@Data
public class ProductInfoDetailDto implements Serializable {

    private static final long serialVersionUID = 2672024171614735723L;

    /**
     * 产品id
     */
    private Long id;

}
