/*
 * Query input for the activity feed, carrying the institution ids in a single string field.
 */
package com.company.inclusive.dto.home;

import lombok.Data;

import java.io.Serializable;

/**
 * 动态数据查询dto
 */
@Data
public class DynamicDto implements Serializable {

    private static final long serialVersionUID = -1250839691789098209L;

    /**
     * 机构id
     */
    private String mechanismIds;

}
