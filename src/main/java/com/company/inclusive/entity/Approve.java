/*
 * Maps one review step of a loan application to table if_approve, linking the loan id, a status
 * code and the reviewing user's id, with the delete flag and creation time inherited from
 * BaseEntity. The Lombok builder and all-args constructor cover only the fields declared here, so
 * inherited values must be set afterwards through the chained setters.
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
 * 贷款审核记录表
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("if_approve")
public class Approve extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键（数据库自增）
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 贷款申请id
     */
    @TableField("loanId")
    private Long loanId;

    /**
     * 审核状态（ApproveStatusEnum编码）
     */
    @TableField("status")
    private Integer status;

    /**
     * 审核人（用户id）
     */
    @TableField("worker")
    private Long worker;

}
