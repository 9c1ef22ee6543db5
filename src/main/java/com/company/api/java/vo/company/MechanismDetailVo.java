/*
 * Detail of one institution. parentId is null for a top-level institution, so a null check picks
 * out the roots. Here the logo is a parsed Node, whereas MechanismListVo keeps it as text plus a
 * separate Node.
 */
package com.company.api.java.vo.company;

import com.company.api.java.vo.Node;
import lombok.Data;

import java.io.Serializable;

/**
 * 机构详情
 */
@Data
public class MechanismDetailVo implements Serializable {
    private static final long serialVersionUID = 5259434907509393874L;

    /**
     * 机构ID
     */
    private Long id;

    /**
     * 机构编号
     */
    private String companyNum;

    /**
     * 机构名称
     */
    private String companyName;

    /**
     * 机构类型（字典JGLX编码）
     */
    private Integer type;

    /**
     * 上级机构ID，第一级机构为空
     */
    private Long parentId;

    /**
     * 机构状态：0启用，1禁用
     */
    private Integer companyStatus;

    /**
     * 机构logo
     */
    private Node companyLogo;
}
