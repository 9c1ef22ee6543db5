/*
 * Wraps the remote company API, turning returned codes into display text and joining remote data
 * with local loan records. Company lists and per-user company lists come from sysCompanyApi and
 * are edited in place before being returned. The per-user list is enriched with one local
 * LoanInfoMaterial lookup per company. The area share report starts from local loan counts in
 * loanInfoMapper, asks the remote API for the areas of those companies, and then groups and
 * divides the counts locally. No state is kept between calls beyond the injected collaborators.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.company.api.java.api.SysCompanyApi;
import com.company.api.java.dto.company.CompanyAreaDto;
import com.company.api.java.dto.company.CompanyByUserDto;
import com.company.api.java.dto.company.CompanyListDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.company.CompanyByUserVo;
import com.company.api.java.vo.company.CompanyListVo;
import com.company.api.java.vo.company.FirstMechanismVo;
import com.company.api.page.PageParamVo;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dictionary.DictInit;
import com.company.inclusive.dto.company.AreaCountDto;
import com.company.inclusive.dto.company.LoanCompanyCountDto;
import com.company.inclusive.entity.LoanInfoMaterial;
import com.company.inclusive.entity.enums.AuthenticationStatusEnum;
import com.company.inclusive.entity.enums.StatusEnum;
import com.company.inclusive.mapper.LoanInfoMapper;
import com.company.inclusive.service.LoanInfoMaterialService;
import com.company.inclusive.vo.company.CompanyAreaVo;
import com.company.util.util.MathematicsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SysCompanyService
{
    @Resource
    private SysCompanyApi sysCompanyApi;

    @Resource
    private LoanInfoMapper loanInfoMapper;

    @Resource
    private LoanInfoMaterialService loanInfoMaterialService;

    /**
     * 获取企业信息列表
     *
     * @param pageParamVo 企业信息列表请求实体
     *
     * @return 企业信息列表响应实体
     */
    public ApiPageVo<CompanyListVo> getCompanyList(PageParamVo<CompanyListDto> pageParamVo)
    {
        // 调用远程方法
        ApiPageVo<CompanyListVo> companyList = sysCompanyApi.getCompanyList(pageParamVo);
        // The page object itself is returned, so the loop below changes the elements of its list
        // rather than building new ones.
        List<CompanyListVo> list = companyList.getList();
        if (!CollectionUtils.isEmpty(list))
        {
            list.stream().forEach((v) -> {
                // 数据字典翻译注册地址
                if (!StringUtils.isEmpty(v.getRegisterAddress()))
                {
                    // The stored code is overwritten by its ZCDZ dictionary label, so callers see
                    // the label in registerAddress instead of the code; empty values are left
                    // untouched.
                    v.setRegisterAddress(DictInit.getCodeValue(SystemConstant.ZCDZ, v.getRegisterAddress()));
                }
                // 状态翻译
                if (!StringUtils.isEmpty(v.getAuthenticationStatus()))
                {
                    // Status labels go into separate text fields, so the raw code stays available
                    // next to its label.
                    v.setAuthenticationStatusStr(AuthenticationStatusEnum.getValueByCode(v.getAuthenticationStatus()));
                }
                // 状态翻译
                if (!StringUtils.isEmpty(v.getStatus()))
                {
                    v.setStatusStr(StatusEnum.getValueByCode(v.getStatus()));
                }
            });
        }
        return companyList;
    }

    /**
     * 获取所有机构信息
     *
     * @return 机构信息列表
     */
    public List<FirstMechanismVo> getAllMechanism()
    {
        // 调用远程方法
        return sysCompanyApi.getAllMechanism();
    }

    /**
     * 获取贷款区域占比
     *
     * @return 贷款区域占比
     */
    public List<CompanyAreaVo> getCompanyArea()
    {
        // 获取被贷企业集合
        List<LoanCompanyCountDto> loanCompanyCountDtos = loanInfoMapper.getLoanCompanyCount();
        // Stays empty, not null, when no loans are counted, so callers get a list either way.
        List<CompanyAreaVo> companyAreas = new ArrayList<>();
        if (!CollectionUtils.isEmpty(loanCompanyCountDtos))
        {
            // 查询所有企业信息, 获取所在区域
            List<String> companyIds = loanCompanyCountDtos.stream().map((v) -> v.getCompanyId().toString()).collect(Collectors.toList());
            // Company ids are sent as one comma-separated string, e.g. ids 5 and 9 become "5,9".
            String loanCompanyIds = String.join(",", companyIds);
            CompanyAreaDto companyAreaDto = new CompanyAreaDto();
            companyAreaDto.setCompanyIds(loanCompanyIds);
            // 调用远程方法
            List<com.company.api.java.vo.company.CompanyAreaVo> companyAreaVos = sysCompanyApi.getCompanyArea(companyAreaDto);
            List<AreaCountDto> areaCountDtos = new ArrayList<>();
            // Each loan count is paired with every area row carrying the same company id. A
            // company for which the remote call returns no area is left out here, and therefore
            // also out of loanTotal below.
            loanCompanyCountDtos.stream().forEach((vo) -> {
                companyAreaVos.stream().forEach((vi) ->{
                    if (vo.getCompanyId().equals(vi.getCompanyId()))
                    {
                        areaCountDtos.add(
                                AreaCountDto.builder()
                                        .areaCode(vi.getAreaCode())
                                        .areaName(vi.getAreaName())
                                        .areaCount(vo.getCompanyCount())
                                        .build());
                    }
                });
            });

            // 贷款总笔数，各区域按贷款笔数计算占比
            int loanTotal = areaCountDtos.stream().mapToInt(AreaCountDto::getAreaCount).sum();
            // 根据区域信息分组
            Map<String, List<AreaCountDto>> areaCountMap = areaCountDtos.stream().collect(Collectors.groupingBy((v) -> v.getAreaCode() + "_" + v.getAreaName()));
            // The group key joins code and name with an underscore and is split back here. For
            // example, companies A (count 3) and B (count 1) in area 101 and C (count 2) in area
            // 102 give a loanTotal of 6. The 101 group sums to 4, so getDivision receives 4 and 6
            // before its result is scaled by 100. Output order follows the grouping map, not the
            // input.
            areaCountMap.forEach((k,v) -> {
                String[] areaArray = k.split("_");
                companyAreas.add(
                        CompanyAreaVo.builder()
                            .areaCode(Integer.parseInt(areaArray[0]))
                            .areaName(areaArray[1])
                            .percentage(String.valueOf(MathematicsUtils.getDivision(v.stream().mapToInt(AreaCountDto::getAreaCount).sum(), loanTotal) * 100d))
                            .build());
            });
        }
        return companyAreas;
    }

    /**
     * 根据用户ID查询企业信息
     *
     * @param companyByUserDto 企业请求实体
     * @return 企业信息
     */
    public List<CompanyByUserVo> getCompanyByUserId(CompanyByUserDto companyByUserDto)
    {
        // 调用远程方法
        List<CompanyByUserVo> companyByUserVoList = sysCompanyApi.getCompanyByUserId(companyByUserDto);
        // A null or empty remote result is returned unchanged.
        if (!CollectionUtils.isEmpty(companyByUserVoList))
        {
            // One database query runs per company in this loop, so the cost grows with the list
            // size.
            companyByUserVoList.stream().forEach((v) -> {
                // 状态翻译
                v.setAuthenticationStatusStr(AuthenticationStatusEnum.getValueByCode(v.getAuthenticationStatus()));
                // 贷款金额
                QueryWrapper<LoanInfoMaterial> queryWrapper = new QueryWrapper<>();
                // Only the non-deleted loan material of this company is matched; getOne expects at
                // most one such row.
                queryWrapper.eq("companyId", v.getId()).eq("deleted", SystemConstant.SYS_FALSE);
                LoanInfoMaterial loanInfoMaterial = loanInfoMaterialService.getOne(queryWrapper);
                // Companies without loan material keep their loan fields as the remote call left
                // them.
                if (loanInfoMaterial != null)
                {
                    v.setLoanMoney(StringUtils.isEmpty(loanInfoMaterial.getLoanMoney()) ? null : loanInfoMaterial.getLoanMoney());
                    v.setLoanCycle(StringUtils.isEmpty(loanInfoMaterial.getLoanCycle()) ? null : loanInfoMaterial.getLoanCycle());
                    // The cycle code is converted to a string and mapped through the DKZQ
                    // dictionary for its label; an empty cycle gives null.
                    v.setLoanCycleStr(StringUtils.isEmpty(loanInfoMaterial.getLoanCycle()) ? null : DictInit.getCodeValue(SystemConstant.DKZQ, loanInfoMaterial.getLoanCycle().toString()));
                }
            });
        }
        return companyByUserVoList;
    }
}
