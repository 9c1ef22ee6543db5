/*
 * REST endpoints under /sysCompany for companies, institutions, company users and the
 * certification centre. Most methods pass the body straight to sysCompanyApi, whose package
 * matches the Feign scan pattern in InclusiveApplication. getCompanyList, getAllMechanism,
 * getCompanyByUserId and getCompanyArea go to the local SysCompanyService instead.
 * getMechanismList fills display fields on each row before returning. The two export endpoints
 * first call the matching list method, map its rows to Excel row types, and then call ExcelCommon,
 * which writes an .xlsx under fileUpload and returns a download URL built from fileUrl.
 */
package com.company.inclusive.controller;

import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.fastjson.JSON;
import com.company.api.base.ResultT;
import com.company.api.java.api.SysCompanyApi;
import com.company.api.java.dto.company.CompanyByUserDto;
import com.company.api.java.dto.company.CompanyListDto;
import com.company.api.java.dto.company.EditCompanyUserDto;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.api.java.dto.company.GetCertificationInfoDto;
import com.company.api.java.dto.company.GetCertificationResultDto;
import com.company.api.java.dto.company.GetCompanyUserDto;
import com.company.api.java.dto.company.MainCompanyDto;
import com.company.api.java.dto.company.MechanismDetailDto;
import com.company.api.java.dto.company.MechanismDto;
import com.company.api.java.dto.company.MechanismListDto;
import com.company.api.java.dto.company.RelationUserDto;
import com.company.api.java.dto.company.SaveCertificationDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.Node;
import com.company.api.java.vo.company.CompanyByUserVo;
import com.company.api.java.vo.company.CompanyListVo;
import com.company.api.java.vo.company.FirstMechanismVo;
import com.company.api.java.vo.company.GetCertificationResultVo;
import com.company.api.java.vo.company.GetNoCertificationInfoVo;
import com.company.api.java.vo.company.MechanismDetailVo;
import com.company.api.java.vo.company.MechanismListVo;
import com.company.api.java.vo.company.MechanismPercentageVo;
import com.company.api.java.vo.company.SaveCertificationVo;
import com.company.api.java.vo.user.GetCompanyUserVo;
import com.company.api.java.vo.user.MainCompanyIdVo;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dictionary.DictInit;
import com.company.inclusive.entity.enums.StatusEnum;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.service.impl.SysCompanyService;
import com.company.inclusive.vo.company.CompanyAreaVo;
import com.company.inclusive.vo.company.ExcelCompanyListVo;
import com.company.inclusive.vo.company.ExcelMechanismListVo;
import com.company.util.exception.BnException;
import com.company.util.util.DateUtils;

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
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 企业-小贷，保险，出资方表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/sysCompany")
public class CompanyController {

    @Resource
    private SysCompanyApi sysCompanyApi;

    /**
     * A local service, unlike sysCompanyApi; both are used side by side in this controller.
     */
    @Resource
    private SysCompanyService sysCompanyService;

    /**
     * Base URL for downloads; ExcelCommon appends "upload/data/" directly, so this value must end
     * with a slash.
     */
    @Value("${file.url}")
    private String fileUrl;

    /**
     * Base directory for written files; ExcelCommon appends "data/" directly, so this value must
     * end with a path separator, and the data subdirectory must already exist.
     */
    @Value("${file.upload}")
    private String fileUpload;

    /**
     * 企业管理查询
     * @param pageParamVo
     * @return
     */
    @PostMapping("/getCompanyList")
    public ResultT<ResultT.Page<CompanyListVo>> getCompanyList(@RequestBody PageParamVo<CompanyListDto> pageParamVo) {
        ApiPageVo<CompanyListVo> recordVos = sysCompanyService.getCompanyList(pageParamVo);
        // Converts the ApiPageVo's pager (current, size, total) into the PageVo that ResultT
        // expects, keeping the list as returned.
        return ResultT.ok(recordVos.getList(), new PageVo(recordVos.getPager().getCurrent(), recordVos.getPager().getSize(), recordVos.getPager().getTotal()));
    }

    /**
     * 导出企业信息
     * @param pageParamVo
     * @return
     */
    @Log(title = "导出企业信息", businessType = BusinessType.EXPORT)
    @PostMapping("/exportCompanyList")
    public ResultT<String> exportCompanyList(@RequestBody PageParamVo<CompanyListDto> pageParamVo) {
        // Reuses the list endpoint, so the export holds only the page and size named in the
        // request's pager, not every matching company.
        ResultT<ResultT.Page<CompanyListVo>> companyList = this.getCompanyList(pageParamVo);
        List<CompanyListVo> companyListVos = companyList.getContent().getList();
        // Checks for an empty result page, with a message saying there is no company data to
        // export.
        BnException.of(CollectionUtils.isEmpty(companyListVos),"没有查询到企业信息数据，无法导出！");
        // Each row becomes an Excel row; createdTime is formatted as "yyyy-MM-dd HH:mm", so
        // seconds are dropped in the file.
        List<ExcelCompanyListVo> excelList = companyListVos.stream().map(companyListVo ->
                ExcelCompanyListVo.builder()
                        .companyNum(companyListVo.getCompanyNum())
                        .companyName(companyListVo.getCompanyName())
                        .registerAddress(companyListVo.getRegisterAddress())
                        .managerName(companyListVo.getManagerName())
                        .managerNumber(companyListVo.getManagerNumber())
                        .createdTime(DateUtils.format(companyListVo.getCreatedTime(), "yyyy-MM-dd HH:mm"))
                        .authenticationStatusStr(companyListVo.getAuthenticationStatusStr())
                        .statusStr(companyListVo.getStatusStr()).
                        build()
        ).collect(Collectors.toList());
        // The returned data is the download URL of the written file, not the file itself.
        return ResultT.ok(this.ExcelCommon(ExcelCompanyListVo.class,"企业信息",excelList));
    }

    /**
     * 新增/修改机构信息
     * @param mechanismDto
     * @return
     */
    @Log(title = "新增/修改企业信息", businessType = BusinessType.UPDATE)
    @PostMapping("/addOrUpdateCompany")
    public ResultT<String> addOrUpdateCompany(@RequestBody MechanismDto mechanismDto) {
        sysCompanyApi.addOrUpdateCompany(mechanismDto);
        return ResultT.ok("操作成功");
    }

    /**
     * 机构信息详情
     * @param mechanismDetailDto
     * @return
     */
    @PostMapping("/getMechanismDetail")
    public ResultT<MechanismDetailVo>  getMechanismDetail(@RequestBody MechanismDetailDto mechanismDetailDto) {
        return ResultT.ok(sysCompanyApi.getMechanismDetail(mechanismDetailDto));
    }

    /**
     * 机构信息查询
     * @param pageParamVo
     * @return
     */
    @PostMapping("/getMechanismList")
    public ResultT<ResultT.Page<MechanismListVo>>  getMechanismList(@RequestBody PageParamVo<MechanismListDto> pageParamVo) {
        // Unlike getCompanyList, this goes to the remote API directly and then adds display fields
        // locally below.
        ApiPageVo<MechanismListVo> recordVos = sysCompanyApi.getMechanismList(pageParamVo);

        List<MechanismListVo> list = recordVos.getList();
        list.stream().forEach(mechanismListVo -> {
            // Spring's StringUtils.isEmpty(Object) is true only for null or an empty String, so
            // any non-null non-String type is always looked up.
            if (!StringUtils.isEmpty(mechanismListVo.getType())) {
                // The type is turned into a String and looked up in the JGLX dictionary group to
                // fill typeStr.
                mechanismListVo.setTypeStr(DictInit.getCodeValue(SystemConstant.JGLX, mechanismListVo.getType().toString()));
            }
            if (!StringUtils.isEmpty(mechanismListVo.getCompanyStatus())) {
                // Fills companyStatusStr from StatusEnum using the raw status code.
                mechanismListVo.setCompanyStatusStr(StatusEnum.getValueByCode(mechanismListVo.getCompanyStatus()));
            }
            if (!StringUtils.isEmpty(mechanismListVo.getCompanyLogo())) {
                // The logo field holds JSON text, which is parsed into a Node.
                mechanismListVo.setCompanyLogoNode(JSON.parseObject(mechanismListVo.getCompanyLogo(), Node.class));
                // This must follow the line above because it reads the node just set. Afterwards
                // companyLogo holds the node's value rather than the JSON, so the original JSON
                // survives only as companyLogoNode, and running this step twice on the same row
                // would try to parse that value as JSON.
                mechanismListVo.setCompanyLogo(mechanismListVo.getCompanyLogoNode().getValue());
            }
        });

        return ResultT.ok(recordVos.getList(), new PageVo(recordVos.getPager().getCurrent(), recordVos.getPager().getSize(), recordVos.getPager().getTotal()));
    }

    /**
     * 导出机构信息
     * @param pageParamVo
     * @return
     */
    @Log(title = "导出机构信息", businessType = BusinessType.EXPORT)
    @PostMapping("/exportMechanismList")
    public ResultT<String> exportMechanismList(@RequestBody PageParamVo<MechanismListDto> pageParamVo) {
        // Reuses getMechanismList, so each row already carries typeStr and companyStatusStr, and
        // only the requested page is exported.
        ResultT<ResultT.Page<MechanismListVo>> mechanismList = this.getMechanismList(pageParamVo);
        List<MechanismListVo> mechanismListVos = mechanismList.getContent().getList();
        // Checks for an empty result page, with a message saying there is no institution data to
        // export.
        BnException.of(CollectionUtils.isEmpty(mechanismListVos),"没有查询到机构信息数据，无法导出！");
        List<ExcelMechanismListVo> excelList = mechanismListVos.stream().map(mechanismListVo ->
                ExcelMechanismListVo.builder()
                        .companyNum(mechanismListVo.getCompanyNum())
                        .companyName(mechanismListVo.getCompanyName())
                        .typeStr(mechanismListVo.getTypeStr())
                        .createdTime(DateUtils.format(mechanismListVo.getCreatedTime(), "yyyy-MM-dd HH:mm"))
                        .companyStatusStr(mechanismListVo.getCompanyStatusStr())
                        .build()
        ).collect(Collectors.toList());
        // Returns the download URL produced by ExcelCommon.
        return ResultT.ok(this.ExcelCommon(ExcelMechanismListVo.class,"机构信息",excelList));
    }

    /**
     * 查询第一级机构列表
     * @return
     */
    @PostMapping("/getFirstGradeMechanism")
    public ResultT<List<FirstMechanismVo>>  getFirstGradeMechanism() {
        return ResultT.ok(sysCompanyApi.getFirstGradeMechanism());
    }

    /**
     * 根据第一级机构查询其下的机构
     * @param firstMechanismDto
     * @return
     */
    @PostMapping("/getMechanismByFirst")
    public ResultT<List<FirstMechanismVo>>  getMechanismByFirst(@RequestBody FirstMechanismDto firstMechanismDto) {
        return ResultT.ok(sysCompanyApi.getMechanismByFirst(firstMechanismDto));
    }

    /**
     * 查询所有机构
     * @return
     */
    @PostMapping("/getAllMechanism")
    public ResultT<List<FirstMechanismVo>>  getAllMechanism() {
        // Served by the local SysCompanyService, while the first-grade and by-first lookups above
        // go to the remote API.
        return ResultT.ok(sysCompanyService.getAllMechanism());
    }

    /**
     * 获取各类机构所占比例
     * @return
     */
    @PostMapping("/getMechanismPercentage")
    public ResultT<List<MechanismPercentageVo>>  getMechanismPercentage() {
        return ResultT.ok(sysCompanyApi.getMechanismPercentage());
    }

    /**
     * 地图统计经营地址对应的机构数量数据
     * @return
     */
    @PostMapping("/getCompanyArea")
    public ResultT<List<CompanyAreaVo>>  getCompanyArea() {
        // Comes from the local service; each entry pairs a business address with its institution
        // count for the map.
        return ResultT.ok(sysCompanyService.getCompanyArea());
    }

    /**
     * 导出Excel文件并返回下载地址
     * @param clazz
     * @param sheetName
     * @param list
     * @return
     */
    private String ExcelCommon(Class clazz,String sheetName,List list) {
        // The whole workbook is built in memory first and written to disk only after it is
        // complete.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The true argument asks EasyExcel to write a header row built from clazz.
        ExcelWriter writer = new ExcelWriter(out, ExcelTypeEnum.XLSX, true);
        // Sheet number 1, with its columns described by clazz.
        Sheet sheet = new Sheet(1, 0, clazz);
        sheet.setAutoWidth(Boolean.TRUE);
        sheet.setSheetName(sheetName);
        writer.write(list, sheet);
        // finish() must run before out.toByteArray() below; without it the bytes would not hold a
        // complete workbook.
        writer.finish();

        // The file name is the current time in milliseconds and a random UUID, so each export gets
        // its own file under fileUpload + "data/".
        String nowTime=System.currentTimeMillis()+"_"+UUID.randomUUID();
        // try-with-resources closes the stream on every path; a missing data directory raises
        // FileNotFoundException.
        try (FileOutputStream fileOutputStream = new FileOutputStream(fileUpload+"data/"+nowTime+".xlsx")) {
            fileOutputStream.write(out.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        } catch (IOException e) {
            e.printStackTrace();
            throw new BnException("导出文件失败，请重试！");
        }
        // The URL uses "upload/data/" while the disk path uses fileUpload plus "data/", so a
        // download only resolves if fileUpload is served at fileUrl plus "upload/"; for example
        // <millis>_<uuid>.xlsx is written to fileUpload + data/ and returned as fileUrl +
        // upload/data/<millis>_<uuid>.xlsx.
        return fileUrl+"upload/data/"+nowTime+".xlsx";
    }

    /**
     * 根据用户查询企业列表
     * @param companyByUserDto
     * @return
     */
    @PostMapping("/getCompanyByUserId")
    public ResultT<List<CompanyByUserVo>> getCompanyByUserId(@RequestBody CompanyByUserDto companyByUserDto) {
        // Goes to the local service rather than the remote API.
        return ResultT.ok(sysCompanyService.getCompanyByUserId(companyByUserDto));
    }

    /**
     * 查询企业信息下面的所有用户信息
     * @param getCompanyUserDto
     * @return
     */
    @PostMapping("/getCompanyUserInfo")
    public ResultT<List<GetCompanyUserVo>> getCompanyUserInfo(@RequestBody GetCompanyUserDto getCompanyUserDto) {
        return ResultT.ok(sysCompanyApi.getCompanyUserInfo(getCompanyUserDto));
    }

    /**
     * 新增/修改修改企业用户
     * @param editCompanyUserDto
     * @return
     */
    @Log(title = "新增/修改企业用户信息", businessType = BusinessType.UPDATE)
    @PostMapping("/addOrEditCompanyUser")
    public ResultT<String> addOrEditCompanyUser(@RequestBody EditCompanyUserDto editCompanyUserDto) {
        // Whether a user is added or edited is decided by the remote side; this always replies
        // with the same success text.
        sysCompanyApi.addOrEditCompanyUser(editCompanyUserDto);
        return ResultT.ok("操作成功");
    }

    /**
     * 关联企业用户信息
     * @param relationUserDto
     * @return
     */
    @Log(title = "关联企业用户信息", businessType = BusinessType.UPDATE)
    @PostMapping("/relationUser")
    public ResultT<String> relationUser(@RequestBody RelationUserDto relationUserDto) {
        sysCompanyApi.relationUser(relationUserDto);
        return ResultT.ok("操作成功");
    }

    /**------------------------  我的认证中心 start -------------------------------------*/


    /**
     * 设置主企业信息信息
     * @param mainCompany
     * @return
     */
    @PostMapping("/setMainCompany")
    public ResultT<String> setMainCompany(@RequestBody MainCompanyDto mainCompany) {
        // The body names the company to make the main one; nothing here identifies the current
        // user, so that is up to sysCompanyApi.
        sysCompanyApi.setMainCompany(mainCompany);
        return ResultT.ok("操作成功");
    }

    /**
     * 保存认证信息
     */
    @PostMapping("/saveCertificationInfo")
    public ResultT<String> saveCertificationInfo(@RequestBody SaveCertificationDto saveCertificationDto) {
        // Replies with a fixed success message once the remote call returns without throwing.
        sysCompanyApi.saveCertificationInfo(saveCertificationDto);
        return ResultT.ok("提交成功！");
    }

    /**
     * 查询当前主企业信息
     */
    @PostMapping("/getMainCompany")
    public ResultT<MainCompanyIdVo> getMainCompany() {
        // Takes no arguments; which user's main company is returned is decided inside
        // sysCompanyApi.
        return ResultT.ok(sysCompanyApi.getMainCompany());
    }

    /**
     * 查询企业下认证信息
     */
    @PostMapping("/getCertificationInfo")
    public ResultT<SaveCertificationVo> getCertificationInfo(@RequestBody GetCertificationInfoDto getCertificationInfoDto) {
        return ResultT.ok(sysCompanyApi.getCertificationInfo(getCertificationInfoDto));
    }

    /**
     * 查询认证结果
     */
    @PostMapping("/getCertificationResult")
    public ResultT<List<GetCertificationResultVo>> getCertificationResult(@RequestBody GetCertificationResultDto getCertificationResultDto) {
        return ResultT.ok(sysCompanyApi.getCertificationResult(getCertificationResultDto));
    }

    /**
     * 进入我的认证中心，如果未关联主企业需要返回个人审核信息
     */
    @PostMapping("/getNoCertificationInfo")
    public ResultT<GetNoCertificationInfoVo> getNoCertificationInfo() {
        // Takes no arguments; which user's personal review information is returned is decided
        // inside sysCompanyApi.
        return ResultT.ok(sysCompanyApi.getNoCertificationInfo());
    }

}
