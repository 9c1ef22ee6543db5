/*
 * Exposes the loan-information endpoints under /loanInfo as POST handlers that each delegate to
 * LoanInfoService and wrap the result in ResultT. The paged queries all follow one path: the
 * request's pager becomes a MyBatis-Plus Page, the service returns an IPage, and the handler
 * copies its records and its current, size and total into the response. The export handlers take
 * the same request shapes, get a list of Excel row objects from the service, and pass it to
 * ExcelCommon, which writes an .xlsx file to disk and returns that file's URL. No handler changes
 * any field; the two file settings are injected configuration.
 */
package com.company.inclusive.controller;

import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.api.base.ResultT;
import com.company.api.java.api.SysUserApi;
import com.company.api.java.dto.company.CompanyByUserDto;
import com.company.api.java.dto.user.SysUserDto;
import com.company.api.java.vo.user.SysUserVo;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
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
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.service.LoanInfoService;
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
import com.company.util.exception.BnException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* <p>
* 贷款信息表 前端控制器
* </p>
*
*/
@RestController
@RequestMapping("/loanInfo")
public class LoanInfoController {

    /**
     * Used only by getUserInfoById; every other handler goes through loanInfoService.
     */
    @Resource
    private SysUserApi sysUserApi;

    @Resource
    private LoanInfoService loanInfoService;

    /**
     * Base URL that ExcelCommon puts in front of "upload/data/<name>.xlsx". It is joined by plain
     * string concatenation, so it must end with a separator.
     */
    @Value("${file.url}")
    private String fileUrl;

    /**
     * Disk directory that ExcelCommon writes into, under its "data/" subdirectory. It is joined by
     * plain concatenation, so it must end with a path separator. The link that ExcelCommon returns
     * resolves only if this directory is served at fileUrl + "upload/".
     */
    @Value("${file.upload}")
    private String fileUpload;


    @PostMapping("/getUserInfoById")
    public ResultT<SysUserVo> getUserInfoById() {

        // Passes a newly built SysUserDto with no fields set by this method, and reads no request
        // body.
        return  ResultT.ok(sysUserApi.getUserInfoById(new SysUserDto()));
    }

    /**
     * 贷款信息列表
     */
    @PostMapping("/loanInfoList")
    public ResultT<ResultT.Page<LoanInfoListVo>> loanInfoList(@RequestBody PageParamVo<LoanInfoListDto> pageParamVo){
        // Only the pager's current and size are used here; they become the Page. The content
        // object travels separately as the query filter.
        PageVo<LoanInfoListDto> pager = pageParamVo.getPager();
        IPage<LoanInfoListVo> recordVos = loanInfoService.loanInfoList(new Page<>(pager.getCurrent(), pager.getSize())
                , pageParamVo.getContent());
        // The page numbers are read back from the IPage, not from the request. With current 2,
        // size 10 and total 35, for example, the client gets up to 10 records plus total 35, which
        // it can use to compute 4 pages.
        return ResultT.ok(recordVos.getRecords(), new PageVo<>(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    /**
     * 导出贷款信息列表
     */
    @Log(title = "导出贷款信息",businessType = BusinessType.EXPORT)
    @PostMapping("/exportLoanInfoList")
    public ResultT<String> exportLoanInfoList(@RequestBody PageParamVo<LoanInfoListDto> pageParamVo) {
        PageVo<LoanInfoListDto> pager = pageParamVo.getPager();
        // A Page is built from the pager here as well. Whether the export is limited to that page
        // or covers every matching row depends on the service.
        List<ExcelLoanInfoListVo> excelLoanInfoListVos = loanInfoService.exportLoanInfoList(new Page<>(pager.getCurrent(), pager.getSize())
                , pageParamVo.getContent());
        // The client receives a download URL, not the file bytes. A failed write surfaces as a
        // BnException from ExcelCommon.
        return ResultT.ok(ExcelCommon(ExcelLoanInfoListVo.class,"贷款信息",excelLoanInfoListVos));
    }

    /**
     * 月度贷款数据
     */
    @PostMapping("/getMonthLoanInfo")
    public ResultT<ResultT.Page<MonthLoanInfoListVo>> getMonthLoanInfo(@RequestBody PageParamVo<MonthLoanInfoListDto> pageParamVo) {
        PageVo<MonthLoanInfoListDto> pager = pageParamVo.getPager();
        // Same paging path as loanInfoList, with a monthly filter object.
        IPage<MonthLoanInfoListVo> recordVos = loanInfoService.getMonthLoanInfo(new  Page<>(pager.getCurrent(), pager.getSize())
                , pageParamVo.getContent());
        return ResultT.ok(recordVos.getRecords(), new PageVo<>(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    /**
     * 导出月度贷款数据
     */
    @Log(title = "导出数据报表-月度贷款数据",businessType = BusinessType.EXPORT)
    @PostMapping("/exportMonthLoanInfo")
    public ResultT<String> exportMonthLoanInfo(@RequestBody PageParamVo<MonthLoanInfoListDto> pageParamVo) {
        PageVo<MonthLoanInfoListDto> pager = pageParamVo.getPager();
        List<ExcelMonthLoanInfoListVo> recordVos = loanInfoService.exportMonthLoanInfo(new  Page<>(pager.getCurrent(), pager.getSize())
                , pageParamVo.getContent());
        // Returns the URL of the written workbook, whose sheet is named for monthly loan data.
        return ResultT.ok(ExcelCommon(ExcelMonthLoanInfoListVo.class,"月度贷款数据",recordVos));
    }



    /**
     * Writes list to an .xlsx file under fileUpload and returns the URL of that file under
     * fileUrl. Column headers come from the annotations on clazz, and sheetName becomes the sheet
     * name.
     */
    private  String ExcelCommon(Class clazz,String sheetName,List list){
        // The whole workbook is built in memory before any disk write, so memory use grows with
        // the number of exported rows.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelWriter writer = new ExcelWriter(out, ExcelTypeEnum.XLSX,true);
        // Sheet number 1, with the column layout taken from clazz; every element of list is
        // expected to be an instance of that class.
        Sheet sheet = new Sheet(1, 0, clazz);
        sheet.setAutoWidth(Boolean.TRUE);
        sheet.setSheetName(sheetName);
        writer.write(list, sheet);
        // finish() writes the completed workbook into out. Reading out.toByteArray() before this
        // call would give incomplete bytes.
        writer.finish();
        FileOutputStream fileOutputStream = null;
        // This one name, a timestamp and a random UUID, names both the file on disk and the returned
        // URL, and they match only because both are built from it. For 1234567890123_<uuid> the
        // file is fileUpload + "data/1234567890123_<uuid>.xlsx" and the URL is fileUrl +
        // "upload/data/1234567890123_<uuid>.xlsx".
        String nowTime = System.currentTimeMillis() + "_" + UUID.randomUUID();
        try {
            // Throws FileNotFoundException, handled below, if fileUpload + "data/" does not exist
            // or cannot be written.
            fileOutputStream = new FileOutputStream(fileUpload+"data/"+nowTime+".xlsx");
            fileOutputStream.write(out.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Both catch branches print the stack trace and raise the same BnException, so the
            // caller cannot tell a missing directory from a write error.
            throw new BnException("导出文件失败，请重试！");
        } catch (IOException e) {
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } finally {
            // fileOutputStream is still null when its constructor threw, so there is nothing to
            // close.
            if (fileOutputStream != null) {
                try {
                    // A failure to close is only printed. Execution then continues and the URL is
                    // returned, even if the file on disk may be incomplete.
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return  fileUrl+"upload/data/"+nowTime+".xlsx";
    }

    /**
     * 贷款产品数据
     */
    @PostMapping("/getProductLoanInfo")
    public ResultT<ResultT.Page<ProductLoanInfoListVo>> getProductLoanInfo(@RequestBody PageParamVo<ProductLoanInfoListDto> pageParamVo) {
        PageVo<ProductLoanInfoListDto> pager = pageParamVo.getPager();
        // Same paging path as loanInfoList, with a product filter object.
        IPage<ProductLoanInfoListVo> recordVos = loanInfoService.getProductLoanInfo(new  Page<>(pager.getCurrent(), pager.getSize())
                , pageParamVo.getContent());
        return ResultT.ok(recordVos.getRecords(), new PageVo<>(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    /**
     * 导出贷款产品数据
     */
    @Log(title = "导出数据报表-贷款产品数据",businessType = BusinessType.EXPORT)
    @PostMapping("/exportProductLoanInfo")
    public ResultT<String> exportProductLoanInfo(@RequestBody PageParamVo<ProductLoanInfoListDto> pageParamVo) {
        PageVo<ProductLoanInfoListDto> pager = pageParamVo.getPager();
        // Export counterpart of getProductLoanInfo; it uses the same request shape and the same
        // Page construction.
        List<ExcelProductLoanInfoListVo> recordVos = loanInfoService.exportProductLoanInfo(new  Page<>(pager.getCurrent(), pager.getSize())
                , pageParamVo.getContent());
        return ResultT.ok(ExcelCommon(ExcelProductLoanInfoListVo.class,"贷款产品数据",recordVos));
    }

    /**
     * 企业贷款金额排行
     */
    @PostMapping("/getCompanyLoanInfo")
    public ResultT<ResultT.Page<CompanyLoanInfoListVo>> getCompanyLoanInfo(@RequestBody PageParamVo<CompanyLoanInfoListDto> pageParamVo) {
        PageVo<CompanyLoanInfoListDto> pager = pageParamVo.getPager();
        // Same paging path, returning rows of the company loan-amount ranking.
        IPage<CompanyLoanInfoListVo> recordVos = loanInfoService.getCompanyLoanInfo(new  Page<>(pager.getCurrent(), pager.getSize())
                , pageParamVo.getContent());
        return ResultT.ok(recordVos.getRecords(), new PageVo<>(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    /**
     * 导出企业贷款金额排行
     */
    @Log(title = "导出数据报表-企业贷款金额排行",businessType = BusinessType.EXPORT)
    @PostMapping("/exportCompanyLoanInfo")
    public ResultT<String> exportCompanyLoanInfo(@RequestBody PageParamVo<CompanyLoanInfoListDto> pageParamVo) {
        PageVo<CompanyLoanInfoListDto> pager = pageParamVo.getPager();
        // Export counterpart of getCompanyLoanInfo; the file it writes goes through ExcelCommon.
        List<ExcelCompanyLoanInfoListVo> recordVos = loanInfoService.exportCompanyLoanInfo(new  Page<>(pager.getCurrent(),pager.getSize())
                , pageParamVo.getContent());
        return ResultT.ok(ExcelCommon(ExcelCompanyLoanInfoListVo.class,"企业贷款金额排行",recordVos));
    }

    /**
     * 审批贷款信息
     */
    @Log(title = "审核贷款信息" , businessType = BusinessType.UPDATE)
    @PostMapping("/approve")
    public ResultT<String> approve(@RequestBody ApproveDto approveDto) {
        // The success message is fixed. A rejection can reach the client only as an exception
        // thrown by this call.
        loanInfoService.approve(approveDto);
        return ResultT.ok("操作成功！");
    }

    /**
     * 申请贷款、审批贷款 柱状图
     */
    @PostMapping("/getLoanTrends")
    public ResultT<LoanTrendVo> getLoanTrends(@RequestBody GetLoanTrendDto getLoanTrendDto) {
        // Passes the request body through unchanged and returns the chart data without any
        // reshaping here.
        return ResultT.ok(loanInfoService.getLoanTrends(getLoanTrendDto));
    }

    /**
     * 贷款类型占比
     */
    @PostMapping("/getProportionLoanTypes")
    public ResultT<List<Node>> getProportionLoanTypes(@RequestBody ProportionLoanTypeDto proportionLoanTypeDto) {
        // Returns the service's list of Node entries as it is.
        return ResultT.ok(loanInfoService.getProportionLoanTypes(proportionLoanTypeDto));
    }

    /**
     * 待审批订单
     */
    @PostMapping("/getPageApproveOrder")
    public ResultT<ResultT.Page<PageApproveOrderVo>> getPageApproveOrder(@RequestBody PageParamVo<PageApproveOrderDto> pageParamVo) {
        PageVo<PageApproveOrderDto> pager = pageParamVo.getPager();
        // Same paging path as loanInfoList, applied to orders awaiting approval.
        IPage<PageApproveOrderVo> recordVos = loanInfoService.getPageApproveOrder(new  Page<>(pager.getCurrent(),pager.getSize())
                , pageParamVo.getContent());
        return ResultT.ok(recordVos.getRecords(), new PageVo<>(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    /**
     * 提交贷款申请
     */
    @Log(title = "提交贷款申请" , businessType = BusinessType.UPDATE)
    @PostMapping("/submitLoanApply")
    public ResultT<String> submitLoanApply(@RequestBody SubmitLoanApplyDto submitLoanApplyDto) {
        // As with approve, success is reported whenever this call returns without throwing.
        loanInfoService.submitLoanApply(submitLoanApplyDto);
        return ResultT.ok("提交成功");
    }

    /**
     * 匹配贷款产品
     */
    @PostMapping("/getMatchProductInfo")
    public ResultT<List<MatchProductInfoVo>> getMatchProductInfo(@RequestBody GetMatchProductDto getMatchProductDto) {
        // Returns the matched products in whatever order the service produces them.
        return ResultT.ok(loanInfoService.getMatchProductInfo(getMatchProductDto));
    }

    @PostMapping("/getLoanInfo")
    public ResultT<List<LoanInfoVo>> getLoanInfo() {
        // Takes no request data, so the service call receives nothing from the client.
        return ResultT.ok(loanInfoService.getLoanInfo());
    }

    /** 用户查询余额授信
     */
    @PostMapping("/loanInfoByUser")
    public ResultT<List<LoanInfoByUserVo>> loanInfoByUser(@RequestBody CompanyByUserDto companyByUserDto) {
        // Takes a CompanyByUserDto from the shared API module as its body, passed on unchanged.
        return ResultT.ok(loanInfoService.loanInfoByUser(companyByUserDto));
    }

    /**
     * 取消贷款申请
     */
    @Log(title = "取消贷款申请" , businessType = BusinessType.UPDATE)
    @PostMapping("/cancelLoanApply")
    public ResultT<String> cancelLoanApply(@RequestBody CancelLoanApplyDto cancelLoanApplyDto) {
        // Reports "取消成功" whenever the service call returns normally.
        loanInfoService.cancelLoanApply(cancelLoanApplyDto);
        return ResultT.ok("取消成功");
    }

    /**
     * 新增所有账号信息
     */
    @PostMapping("/saveLoanInfo")
    public ResultT<String> saveLoanInfo() {
        // Takes no input and performs a write through the service. Repeated calls run it again
        // each time.
        loanInfoService.saveLoanInfo();
        return ResultT.ok("新增成功！");
    }




}
