/*
 * Request body for addOrUpdateCompany carrying one organisation's name, dictionary type code,
 * optional parent, status and a logo held as a Node; the same payload covers creating and editing,
 * told apart by the id field.
 */
package com.company.api.java.dto.company;

import com.company.api.java.vo.Node;
import lombok.Data;

import java.io.Serializable;

/**
 * 新增/修改机构请求
 */
@Data
public class MechanismDto implements Serializable {
    private static final long serialVersionUID = 3017375220482498139L;

    /**
     * 机构ID，为空时新增
     */
    private Long id;

    /**
     * 机构名称
     */
    private String companyName;

    /**
     * 机构类型（字典JGLX编码）
     */
    private Integer type;

    /**
     * 上级机构ID，为空时为第一级机构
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
