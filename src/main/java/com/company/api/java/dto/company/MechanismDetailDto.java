/*
 * Request body for getMechanismDetail, identifying the organisation by its ID alone.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 机构详情查询请求
 */
@Data
public class MechanismDetailDto implements Serializable {
    private static final long serialVersionUID = -1566622676683807415L;

    /**
     * 机构ID
     */
    private Long id;
}
