/*
 * Input for matching loan products to a company, which is identified only by its id.
 */
package com.company.inclusive.dto.productInfo;

import lombok.Data;

import java.io.Serializable;

/**
 * 匹配贷款产品dto
 */
@Data
public class GetMatchProductDto implements Serializable {

    private static final long serialVersionUID = -6656446689746009462L;

    /**
     * 企业id
     */
    private Long companyId;

}
