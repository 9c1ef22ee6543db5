/*
 * Names, by id alone, the product to be reviewed; it carries no decision field.
 */
package com.company.inclusive.dto.productInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 产品审核dto
 */
@Data
public class ProductApproveDto implements Serializable {

    private static final long serialVersionUID = -6990707648131396650L;

    /**
     * 产品id
     */
    private Long id;

}
