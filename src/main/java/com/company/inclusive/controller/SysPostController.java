package com.company.inclusive.controller;

import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.company.api.base.ResultT;
import com.company.api.java.api.SysPostApi;
import com.company.api.java.dto.post.DeletePostDto;
import com.company.api.java.dto.post.GetPostDto;
import com.company.api.java.dto.post.PagePostDto;
import com.company.api.java.dto.post.SaveOrUpdatePostDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.Node;
import com.company.api.java.vo.post.GetPostVo;
import com.company.api.java.vo.post.PagePostVo;
import com.company.api.page.PageParamVo;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.vo.sysPost.ExcelPagePostVo;
import com.company.util.exception.BnException;
import com.company.util.util.DateUtils;
import com.company.util.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Post endpoints. Every route is POST with a JSON body, even the reads. Exports write an .xlsx
 * file to disk and return its URL, not the file bytes.
 */
@RestController
@RequestMapping("/sysPost")
public class SysPostController {

    @Resource
    private SysPostApi sysPostApi;

    /**
     * Base of the returned download link. "upload/data/<millis>_<uuid>.xlsx" is appended to it
     * directly, so it needs its trailing separator.
     */
    @Value("${file.url}")
    private String fileUrl;

    /**
     * Directory prefix on disk. "data/<millis>_<uuid>.xlsx" is appended without a separator, so the
     * value must end with one.
     */
    @Value("${file.upload}")
    private String fileUpload;

    /**
     * Writes the list as one XLSX sheet whose header comes from clazz, saves it under fileUpload +
     * "data/", and returns the matching URL under fileUrl + "upload/data/". For example, nowTime
     * 1000_<uuid> gives the file "data/1000_<uuid>.xlsx" and the link
     * "upload/data/1000_<uuid>.xlsx".
     */
    private String ExcelCommon(Class clazz, String sheetName, List list) {
        //获得一个输出流
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //传入输出流与excel的版本，初始化一个writer对象
        ExcelWriter writer = new ExcelWriter(out, ExcelTypeEnum.XLSX, true);
        //新建一个sheet表格，包含表头，并确定表头对应的bean
        Sheet sheet = new Sheet(1, 0, clazz);

        //自适应列宽
        sheet.setAutoWidth(Boolean.TRUE);
        sheet.setSheetName(sheetName);
        writer.write(list, sheet);
        // finish() completes the workbook in out. The bytes written below are only a full file
        // after this call.
        writer.finish();

        FileOutputStream fileOutputStream = null;
        // The name is made once, so the file name and the returned URL always match. The random
        // UUID after the timestamp keeps two calls in the same millisecond apart.
        String nowTime = System.currentTimeMillis() + "_" + UUID.randomUUID();
        try {
            // FileOutputStream does not create directories, so the "data" folder under fileUpload
            // must already exist or this throws FileNotFoundException.
            fileOutputStream = new FileOutputStream(fileUpload + "data/" + nowTime + ".xlsx");
            fileOutputStream.write(out.toByteArray());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } catch (IOException e) {
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } finally {
            // Still null when the constructor threw, so there is nothing to close.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The link only resolves if fileUrl + "upload/" serves the fileUpload directory.
        return fileUrl + "upload/data/" + nowTime + ".xlsx";
    }

    /**
     * 岗位信息分页列表
     *
     * @param pageParamVo
     * @return
     */
    @PostMapping("/getPagePost")
    public ResultT<ResultT.Page<PagePostVo>> getPagePost(@RequestBody PageParamVo<PagePostDto> pageParamVo) {
        // The page list and pager from the API are passed through unchanged.
        ApiPageVo<PagePostVo> recordVos = sysPostApi.getPagePost(pageParamVo);
        return ResultT.ok(recordVos.getList(), recordVos.getPager());
    }

    /**
     * 岗位信息导出
     *
     * @param pageParamVo
     * @return
     */
    @Log(title = "导出岗位信息", businessType = BusinessType.EXPORT)
    @PostMapping("/exportPagePost")
    public ResultT<String> exportPagePost(@RequestBody PageParamVo<PagePostDto> pageParamVo) {
        // Only the page described by pageParamVo is exported, not every matching record.
        ApiPageVo<PagePostVo> recordVos = sysPostApi.getPagePost(pageParamVo);
        List<PagePostVo> pagePostVos = recordVos.getList();
        // CollectionUtils.isEmpty is true for null and for an empty list, so both reach
        // BnException.of with the no-data message.
        BnException.of(CollectionUtils.isEmpty(pagePostVos), "没有查询到岗位信息数据，无法导出！");
        // Each field falls back to "" when StringUtils.isEmpty reports it empty, so those cells
        // stay blank. postSort is written as text, and createdTime is cut to minutes by
        // "yyyy-MM-dd HH:mm".
        List<ExcelPagePostVo> excelList = pagePostVos.stream().map(pagePostVo -> {
            return ExcelPagePostVo.builder()
                    .postCode(StringUtils.isEmpty(pagePostVo.getPostCode()) ? "" : pagePostVo.getPostCode())
                    .postName(StringUtils.isEmpty(pagePostVo.getPostName()) ? "" : pagePostVo.getPostName())
                    .postSort(StringUtils.isEmpty(pagePostVo.getPostSort()) ? "" : pagePostVo.getPostSort().toString())
                    .statusStr(StringUtils.isEmpty(pagePostVo.getStatusStr()) ? "" : pagePostVo.getStatusStr())
                    .createdTime(StringUtils.isEmpty(pagePostVo.getCreatedTime()) ? "" : DateUtils.format(pagePostVo.getCreatedTime(), "yyyy-MM-dd HH:mm"))
                    .build();
        }).collect(Collectors.toList());

        return ResultT.ok(ExcelCommon(ExcelPagePostVo.class, "岗位信息", excelList));
    }

    /**
     * 修改新增岗位信息
     *
     * @param saveOrUpdatePostDto
     * @return
     */
    @Log(title = "新增/修改岗位信息", businessType = BusinessType.UPDATE)
    @PostMapping("/saveOrUpdatePost")
    public ResultT<String> saveOrUpdatePost(@RequestBody SaveOrUpdatePostDto saveOrUpdatePostDto) {
        // One call serves both create and update, and the reply text is "修改成功！" in either case.
        sysPostApi.saveOrUpdatePost(saveOrUpdatePostDto);
        return ResultT.ok("修改成功！");
    }

    /**
     * 删除岗位信息
     *
     * @param deletePostDto
     * @return
     */
    @Log(title = "删除岗位信息", businessType = BusinessType.DELETE)
    @PostMapping("/deletePost")
    public ResultT<String> deletePost(@RequestBody DeletePostDto deletePostDto) {
        sysPostApi.deletePost(deletePostDto);
        return ResultT.ok("删除成功！");
    }

    /**
     * 岗位信息详情
     *
     * @param getPostDto
     * @return
     */
    @PostMapping("/getGetPost")
    public ResultT<GetPostVo> getGetPost(@RequestBody GetPostDto getPostDto) {
        return ResultT.ok(sysPostApi.getGetPost(getPostDto));
    }

    /**
     * 岗位信息下拉
     *
     * @return
     */
    @PostMapping("/getAllPost")
    public ResultT<List<Node>> getAllPost() {
        return ResultT.ok(sysPostApi.getAllPost());
    }

}
