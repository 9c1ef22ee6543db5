/*
 * Paged-list row for a post: the fields of GetPostVo plus statusStr, the display text of status,
 * and createdTime in epoch seconds, where 60 means one minute after the epoch.
 */
package com.company.api.java.vo.post;

import lombok.Data;

import java.io.Serializable;

/**
 * 岗位分页列表项
 */
@Data
public class PagePostVo implements Serializable {
    private static final long serialVersionUID = -7919444942881201296L;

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

    /**
     * 岗位状态名称
     */
    private String statusStr;

    /**
     * 创建时间（秒级时间戳）
     */
    private Long createdTime;
}
