/*
 * Query input for the statistics view, carrying the institution ids in one string field.
 */
package com.company.inclusive.dto.home;

import lombok.Data;

import java.io.Serializable;

/**
 * 数据统计查询dto
 */
@Data
public class DataStatisticDto implements Serializable {

    private static final long serialVersionUID = 5650002303837182850L;

    /**
     * 机构id
     */
    private String mechanismIds;

}
