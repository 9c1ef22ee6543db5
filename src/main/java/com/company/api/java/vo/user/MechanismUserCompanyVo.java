/*
 * An institution user with their institution and the companies under it. Each Node in companyList
 * keeps the company id as a string in code, so it needs Long.parseLong before use as an id.
 */
package com.company.api.java.vo.user;

import com.company.api.java.vo.Node;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 机构用户关联的企业信息
 */
@Data
public class MechanismUserCompanyVo implements Serializable {
    private static final long serialVersionUID = -671650196186994337L;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 所属机构id
     */
    private Long companyId;

    /**
     * 所属机构名称
     */
    private String companyName;

    /**
     * 机构下的企业（code为企业id，value为企业名称）
     */
    private List<Node> companyList;
}
