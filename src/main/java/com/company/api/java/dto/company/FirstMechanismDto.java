/*
 * Request body shared by getMechanismByFirst and getMechanismIdsByFirst, naming the organisation
 * whose subordinates are queried.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 机构查询请求（按机构ID）
 */
@Data
public class FirstMechanismDto implements Serializable {
    private static final long serialVersionUID = 4590918294016240934L;

    /**
     * 机构ID
     */
    private Long id;
}
