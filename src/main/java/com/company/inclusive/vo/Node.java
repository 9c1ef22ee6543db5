/*
 * Plain pair of a code and a value string, with a builder and both constructors, for simple
 * key-value lists.
 */
package com.company.inclusive.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 键值节点
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Node implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String value;
}
