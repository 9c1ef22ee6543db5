/*
 * Wraps a single boxed user id for lookup requests, so the id may be null.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户查询请求
 */
@Data
public class GetUserDto implements Serializable {
    private static final long serialVersionUID = -2479546447821352079L;

    /**
     * 用户id
     */
    private Long userId;
}
