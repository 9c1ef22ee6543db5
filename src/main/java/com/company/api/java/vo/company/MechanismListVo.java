/*
 * One row of an institution list, in which type and companyStatus each carry a display text beside
 * the code. companyLogo is a string holding either the Node's JSON or, once translated, an
 * address, so its meaning depends on the processing stage. companyLogoNode holds the same logo in
 * structured form.
 */
package com.company.api.java.vo.company;

import com.company.api.java.vo.Node;
import lombok.Data;

import java.io.Serializable;

/**
 * 机构列表记录
 */
@Data
public class MechanismListVo implements Serializable {
    private static final long serialVersionUID = 2188789885928574666L;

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
     * 机构类型名称
     */
    private String typeStr;

    /**
     * 注册时间（秒级时间戳）
     */
    private Long createdTime;

    /**
     * 机构状态：0启用，1禁用
     */
    private Integer companyStatus;

    /**
     * 机构状态名称
     */
    private String companyStatusStr;

    /**
     * 机构logo（Node的JSON，翻译后为地址）
     */
    private String companyLogo;

    /**
     * 机构logo节点
     */
    private Node companyLogoNode;
}
