/*
 * Common columns inherited by the entities: a soft-delete flag and a creation time in seconds,
 * both mapped to camel-case column names.
 */
package com.company.util.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;

import java.io.Serializable;

/**
 * 实体公共字段
 */
@Data
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 删除标志（0正常 1删除）
     */
    @TableField("deleted")
    private Integer deleted;

    /**
     * 创建时间（秒）
     */
    @TableField("createdTime")
    private Long createdTime;
}
