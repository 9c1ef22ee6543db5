/*
 * Detail of one post, with its code, name, ordering and status; unlike PagePostVo it carries no
 * status text or creation time.
 */
package com.company.api.java.vo.post;

import lombok.Data;

import java.io.Serializable;

/**
 * 岗位详情
 */
@Data
public class GetPostVo implements Serializable {
    private static final long serialVersionUID = 1762805728895444245L;

    /**
     * 岗位id
     */
    private Long id;

    /**
     * 岗位编码
     */
    private String postCode;

    /**
     * 岗位名称
     */
    private String postName;

    /**
     * 显示顺序
     */
    private Integer postSort;

    /**
     * 岗位状态（0启用 1禁用）
     */
    private Integer status;
}
