/*
 * Groups home-page carousel entries into four Node lists by period (week, month, quarter, year),
 * with Lombok accessors, builder and constructors; a list left unset by the builder stays null.
 */
package com.company.inclusive.vo.home;

import com.company.inclusive.vo.Node;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 首页动态轮播返回实体
 **/

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DynamicVo implements Serializable {

    private static final long serialVersionUID = 8696685134157245194L;

    private List<Node> weekInfo; //本周动态

    private List<Node> monthInfo; //当月动态

    private List<Node> quarterlyInfo; //本季度动态

    private List<Node> yearInfo; //年度动态
}
