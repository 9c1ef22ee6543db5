/*
 * Holds only the id of the user's main company, as a boxed Long that may be null.
 */
package com.company.api.java.vo.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 当前用户的主企业
 */
@Data
public class MainCompanyIdVo implements Serializable {
    private static final long serialVersionUID = -1628680024061062390L;

    /**
     * 主企业ID
     */
    private Long companyId;
}
