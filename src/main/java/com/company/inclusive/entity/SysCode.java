/*
 * One dictionary entry in sys_code: entries are grouped by codeType, and each one pairs a code
 * with its display value and an ordering value. Other classes refer to these groups by name, such
 * as the loan term group named in SubmitLoanApplyDto.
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
 * 统一码表（数据字典）
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("sys_code")
public class SysCode extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键（数据库自增）
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 字典组（如DKZT）
     */
    @TableField("codeType")
    private String codeType;

    /**
     * 编码
     */
    @TableField("code")
    private String code;

    /**
     * 编码对应的值
     */
    @TableField("codeValue")
    private String codeValue;

    /**
     * 排序
     */
    @TableField("sort")
    private Integer sort;

}
