/*
 * Request body for deletePost, identifying the single post to remove by ID.
 */
package com.company.api.java.dto.post;

import lombok.Data;

import java.io.Serializable;

/**
 * 删除岗位请求
 */
@Data
public class DeletePostDto implements Serializable {
    private static final long serialVersionUID = -2524358201189541389L;

    /**
     * 岗位id
     */
    private Long id;
}
