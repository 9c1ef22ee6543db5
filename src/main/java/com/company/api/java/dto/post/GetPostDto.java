/*
 * Request body for getGetPost, identifying the post whose details are fetched.
 */
package com.company.api.java.dto.post;

import lombok.Data;

import java.io.Serializable;

/**
 * 岗位详情请求
 */
@Data
public class GetPostDto implements Serializable {
    private static final long serialVersionUID = -5215001736709996169L;

    /**
     * 岗位id
     */
    private Long id;
}
