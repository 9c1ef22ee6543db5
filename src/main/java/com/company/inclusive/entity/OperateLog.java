/*
 * Maps table if_operate_log with an auto-increment id as its only own column; every other value it
 * stores is BaseEntity's delete flag and creation time, and equality compares those too.
 */
package com.company.inclusive.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.company.util.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 操作记录关联表
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("if_operate_log")
public class OperateLog extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键（数据库自增）
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

}
