/*
 * Request body for deleteAccount, identifying the account to remove by user ID.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 删除账号请求
 */
@Data
public class DeleteAccountDto implements Serializable {
    private static final long serialVersionUID = 5177704170944979818L;

    /**
     * 用户id
     */
    private Long userId;
}
