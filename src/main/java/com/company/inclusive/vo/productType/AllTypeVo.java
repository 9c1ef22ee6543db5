/*
 * Minimal category option with just an id and a name, built through Lombok's builder or either
 * constructor.
 */
package com.company.inclusive.vo.productType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 产品分类vo
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AllTypeVo implements Serializable {

    private static final long serialVersionUID = -7819751610558938745L;

    /**
     * 分类id
     */
    private Long id;

    /**
     * 分类名称
     */
    private String type;

}
