/*
 * Carries one loan application's data: company id, requested amount and cycle, a mortgage flag
 * with its value, financial figures held as strings, and four qualification flags, each paired
 * with an attachment string and a list of Node entries.
 */
package com.company.inclusive.dto.loanMaterial;

import com.company.inclusive.vo.Node;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so any field
 * added here also joins equality and the printed form.
 */
@Data
public class SaveLoanMaterialDto implements Serializable {
    /**
     * A fixed id keeps serialized instances readable after recompiling; changing it makes stored
     * or in-flight copies fail deserialization with InvalidClassException.
     */
    private static final long serialVersionUID = -8903754089383365582L;

    /**
     * company id
     */
    private Long companyId;
    /**
     * 贷款金额
     */
    private Long loanMoney;
    /**
     * 期望周期
     */
    private Integer loanCycle;

    /**
     * 是否有抵押
     */
    private Integer hasMortgage;
    /**
     * 抵押物价值
     */
    private String mortgageValue;

    /**
     * 上年度营业额
     */
    private String lastTurnover;

    /**
     * 最近年度缴纳的的总税款
     */
    private String lastTaxAmount;

    /**
     * 固定资产
     */
    private String fixAsset;
    /**
     * 资产
     */
    private String asset;


    /**
     * 负债
     */
    private String liabilities;

    /**
     * 净资产
     */
    private String netAssets;

    /**
     * 企业信用等级
     */
    private Integer qyxyGrade;

    /**
     * 企业信用等级附件
     */
    private String qyxyFile;

    /**
     * 企业信用等级附件Node
     */
    private List<Node> qyxyFileNode;

    /**
     * 是否获得政府认定纳税信用等级
     */
    private Integer taxCredit;

    /**
     * 政府认定纳税信用等级附件
     */
    private String taxFile;
    /**
     * 政府认定纳税信用等级附件Node
     */
    private List<Node> taxFileNode;

    /**
     * 是否获得高新区培育入库企业
     */
    private Integer highTech;
    /**
     * 高新区培育入库企业附件
     */
    private String highFile;
    /**
     * 高新区培育入库企业附件Node
     */
    private List<Node> highFileNode;

    /**
     * 是否两权至少一项证书拥有
     */
    private Integer purchaser;
    /**
     * 两权至少一项证书拥有 附件
     */
    private String purchaserFile;
    /**
     * 两权至少一项证书拥有 附件Node
     */
    private List<Node> purchaserFileNode;

}
