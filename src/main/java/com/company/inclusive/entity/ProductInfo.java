/*
 * Maps one row of the if_product_info table to a loan product through MyBatis-Plus, naming each
 * column explicitly in its annotation. Lombok generates the accessors, and the chained-accessor
 * setting makes each setter return the object, so several fields can be set in one expression. The
 * status column uses the same codes as ProductInfoStatusEnum: 0 on shelf, 1 off shelf, 2 awaiting
 * review.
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
 * Equality and hash code also include the fields inherited from BaseEntity, so rows that match on
 * the fields here but differ in base fields are not equal.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("if_product_info")
public class ProductInfo extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * With the AUTO id type the key comes from the database's auto-increment when a row is
     * inserted.
     */
    @TableId(value = "id",type = IdType.AUTO)
    private Long id;

    /**
     * Column names are mixed case as written, so each annotation value must match the table's
     * column exactly.
     */
    @TableField(value = "productNum")
    private String productNum;
    /**
     * 产品名称
     */
    @TableField(value = "productName")
    private String productName;

    /**
     * 关联金融机构ID
     */
    @TableField(value = "mechanism")
    private Long mechanism;

    /**
     * 金融机构名称
     */
    @TableField(value = "mechanismName")
    private String mechanismName;

    /**
     * 贷款性质
     */
    @TableField(value = "loanType")
    private Long loanType;

    /**
     * 单笔投放区间（元）-最小值
     */
    @TableField(value = "loanMoneyDown")
    private Long loanMoneyDown;

    /**
     * 单笔投放区间（元）-最大值
     */
    @TableField(value = "loanMoneyUp")
    private Long loanMoneyUp;

    /**
     * 周期区间（月）-最小值
     */
    @TableField(value = "loanCycleDown")
    private Long loanCycleDown;

    /**
     * 周期区间（月）-最大值
     */
    @TableField(value = "loanCycleUp")
    private Long loanCycleUp;

    /**
     * 贷款利率转换为年（%)
     */
    @TableField(value = "loanRate")
    private String loanRate;

    /**
     * 抵押费率(%）
     */
    @TableField(value = "mortgageRate")
    private String mortgageRate;

    /**
     * 产品介绍
     */
    @TableField(value = "introduce")
    private String introduce;

    /**
     * 申请人
     */
    @TableField(value = "applicants")
    private String applicants;

    /**
     * 信息材料
     */
    @TableField(value = "information")
    private String information;

    /**
     * 申请需求
     */
    @TableField(value = "requirements")
    private String requirements;

    /**
     * 产品状态(0:上架，1:下架，2:待审核）
     */
    @TableField(value = "status")
    private Integer status;

}
