/*
 * Request body for getCompanyByUserId, naming the user whose linked companies are looked up.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 根据用户查询企业请求
 */
@Data
public class CompanyByUserDto implements Serializable {
    private static final long serialVersionUID = -8907186339906318643L;

    /**
     * 用户ID
     */
    private Long userId;
}
