/*
 * Service contract for loan records, spanning several stages. It covers paged back-office lists
 * and their Excel exports, approval, dashboard counts and trends scoped by a mechanismIds string,
 * and the applicant side: product matching, submitting, cancelling and per-user lists. Each export
 * method takes the same Page and filter as its paged list but returns a plain list of Excel rows.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.company.api.java.dto.company.CompanyByUserDto;
import com.company.inclusive.dto.loanInfo.ApproveDto;
import com.company.inclusive.dto.loanInfo.CancelLoanApplyDto;
import com.company.inclusive.dto.loanInfo.CompanyLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.GetLoanTrendDto;
import com.company.inclusive.dto.loanInfo.LoanInfoListDto;
import com.company.inclusive.dto.loanInfo.MonthLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.PageApproveOrderDto;
import com.company.inclusive.dto.loanInfo.ProductLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.ProportionLoanTypeDto;
import com.company.inclusive.dto.loanInfo.SubmitLoanApplyDto;
import com.company.inclusive.dto.productInfo.GetMatchProductDto;
import com.company.inclusive.entity.LoanInfo;
import com.company.inclusive.vo.Node;
import com.company.inclusive.vo.loanInfo.CompanyLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelCompanyLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelMonthLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.ExcelProductLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.LoanInfoByUserVo;
import com.company.inclusive.vo.loanInfo.LoanInfoListVo;
import com.company.inclusive.vo.loanInfo.LoanInfoVo;
import com.company.inclusive.vo.loanInfo.LoanTrendVo;
import com.company.inclusive.vo.loanInfo.MonthLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.PageApproveOrderVo;
import com.company.inclusive.vo.loanInfo.ProductLoanInfoListVo;
import com.company.inclusive.vo.productInfo.MatchProductInfoVo;

import java.util.List;

/**
 * <p>
 * 放款记录表 服务类
 * </p>
 *
 */
public interface LoanInfoService extends IService<LoanInfo> {

    /**
     * Paged loan list, which the mapper's loanInfoList backs.
     */
    IPage<LoanInfoListVo> loanInfoList(Page<LoanInfoListDto> page, LoanInfoListDto loanInfoListDto);

    /**
     * Applies the approval decision carried in ApproveDto and returns nothing.
     */
    void approve(ApproveDto approveDto);

    /**
     * Per-month paged summary, paired with exportMonthLoanInfo.
     */
    IPage<MonthLoanInfoListVo> getMonthLoanInfo(Page<MonthLoanInfoListDto> page, MonthLoanInfoListDto monthLoanInfoListDto);

    /**
     * Per-product paged summary, paired with exportProductLoanInfo.
     */
    IPage<ProductLoanInfoListVo> getProductLoanInfo(Page<ProductLoanInfoListDto> page, ProductLoanInfoListDto productLoanInfoListDto);

    /**
     * Per-company paged summary, paired with exportCompanyLoanInfo.
     */
    IPage<CompanyLoanInfoListVo> getCompanyLoanInfo(Page<CompanyLoanInfoListDto> page, CompanyLoanInfoListDto companyLoanInfoListDto);

    /**
     * The count methods each take one mechanismIds string and return an Integer. Callers should be
     * ready for a null return.
     */
    Integer getLoanApplyCount(String mechanismIds);

    Integer getApproveCount(String mechanismIds);

    Integer getAcceptanceCount(String mechanismIds);

    Integer getMakeLoanCount(String mechanismIds);

    Integer getLoanSuccessCount(String mechanismIds);

    /**
     * Returns the amount as a Long, unlike the Integer counts around it.
     */
    Long getLoanMoney(String mechanismIds);

    /**
     * Builds a trend view from the request's filter.
     */
    LoanTrendVo getLoanTrends(GetLoanTrendDto getLoanTrendDto);

    /**
     * Returns the loan-type breakdown as a list of Node entries.
     */
    List<Node> getProportionLoanTypes(ProportionLoanTypeDto proportionLoanTypeDto);

    Integer getPendingCreditCount(String mechanismIds);

    /**
     * Paged approval orders, which the mapper method of the same name backs.
     */
    IPage<PageApproveOrderVo> getPageApproveOrder(Page<PageApproveOrderDto> page, PageApproveOrderDto pageApproveOrderDto);

    /**
     * Takes a Page like loanInfoList but returns a List of Excel rows instead of an IPage.
     */
    List<ExcelLoanInfoListVo> exportLoanInfoList(Page<LoanInfoListDto> page, LoanInfoListDto loanInfoListDto);

    List<ExcelMonthLoanInfoListVo> exportMonthLoanInfo(Page<MonthLoanInfoListDto> page, MonthLoanInfoListDto monthLoanInfoListDto);

    List<ExcelProductLoanInfoListVo> exportProductLoanInfo(Page<ProductLoanInfoListDto> page, ProductLoanInfoListDto productLoanInfoListDto);

    List<ExcelCompanyLoanInfoListVo> exportCompanyLoanInfo(Page<CompanyLoanInfoListDto> page, CompanyLoanInfoListDto companyLoanInfoListDto);

    /**
     * Submits a new loan application from the DTO.
     */
    void submitLoanApply(SubmitLoanApplyDto submitLoanApplyDto);

    /**
     * Lists the products matching the request. The mapper's query takes a Long loan amount and an
     * Integer cycle.
     */
    List<MatchProductInfoVo> getMatchProductInfo(GetMatchProductDto getMatchProductDto);

    /**
     * Takes no arguments, so the implementation decides which loans to return.
     */
    List<LoanInfoVo> getLoanInfo();

    /**
     * 根据第一机构id，得到满足条件的放款申请列表
     * @param companyByUserDto
     * @return
     */
    List<LoanInfoByUserVo> loanInfoByUser(CompanyByUserDto companyByUserDto);

    /**
     * Cancels the application that the DTO identifies.
     */
    void cancelLoanApply(CancelLoanApplyDto cancelLoanApplyDto);

    /**
     * Takes no arguments and returns nothing, so any data it saves comes from inside the
     * implementation.
     */
    void saveLoanInfo();

}
