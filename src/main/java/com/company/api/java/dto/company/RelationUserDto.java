/*
 * Request body for relationUser, pairing an existing user's ID with the company that user is to be
 * linked to.
 */
package com.company.api.java.dto.company;

import lombok.Data;

import java.io.Serializable;

/**
 * 关联企业用户请求
 */
@Data
public class RelationUserDto implements Serializable {
    private static final long serialVersionUID = 3889521338961411446L;

    /**
     * 企业ID
     */
    private Long companyId;

    /**
     * 用户ID
     */
    private Long userId;
}
