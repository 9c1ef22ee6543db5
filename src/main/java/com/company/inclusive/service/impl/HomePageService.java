/*
 * Builds the home page dashboard data: a header of totals and a set of recent activity figures for
 * each period. Both methods can first widen a single organization id into the list of ids of all
 * organizations under it, using the company API. They write that list back into the request DTO,
 * so every following query filters by it. Company figures come from the company API without that
 * filter. Loan and product figures come from the loan service and from the loan and product
 * mappers, using the filtered ids.
 */
package com.company.inclusive.service.impl;

import com.company.api.java.api.SysCompanyApi;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.api.java.vo.company.CompanyCountVo;
import com.company.api.java.vo.company.NewCompanyCountVo;
import com.company.inclusive.dto.home.DataStatisticDto;
import com.company.inclusive.dto.home.DynamicDto;
import com.company.inclusive.entity.enums.ApproveStatusEnum;
import com.company.inclusive.entity.enums.DynamicEnum;
import com.company.inclusive.mapper.LoanInfoMapper;
import com.company.inclusive.mapper.ProductInfoMapper;
import com.company.inclusive.service.LoanInfoService;
import com.company.inclusive.vo.Node;
import com.company.inclusive.vo.home.DataStatisticVo;
import com.company.inclusive.vo.home.DynamicVo;
import com.company.inclusive.vo.loanInfo.NewLoanCountVo;
import com.company.inclusive.vo.loanInfo.NewLoanMoneyVo;
import com.company.inclusive.vo.productInfo.NewProductVo;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class HomePageService {
    /**
     * Remote company API, used both to expand an organization id into its subordinate ids and to
     * fetch company counts.
     */
    @Resource
    private SysCompanyApi sysCompanyApi;

    /**
     * Supplies each of the seven loan totals in the header figures.
     */
    @Resource
    private LoanInfoService loanInfoService;

    /**
     * Queried directly for the per-period new loan counts and loan amounts.
     */
    @Resource
    private LoanInfoMapper loanInfoMapper;

    /**
     * Gives the per-period count of newly listed products.
     */
    @Resource
    private ProductInfoMapper productInfoMapper;

    /**
     * 获取头部数据集合
     *
     * @param dataStatisticDto
     * @return
     */
    public DataStatisticVo getDataStatistics(DataStatisticDto dataStatisticDto) {
        // An absent or empty mechanismIds skips the expansion, and the original value is passed
        // unchanged to every count query.
        if (!StringUtils.isEmpty(dataStatisticDto.getMechanismIds())) {
            // 传入机构id时，换成其下属全部机构ids（去掉末尾分隔符）
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            // The field must hold one numeric id here; Long.parseLong throws NumberFormatException
            // for any other text, such as a list of several ids.
            firstMechanismDto.setId(Long.parseLong(dataStatisticDto.getMechanismIds()));
            String mechanismIds = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            // Dropping the last character expects the returned list to end with one separator: a
            // reply of "12,15,20," becomes "12,15,20". An empty reply gives an end index of -1,
            // and substring throws.
            dataStatisticDto.setMechanismIds(mechanismIds.substring(0, mechanismIds.length() - 1));
        }

        // 企业数量
        CompanyCountVo companyCountVo = sysCompanyApi.getCompanyCount();

        // 申请贷款笔数
        Integer loanApplyCount = loanInfoService.getLoanApplyCount(dataStatisticDto.getMechanismIds());

        // 审核笔数
        Integer approveCount = loanInfoService.getApproveCount(dataStatisticDto.getMechanismIds());

        // 受理笔数
        Integer acceptanceCount = loanInfoService.getAcceptanceCount(dataStatisticDto.getMechanismIds());

        // 待授信笔数
        Integer pendingCreditCount = loanInfoService.getPendingCreditCount(dataStatisticDto.getMechanismIds());

        // 放款笔数
        Integer makeLoanCount = loanInfoService.getMakeLoanCount(dataStatisticDto.getMechanismIds());

        // 放款成功笔数
        Integer loanSuccessCount = loanInfoService.getLoanSuccessCount(dataStatisticDto.getMechanismIds());

        // 贷款总额
        Long loanMoney = loanInfoService.getLoanMoney(dataStatisticDto.getMechanismIds());

        // The company count is the overall figure from the company API, while every loan figure is
        // limited to the expanded organization ids.
        return DataStatisticVo.builder()
                .companyCount(companyCountVo.getCompanyCount())
                .loanApplyCount(loanApplyCount)
                .approveCount(approveCount)
                .acceptanceCount(acceptanceCount)
                .pendingCreditCount(pendingCreditCount)
                .makeLoanCount(makeLoanCount)
                .loanSuccessCount(loanSuccessCount)
                .loanMoney(loanMoney)
                .build();
    }

    /**
     * 获取动态数据
     * @param dynamicDto
     * @return
     */
    public DynamicVo getDynamicData(DynamicDto dynamicDto) {
        // Same expansion as in getDataStatistics: one numeric id is replaced by its subordinate id
        // list, minus the trailing separator, and written back into the DTO.
        if (!StringUtils.isEmpty(dynamicDto.getMechanismIds())) {
            // 传入机构id时，换成其下属全部机构ids（去掉末尾分隔符）
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            firstMechanismDto.setId(Long.parseLong(dynamicDto.getMechanismIds()));
            String mechanismIds = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            // Once the ids are settled, getNewLoanCount is called twice with them: with a null
            // status for applications, and with the LOANSUCCESS code for issued loans, so the two
            // results differ only in that status argument.
            dynamicDto.setMechanismIds(mechanismIds.substring(0, mechanismIds.length() - 1));
        }

        // 企业数据
        NewCompanyCountVo newCompanyCountVo = sysCompanyApi.getNewCompany();

        // 申请贷款数据
        NewLoanCountVo newApplyLoanCountVo = loanInfoMapper.getNewLoanCount(null, dynamicDto.getMechanismIds());

        // 发放贷款数据
        NewLoanCountVo newMakeLoanCountVo = loanInfoMapper.getNewLoanCount(ApproveStatusEnum.LOANSUCCESS.getCode(), dynamicDto.getMechanismIds());

        // 上线产品数
        NewProductVo newProductVo = productInfoMapper.getNewProduct(dynamicDto.getMechanismIds());

        // 贷款金额
        NewLoanMoneyVo newLoanMoneyVo = loanInfoMapper.getNewLoanMoney(dynamicDto.getMechanismIds());

        // 组装数据
        List<Node> weekInfo = Arrays.asList(
                Node.builder().code(DynamicEnum.COMPANY.getValue()).value(newCompanyCountVo == null ? "0" : String.valueOf(newCompanyCountVo.getWeekCount())).build(),
                Node.builder().code(DynamicEnum.APPLYLOAN.getValue()).value(newApplyLoanCountVo == null ? "0" : String.valueOf(newApplyLoanCountVo.getWeekCount())).build(),
                Node.builder().code(DynamicEnum.LOANSUCCESS.getValue()).value(newMakeLoanCountVo == null ? "0" : String.valueOf(newMakeLoanCountVo.getWeekCount())).build(),
                Node.builder().code(DynamicEnum.PRODUCT.getValue()).value(newProductVo == null ? "0" : String.valueOf(newProductVo.getWeekCount())).build(),
                Node.builder().code(DynamicEnum.LOANMONEY.getValue()).value(newLoanMoneyVo == null ? "0" : String.valueOf(newLoanMoneyVo.getWeekMoney())).build()
        );
        // Each period list repeats the same five nodes in the same order, COMPANY, APPLYLOAN,
        // LOANSUCCESS, PRODUCT and LOANMONEY, and only the period getter changes. A null result
        // object gives the string "0" for its node, so a missing product result shows "0" in all
        // four lists.
        List<Node> monthInfo = Arrays.asList(
                Node.builder().code(DynamicEnum.COMPANY.getValue()).value(newCompanyCountVo == null ? "0" : String.valueOf(newCompanyCountVo.getMonthCount())).build(),
                Node.builder().code(DynamicEnum.APPLYLOAN.getValue()).value(newApplyLoanCountVo == null ? "0" : String.valueOf(newApplyLoanCountVo.getMonthCount())).build(),
                Node.builder().code(DynamicEnum.LOANSUCCESS.getValue()).value(newMakeLoanCountVo == null ? "0" : String.valueOf(newMakeLoanCountVo.getMonthCount())).build(),
                Node.builder().code(DynamicEnum.PRODUCT.getValue()).value(newProductVo == null ? "0" : String.valueOf(newProductVo.getMonthCount())).build(),
                Node.builder().code(DynamicEnum.LOANMONEY.getValue()).value(newLoanMoneyVo == null ? "0" : String.valueOf(newLoanMoneyVo.getMonthMoney())).build()
        );
        // Quarterly figures use the quarterly getters of the same five result objects; the loan
        // amount node reads a money getter, while the other four read counts.
        List<Node> quarterlyInfo = Arrays.asList(
                Node.builder().code(DynamicEnum.COMPANY.getValue()).value(newCompanyCountVo == null ? "0" : String.valueOf(newCompanyCountVo.getQuarterlyCount())).build(),
                Node.builder().code(DynamicEnum.APPLYLOAN.getValue()).value(newApplyLoanCountVo == null ? "0" : String.valueOf(newApplyLoanCountVo.getQuarterlyCount())).build(),
                Node.builder().code(DynamicEnum.LOANSUCCESS.getValue()).value(newMakeLoanCountVo == null ? "0" : String.valueOf(newMakeLoanCountVo.getQuarterlyCount())).build(),
                Node.builder().code(DynamicEnum.PRODUCT.getValue()).value(newProductVo == null ? "0" : String.valueOf(newProductVo.getQuarterlyCount())).build(),
                Node.builder().code(DynamicEnum.LOANMONEY.getValue()).value(newLoanMoneyVo == null ? "0" : String.valueOf(newLoanMoneyVo.getQuarterlyMoney())).build()
        );
        // Yearly values follow the same pattern; every value passes through String.valueOf, so
        // each node holds text rather than a number.
        List<Node> yearInfo = Arrays.asList(
                Node.builder().code(DynamicEnum.COMPANY.getValue()).value(newCompanyCountVo == null ? "0" : String.valueOf(newCompanyCountVo.getYearCount())).build(),
                Node.builder().code(DynamicEnum.APPLYLOAN.getValue()).value(newApplyLoanCountVo == null ? "0" : String.valueOf(newApplyLoanCountVo.getYearCount())).build(),
                Node.builder().code(DynamicEnum.LOANSUCCESS.getValue()).value(newMakeLoanCountVo == null ? "0" : String.valueOf(newMakeLoanCountVo.getYearCount())).build(),
                Node.builder().code(DynamicEnum.PRODUCT.getValue()).value(newProductVo == null ? "0" : String.valueOf(newProductVo.getYearCount())).build(),
                Node.builder().code(DynamicEnum.LOANMONEY.getValue()).value(newLoanMoneyVo == null ? "0" : String.valueOf(newLoanMoneyVo.getYearMoney())).build()
        );

        // The four lists are fixed-size lists from Arrays.asList, placed in the result under week,
        // month, quarterly and year.
        return DynamicVo.builder().weekInfo(weekInfo).monthInfo(monthInfo).quarterlyInfo(quarterlyInfo).yearInfo(yearInfo).build();
    }
}
