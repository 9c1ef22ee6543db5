/*
 * Exposes product records over POST endpoints under /productInfo. Each endpoint unpacks its
 * request body, calls ProductInfoService and wraps the result or a fixed success message in
 * ResultT. Paged requests turn the client's pager into a MyBatis-Plus Page and report back the
 * page the service actually returned. Export reuses that paging, then passes the rows to
 * ExcelCommon, which builds an xlsx in memory, writes it under the file.upload directory and
 * returns a link under file.url. The link is only useful where file.url serves what is written
 * under file.upload.
 */
package com.company.inclusive.controller;

import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.api.base.ResultT;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.inclusive.dto.productInfo.ProductApproveDto;
import com.company.inclusive.dto.productInfo.ProductInfoDetailDto;
import com.company.inclusive.dto.productInfo.ProductInfoListDto;
import com.company.inclusive.dto.productInfo.ProductOperateDto;
import com.company.inclusive.dto.productInfo.ProductTypeDto;
import com.company.inclusive.dto.productInfo.SaveProductInfoDto;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.service.ProductInfoService;
import com.company.inclusive.vo.productInfo.ExcelProductInfoListVo;
import com.company.inclusive.vo.productInfo.ProductByTypeVo;
import com.company.inclusive.vo.productInfo.ProductInfoDetailVo;
import com.company.inclusive.vo.productInfo.ProductInfoListVo;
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

@RestController
@RequestMapping("/productInfo")
public class ProductInfoController {

    @Resource
    private ProductInfoService productInfoService;

    /**
     * Public base for the links that export returns. ExcelCommon appends "upload/data/" and the
     * file name directly, so the value needs its trailing slash.
     */
    @Value("${file.url}")
    private String fileUrl;

    /**
     * Base directory for exported files. ExcelCommon appends "data/" and the name with no
     * separator, so the value needs a trailing separator. FileOutputStream does not create
     * folders, so the data subdirectory must already exist or every export fails.
     */
    @Value("${file.upload}")
    private String fileUpload;

    @PostMapping("/productInfoList")
    public ResultT<ResultT.Page<ProductInfoListVo>> productInfoList(@RequestBody PageParamVo<ProductInfoListDto> pageParamVo){
        PageVo<ProductInfoListDto> pager = pageParamVo.getPager();
        // Current and size come straight from the client, and the filter object in content goes to
        // the service untouched.
        IPage<ProductInfoListVo> recordVos = productInfoService.productInfoList(new Page<>(pager.getCurrent(),pager.getSize()), pageParamVo.getContent());
        // Page metadata is read from the returned IPage, not from the request, so the client sees
        // the values the query ran with. For example, current 2 and size 10 come back together
        // with the total count the service reports.
        return ResultT.ok(recordVos.getRecords(),new PageVo<>(recordVos.getCurrent(),recordVos.getSize(),recordVos.getTotal()));
    }

    @Log(title = "导出产品信息", businessType = BusinessType.EXPORT)
    @PostMapping("/exportProductInfoList")
    public ResultT<String> exportProductInfoList(@RequestBody PageParamVo<ProductInfoListDto> pageParamVo){
        PageVo<ProductInfoListDto> pager = pageParamVo.getPager();
        // The export query gets the client's page window just like the list endpoint, but returns
        // a plain list, so no page metadata goes back.
        List<ExcelProductInfoListVo> recordVos = productInfoService.exportProductInfoList(new Page<>(pager.getCurrent(),pager.getSize()), pageParamVo.getContent());
        // The response body is only the link produced by ExcelCommon. A write failure surfaces as
        // BnException before ResultT is built.
        return ResultT.ok(ExcelCommon(ExcelProductInfoListVo.class,"产品信息",recordVos));
    }

    @PostMapping("/getProductInfoDetail")
    public ResultT<ProductInfoDetailVo> getProductInfoDetail(@RequestBody ProductInfoDetailDto productInfoDetailDto) {
        // This is a read-only lookup with no @Log annotation, unlike the endpoints that change
        // products.
        return ResultT.ok(productInfoService.getProductInfoDetail(productInfoDetailDto));
    }

    @Log(title = "新增/修改产品信息", businessType = BusinessType.UPDATE)
    @PostMapping("/addOrUpdateProductInfo")
    public ResultT<String> addOrUpdateProductInfo(@RequestBody SaveProductInfoDto saveProductInfoDto) {
        // Create and update share this endpoint, and which of the two happens is left to the
        // service. If the service throws, the fixed message is never sent.
        productInfoService.addOrUpdateProductInfo(saveProductInfoDto);
        return ResultT.ok("操作成功");
    }

    @Log(title = "审核产品信息", businessType = BusinessType.UPDATE)
    @PostMapping("/approve")
    public ResultT<String> approve(@RequestBody ProductApproveDto productApproveDto) {
        // The approval decision in the DTO goes to the service unchanged. The reply is a fixed
        // message once the call returns without throwing.
        productInfoService.approve(productApproveDto);
        return ResultT.ok("操作成功！");
    }

    @Log(title = "上架/下架产品信息", businessType = BusinessType.UPDATE)
    @PostMapping("/operate")
    public ResultT<String> operate(@RequestBody ProductOperateDto productOperateDto) {
        // The service applies the operate request, and success is signalled only by reaching the
        // fixed message.
        productInfoService.operate(productOperateDto);
        return ResultT.ok("操作成功！");
    }

    @PostMapping("/getProductByType")
    public ResultT<List<ProductByTypeVo>> getProductByType(@RequestBody ProductTypeDto productTypeDto){
        // This lookup takes its type filter from the body and returns the full list without
        // paging.
        return ResultT.ok(productInfoService.getProductByType(productTypeDto));
    }

    /**
     * Builds an xlsx from list, using clazz to describe the columns, saves it to disk and returns
     * its URL. The order matters: finish() completes the workbook in the byte buffer, only then
     * are the bytes copied to the file, and the URL is returned only after the write succeeded.
     */
    private String ExcelCommon(Class clazz,String sheetName, List list){
        //会将excel数据保存到内存
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The third argument asks EasyExcel to write a header row, which it derives from clazz.
        ExcelWriter writer = new ExcelWriter(out,ExcelTypeEnum.XLSX, true);
        //clazz为导出的实体类
        Sheet sheet = new Sheet(1, 0 , clazz);
        sheet.setAutoWidth(Boolean.TRUE); //自适应宽度
        sheet.setSheetName(sheetName);//设置sheet名称
        // Each element of list becomes one row, mapped to columns through clazz.
        writer.write(list, sheet);
        // finish() flushes the workbook into out. Without it the buffer would hold an incomplete
        // workbook and the saved file would not open.
        writer.finish();
        FileOutputStream fileOutputStream = null;
        // One name, a millisecond timestamp and a random UUID, names both the file on disk and the
        // returned URL, so the two always point to the same name.
        String nowTime = System.currentTimeMillis() + "_" + UUID.randomUUID();

        //写出到本地磁盘
        try {
            // For example, a file.upload of "/srv/files/" gives
            // "/srv/files/data/<millis>_<uuid>.xlsx". A missing data directory throws
            // FileNotFoundException here.
            fileOutputStream  = new FileOutputStream(fileUpload+"data/"+nowTime+".xlsx");
            fileOutputStream.write(out.toByteArray());
        } catch (FileNotFoundException e) {
            // FileNotFoundException must be caught before IOException because it is a subclass of
            // it. Both map to the same user-facing BnException.
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } catch (IOException e) {
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } finally {
            // Closing runs whether or not writing failed. A close failure is only printed, so it
            // neither hides the BnException nor fails an export whose bytes were already written.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The link reuses nowTime and the same "data/" folder under "upload/", so it names exactly
        // the file just written.
        return fileUrl+"upload/data/"+nowTime+".xlsx";
    }

}
