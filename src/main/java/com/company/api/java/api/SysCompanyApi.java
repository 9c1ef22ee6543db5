package com.company.api.java.api;

import com.company.api.java.dto.company.CompanyAreaDto;
import com.company.api.java.dto.company.CompanyByUserDto;
import com.company.api.java.dto.company.CompanyDetailDto;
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
import com.company.api.java.vo.company.CompanyAreaVo;
import com.company.api.java.vo.company.CompanyByUserVo;
import com.company.api.java.vo.company.CompanyCountVo;
import com.company.api.java.vo.company.CompanyDetailVo;
import com.company.api.java.vo.company.CompanyListVo;
import com.company.api.java.vo.company.FirstMechanismVo;
import com.company.api.java.vo.company.GetCertificationResultVo;
import com.company.api.java.vo.company.GetNoCertificationInfoVo;
import com.company.api.java.vo.company.MechanismDetailVo;
import com.company.api.java.vo.company.MechanismListVo;
import com.company.api.java.vo.company.MechanismPercentageVo;
import com.company.api.java.vo.company.NewCompanyCountVo;
import com.company.api.java.vo.company.SaveCertificationVo;
import com.company.api.java.vo.user.GetCompanyUserVo;
import com.company.api.java.vo.user.MainCompanyIdVo;
import com.company.api.page.PageParamVo;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import java.util.List;

/**
 * 系统服务-企业/机构接口
 */
@FeignClient(name = "sysCompanyApi", url = "${system-service.url}", path = "/sysCompany")
public interface SysCompanyApi {

    /**
     * 分页查询企业列表
     */
    @PostMapping("/getCompanyList")
    ApiPageVo<CompanyListVo> getCompanyList(@RequestBody PageParamVo<CompanyListDto> pageParamVo);

    /**
     * 查询企业详情（认证信息及管理人员）
     */
    @PostMapping("/getCompanyDetail")
    CompanyDetailVo getCompanyDetail(@RequestBody CompanyDetailDto companyDetailDto);

    /**
     * 查询企业所在区域（经营地址）
     */
    @PostMapping("/getCompanyArea")
    List<CompanyAreaVo> getCompanyArea(@RequestBody CompanyAreaDto companyAreaDto);

    /**
     * 查询企业总数
     */
    @PostMapping("/getCompanyCount")
    CompanyCountVo getCompanyCount();

    /**
     * 查询前台展示的企业数量（已认证企业）
     */
    @PostMapping("/getCompanyCountFront")
    CompanyCountVo getCompanyCountFront();

    /**
     * 查询本周/本月/本季度/本年新增企业数量
     */
    @PostMapping("/getNewCompany")
    NewCompanyCountVo getNewCompany();

    /**
     * 根据用户查询其关联的企业
     */
    @PostMapping("/getCompanyByUserId")
    List<CompanyByUserVo> getCompanyByUserId(@RequestBody CompanyByUserDto companyByUserDto);

    /**
     * 查询企业下的所有用户
     */
    @PostMapping("/getCompanyUserInfo")
    List<GetCompanyUserVo> getCompanyUserInfo(@RequestBody GetCompanyUserDto getCompanyUserDto);

    /**
     * 新增/修改企业用户
     */
    @PostMapping("/addOrEditCompanyUser")
    void addOrEditCompanyUser(@RequestBody EditCompanyUserDto editCompanyUserDto);

    /**
     * 关联已有用户到企业
     */
    @PostMapping("/relationUser")
    void relationUser(@RequestBody RelationUserDto relationUserDto);

    /**
     * 新增/修改机构
     */
    @PostMapping("/addOrUpdateCompany")
    void addOrUpdateCompany(@RequestBody MechanismDto mechanismDto);

    /**
     * 查询机构详情
     */
    @PostMapping("/getMechanismDetail")
    MechanismDetailVo getMechanismDetail(@RequestBody MechanismDetailDto mechanismDetailDto);

    /**
     * 分页查询机构列表
     */
    @PostMapping("/getMechanismList")
    ApiPageVo<MechanismListVo> getMechanismList(@RequestBody PageParamVo<MechanismListDto> pageParamVo);

    /**
     * 查询第一级机构
     */
    @PostMapping("/getFirstGradeMechanism")
    List<FirstMechanismVo> getFirstGradeMechanism();

    /**
     * 查询某机构的下级机构
     */
    @PostMapping("/getMechanismByFirst")
    List<FirstMechanismVo> getMechanismByFirst(@RequestBody FirstMechanismDto firstMechanismDto);

    /**
     * 查询某机构及其全部下属机构的ID，以英文逗号分隔且以逗号结尾
     */
    @PostMapping("/getMechanismIdsByFirst")
    String getMechanismIdsByFirst(@RequestBody FirstMechanismDto firstMechanismDto);

    /**
     * 查询所有机构
     */
    @PostMapping("/getAllMechanism")
    List<FirstMechanismVo> getAllMechanism();

    /**
     * 查询各类机构所占比例
     */
    @PostMapping("/getMechanismPercentage")
    List<MechanismPercentageVo> getMechanismPercentage();

    /**
     * 设置当前用户的主企业
     */
    @PostMapping("/setMainCompany")
    void setMainCompany(@RequestBody MainCompanyDto mainCompanyDto);

    /**
     * 查询当前用户的主企业
     */
    @PostMapping("/getMainCompany")
    MainCompanyIdVo getMainCompany();

    /**
     * 保存企业认证信息
     */
    @PostMapping("/saveCertificationInfo")
    void saveCertificationInfo(@RequestBody SaveCertificationDto saveCertificationDto);

    /**
     * 查询企业的认证信息
     */
    @PostMapping("/getCertificationInfo")
    SaveCertificationVo getCertificationInfo(@RequestBody GetCertificationInfoDto getCertificationInfoDto);

    /**
     * 查询企业的认证结果记录
     */
    @PostMapping("/getCertificationResult")
    List<GetCertificationResultVo> getCertificationResult(@RequestBody GetCertificationResultDto getCertificationResultDto);

    /**
     * 未关联主企业时查询当前用户的个人认证信息
     */
    @PostMapping("/getNoCertificationInfo")
    GetNoCertificationInfoVo getNoCertificationInfo();
}
