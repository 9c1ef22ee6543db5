/*
 * MyBatis-Plus mapper for loan records. It offers paged lists, per-month, per-product and
 * per-company summaries, approval-order pages, counts and trend series. Paged methods take the
 * Page first and bind their filter as param. The count and trend methods take plain scalars, most
 * often a single mechanismIds string.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.inclusive.dto.company.LoanCompanyCountDto;
import com.company.inclusive.dto.loanInfo.CompanyLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.LoanInfoListDto;
import com.company.inclusive.dto.loanInfo.MonthLoanInfoListDto;
import com.company.inclusive.dto.loanInfo.PageApproveOrderDto;
import com.company.inclusive.dto.loanInfo.ProductLoanInfoListDto;
import com.company.inclusive.entity.LoanInfo;
import com.company.inclusive.vo.Node;
import com.company.inclusive.vo.loanInfo.CompanyLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.LoanInfoByUserListVo;
import com.company.inclusive.vo.loanInfo.LoanInfoListVo;
import com.company.inclusive.vo.loanInfo.MonthLoanInfoListVo;
import com.company.inclusive.vo.loanInfo.NewLoanCountVo;
import com.company.inclusive.vo.loanInfo.NewLoanMoneyVo;
import com.company.inclusive.vo.loanInfo.PageApproveOrderVo;
import com.company.inclusive.vo.loanInfo.ProductLoanInfoListVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 放款记录表 Mapper 接口
 * </p>
 *
 */
public interface LoanInfoMapper extends BaseMapper<LoanInfo> {

    /**
     * Paged loan list, filtered by the fields of the DTO bound as param.
     */
    IPage<LoanInfoListVo> loanInfoList(Page<LoanInfoListDto>page, @Param("param") LoanInfoListDto loanInfoListDto);

    /**
     * Paged per-month summary, following the same Page-first and param convention.
     */
    IPage<MonthLoanInfoListVo> getMonthLoanInfo(Page<MonthLoanInfoListDto> page, @Param("param") MonthLoanInfoListDto monthLoanInfoListDto);

    /**
     * Paged per-product summary.
     */
    IPage<ProductLoanInfoListVo> getProductLoanInfo(Page<ProductLoanInfoListDto> page, @Param("param") ProductLoanInfoListDto productLoanInfoListDto);

    /**
     * Paged per-company summary.
     */
    IPage<CompanyLoanInfoListVo> getCompanyLoanInfo(Page<CompanyLoanInfoListDto> page, @Param("param") CompanyLoanInfoListDto companyLoanInfoListDto);
    List<Node> getLoanTrends(Integer approveStatus, String mechanismIds);

    /**
     * Has no filter arguments, so its result depends only on the mapped SQL.
     */
    List<LoanCompanyCountDto> getLoanCompanyCount();

    /**
     * Returns a single object, and MyBatis throws if the query yields more than one row.
     */
    NewLoanCountVo getNewLoanCount(Integer approveStatus, String mechanismIds);

    /**
     * mechanismIds is one String, so a caller with several ids must pack them into it.
     */
    NewLoanMoneyVo getNewLoanMoney(String mechanismIds);

    /**
     * Trend series returned as Node points, filtered only by mechanismIds.
     */
    List<Node> getLoanMoneyTrends(String mechanismIds);

    /**
     * Paged approval orders, following the same Page-first convention as loanInfoList.
     */
    IPage<PageApproveOrderVo> getPageApproveOrder(Page<PageApproveOrderDto> page, @Param("param") PageApproveOrderDto pageApproveOrderDto);

    /**
     * 根据第一机构id然后返回满足条件的放款申请
     * @param id 第一机构id
     * @return
     */
    List<LoanInfoByUserListVo> loanInfoByUser(Long id);

}
