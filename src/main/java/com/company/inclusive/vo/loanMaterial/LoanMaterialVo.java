/*
 * Serializable Lombok data holder for a company's loan application materials: loan terms, the
 * legal person's authentication, business licence, finances, and credit, tax, high-tech and
 * purchaser evidence. Many fields come as an Integer code paired with a ...Str display text, and
 * attachments as a String plus a List of Node.
 */
package com.company.inclusive.vo.loanMaterial;

import com.company.api.java.vo.company.CompanyManagerVo;
import com.company.inclusive.vo.Node;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, so no
 * accessors are written by hand.
 */
@lombok.Data
public class LoanMaterialVo implements Serializable {
    /**
     * A fixed value keeps serialized instances readable across builds while it stays unchanged.
     */
    private static final long serialVersionUID = -4964692993047467974L;
    /**
     * 企业名称、借款金额、借款周期、业务员
     */
    private String companyName;
    private Long loanMoney;
    /**
     * Each code and its ...Str text are set independently; nothing here keeps them in step, so
     * callers must set both.
     */
    private Integer loanCycle;
    private String loanCycleStr;
    private String workerName;
    private String phoneNumber;
    /**
     * 企业认证
     * 企业认证状态、法人名称、法人手机、法人身份证号、法人身份证照片
     */
    //企业管理人员集合
    private List<CompanyManagerVo> companyManagerVoList;
    //认证状态
    private Integer authenticationStatus;
    private String authenticationStatusStr;
    private String legalPerson;//法人
    private String legalPersonPhoneNumber;//法人电话
    private String idCard;//身份证号
    /**
     * Photos are a list of Node entries rather than a single path.
     */
    private List<Node> idCardPhotos;//身份证照
    /**
     * 营业执照、营业执照(图片集合)、行业类型(id和名称)、员工数量(id和名称)、经营时间(id和名称)
     * 经营范围、注册地址(id和地址名称)、经营地址
     */
    private String businessLicense;//营业执照
    private List<Node> businessLicensePhotos;//营业执照照
    private  Integer  industryType;
    private  String industryTypeStr;
    private  Integer staffCount;
    private  String staffCountStr;
    private Integer busYears;
    private String busYearsStr;
    private String busRange;//经营范围
    private Integer registerAddress;
    private Integer businessAddress;
    private String registerAddressStr;
    private String businessAddressStr;
    /**
     * 财务(上年度营业额、固定资产、上缴税额、资产、负债、净资产
     *  负债率、流动比例、速动比例、现金比率
     */
    private String lastTurnover;//上年度营业额
    private String fixAsset;//固定资产
    private String lastTaxAmount;//缴纳的税额
    private String asset;//资产
    private String  liabilities;//负债
    private String netAssets;//净资产
    private String debtRatio;//负债率
    private String currentRatio;//流动比例
    private String quickRatio;//速动比例
    private String cashRatio;//现金比率
    /**
     * 企业信用(企业信用 等级、附件)
     * 抵押、抵押折合金额、纳税等级、纳税附件、
     * 高新技术企业、高新技术企业附件
     */
    private Integer qyxyGrade;
    private String qyxyGradeStr;
    private String qyxyFile;//企业信用等级附件
    /**
     * Holds the same attachment as the string above in Node form; nothing here syncs the two.
     */
    private List<Node> qyxyFileNode;//企业信用等级附件集合
    private Integer hasMortgage;
    private String  hasMortgageStr;
    private String mortgageValue;
    private Integer taxCredit;

    private String taxCreditStr;
    private String taxFile;//纳税等级附件
    private List<Node> taxFileNode;//纳税等级附件集合
    private Integer highTech;
    private String highTechStr;
    private String highFile;//高新技术企业附件
    private List<Node> highFileNode;//高新技术企业附件集合
    /**
     * Purchaser follows the same code, text, file and node pattern as the credit fields above.
     */
    private Integer purchaser;
    private String purchaserStr;
    private String purchaserFile;
    private List<Node> purchaserFileNode;

}
