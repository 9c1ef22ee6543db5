/*
 * Share of one institution type: the count and a percentage held as text, for example 1 of 4
 * institutions shown as 25%. Being text, these shares cannot be summed without parsing.
 */
package com.company.api.java.vo.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 各类机构占比
 */
@Data
public class MechanismPercentageVo implements Serializable {
    private static final long serialVersionUID = -3424337477830028396L;

    /**
     * 机构类型（字典JGLX编码）
     */
    private Integer type;

    /**
     * 机构类型名称
     */
    private String typeName;

    /**
     * 该类机构数量
     */
    private Integer count;

    /**
     * 占比（百分数文本）
     */
    private String percentage;
}
