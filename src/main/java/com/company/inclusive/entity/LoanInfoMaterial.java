/*
 * Holds one row of table if_loan_info_material: a company's loan request with its financial
 * figures and credit, tax and qualification entries, each mapped to a column by MyBatis-Plus
 * annotations. Lombok generates the accessors, and each setter returns the object so calls can
 * chain.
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
 * equals and hashCode also take in the results of BaseEntity's equals and hashCode, not just the
 * fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("if_loan_info_material")
public class LoanInfoMaterial extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns id on insert through auto-increment, so it stays null on new objects
     * until MyBatis-Plus fills in the generated key.
     */
    @TableId(value = "id",type = IdType.AUTO)
    private Long id;
    /** 贷款单位id */
    @TableField("companyId")
    private Long companyId;
    /** 贷款单位名称 */
    @TableField("companyName")
    private String companyName;
    /** 贷款金额 */
    @TableField("loanMoney")
    private Long loanMoney;
    /** 贷款周期 */
    @TableField("loanCycle")
    private Integer loanCycle;
    /** 是否有抵押物 */
    @TableField("hasMortgage")
    private Integer hasMortgage;
    /** 抵押物评估价值 */
    @TableField("mortgageValue")
    private String mortgageValue;
    /** 上一年度营业收入 */
    @TableField("lastTurnover")
    private String lastTurnover;
    /** 上一年度纳税总额 */
    @TableField("lastTaxAmount")
    private String lastTaxAmount;
    /** 固定资产 */
    @TableField("fixAsset")
    private String fixAsset;
    /** 总资产 */
    @TableField("asset")
    private String asset;
    /** 总负债 */
    @TableField("liabilities")
    private String liabilities;
    /** 净资产 */
    @TableField("netAssets")
    private String netAssets;
    /** 企业信用等级 */
    @TableField("qyxyGrade")
    private Integer qyxyGrade;

    /**
     * Free-form string column paired with qyxyGrade.
     */
    @TableField("qyxyFile")
    private String qyxyFile;

    /** 纳税信用等级 */
    @TableField("taxCredit")
    private Integer taxCredit;

    /**
     * Free-form string column paired with taxCredit.
     */
    @TableField("taxFile")
    private String taxFile;

    /** 已取得高新技术企业证书或已取得规模以上工业企业登记 */
    @TableField("highTech")
    private Integer highTech;

    /**
     * Free-form string column paired with highTech.
     */
    @TableField("highFile")
    private String highFile;
    /** 上年购买付款总额 */
    @TableField("purchaser")
    private Integer purchaser;

    /**
     * Free-form string column paired with purchaser.
     */
    @TableField("purchaserFile")
    private String purchaserFile;

}
