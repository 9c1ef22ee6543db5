/*
 * Listing or delisting request for one product; per its field note, status holds the state the
 * product is in before the toggle, not the state it should move to.
 */
package com.company.inclusive.dto.productInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 产品上架/下架dto
 */
@Data
public class ProductOperateDto implements Serializable {

    private static final long serialVersionUID = 7791837543905295158L;

    /**
     * 产品id
     */
    private Long id;

    /**
     * 当前状态（0上架 1下架）
     */
    private Integer status;

}
