package com.company.inclusive.vo.loanMaterial;

import com.company.inclusive.vo.Node;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below, so
 * adding or renaming a field changes all of them.
 */
@Data
public class LoanMaterialFrontVo implements Serializable {
    /**
     * Keep this value fixed across compatible field changes; altering it makes Java serialization
     * reject data written with the old value.
     */
    private static final long serialVersionUID = -7281406100985490515L;

    //主体信息
    private String companyName;//企业全称
    private String workerName;//经办人姓名
    private String phoneNumber;//手机号
    private String legalPerson;//法人

    private String idCard;//    身份证号码
    /**
     * The generated getter returns this same list, so callers that change it change this object.
     */
    private List<Node> idCardPhotos;//身份证图片
    private String businessLicense;//营业执照
    private List<Node> businessLicensePhotos;//    营业执照图片列表

    //企业实际经营范围
    private Integer industryType;//所属行业id
    private String industryTypeStr;//所属行业名
    private Integer staffCount;//员工数id
    private String staffCountStr;//员工数名
    private Integer busYears;//经营年限

    private String busYearsStr;//经营年限
    private String busRange;//公司经营范围
    private Integer registerAddress;//注册地址-省id
    private Integer businessAddress;//经营地址-省id
    private String registerAddressStr;//注册地址-省名

    private String businessAddressStr;//经营地址-省名
    private String lastTurnover;//近一年营业额
    private String fixAsset;//固定资产
    private String lastTaxAmount;//近一年纳税金额
    private String asset;//资产

    private String liabilities;//    负债
    private String debtRatio;//    资产负债率
    private String currentRatio;//    流动比例
    private String quickRatio;//   速动比例
    private String cashRatio;//现金比例

    private Integer qyxyGrade;//    企业信用等级id
    private String qyxyGradeStr;//    企业信用等级名
    private String qyxyFile;//    企业信用文件node
    private List<Node> qyxyFileNode;//    企业信用文件列表

    private Integer hasMortgage;//是否有抵押
    private String hasMortgageStr;//是否有抵押
    private String mortgageValue;//有的话抵押物价值
    private Integer taxCredit;//是否有纳税信用
    private String taxCreditStr;//是否有纳税信用

    private String taxFile;//企业纳税信用文件node
    private List<Node> taxFileNode;//    企业纳税信用文件列表
    private Integer highTech;//    是否高新行业
    private String highTechStr;//    是否高新行业

    private String highFile;//    有的话证明文件node
    private List<Node> highFileNode;//    证明文件列表
    private Integer purchaser;//    供应商是否长期稳定合作
    private String purchaserStr;//    供应商长期合作

    private String purchaserFile;//    合同node
    private List<Node> purchaserFileNode;//合同列表


}
