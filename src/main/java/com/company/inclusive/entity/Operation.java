/*
 * Records one platform event in if_operation: the user id when one is known, the client IP and an
 * operation type code. The builder sets only the id and these three fields; the inherited creation
 * time and delete flag need the chained setters after build(), or they stay null.
 */
package com.company.inclusive.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.company.util.entity.BaseEntity;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 运营数据表（登录、匹配、访问、注册记录）
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("if_operation")
public class Operation extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键（数据库自增）
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 用户id（匿名访问时为空）
     */
    @TableField("userId")
    private Long userId;

    /**
     * 访问IP
     */
    @TableField("ip")
    private String ip;

    /**
     * 操作类型（OperationEnum值）
     */
    @TableField("operateType")
    private Integer operateType;

}
