/*
 * One row of per-area loan counts, pairing an area code and name with a count; Lombok supplies a
 * builder plus no-arg and all-args constructors for mapping and construction.
 */
package com.company.inclusive.dto.company;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 区域贷款笔数dto
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AreaCountDto implements Serializable {

    private static final long serialVersionUID = -560589307238722493L;

    /**
     * 区域编码
     */
    private Integer areaCode;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 贷款笔数
     */
    private Integer areaCount;

}
