/*
 * Maps one row of the if_loan_info table to a MyBatis-Plus entity built with Lombok, which
 * generates the accessors, constructors and builder. Setters return this so calls can be chained,
 * and equals and hashCode also compare the fields inherited from BaseEntity.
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

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("if_loan_info")
public class LoanInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;
    /**
     * The database assigns the key on insert, and MyBatis-Plus writes the generated value back
     * into this field.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    /**
     * Column names are given explicitly in camelCase, so no underscore conversion is applied.
     */
    @TableField("loanNum")
    private String loanNum;
    @TableField("companyId")
    private Long companyId;
    @TableField("companyName")
    private String companyName;
    @TableField("product")
    private Long product;
    @TableField("loanType")
    private Long loanType;
    @TableField("loanMoney")
    private Long loanMoney;
    @TableField("loanCycle")
    private Integer loanCycle;
    @TableField("mechanism")
    private Long mechanism;
    @TableField("mechanismName")
    private String mechanismName;
    @TableField("applyTime")
    private Long applyTime;
    @TableField("worker")
    private Long worker;
    @TableField("workerName")
    private String workerName;
    @TableField("phoneNumber")
    private String phoneNumber;
    @TableField("approveStatus")
    private Integer approveStatus;
    @TableField("remark")
    private String remark;

    @TableField("operatorId")
    private Long operatorId;

    @TableField("operatorName")
    private String operatorName;
}
