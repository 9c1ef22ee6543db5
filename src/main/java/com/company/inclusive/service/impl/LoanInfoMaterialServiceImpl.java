/*
 * Assembles, stores and checks a company's loan application materials. One record per company is
 * read or upserted in the loan material table, with uploaded file lists kept as JSON strings.
 * getLoanMaterial builds the detailed view by merging that record, optionally a loan application,
 * and company details from the remote company API. uploadFile writes a file to a dated folder on
 * disk and returns a Node whose code is the original name and whose value is its public URL. The
 * other methods reuse the same company-scoped, non-deleted lookup.
 */
package com.company.inclusive.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.api.SysCompanyApi;
import com.company.api.java.dto.company.CompanyDetailDto;
import com.company.api.java.vo.company.CompanyDetailVo;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dictionary.DictInit;
import com.company.inclusive.dto.loanMaterial.LoanMaterialDto;
import com.company.inclusive.dto.loanMaterial.LoanMaterialFrontDto;
import com.company.inclusive.dto.loanMaterial.PerfectLoanMaterialDto;
import com.company.inclusive.dto.loanMaterial.SaveLoanMaterialDto;
import com.company.inclusive.entity.LoanInfo;
import com.company.inclusive.entity.LoanInfoMaterial;
import com.company.inclusive.entity.enums.AuthenticationStatusEnum;
import com.company.inclusive.entity.enums.LoanInfoMaterialEnum;
import com.company.inclusive.mapper.LoanInfoMaterialMapper;
import com.company.inclusive.service.LoanInfoMaterialService;
import com.company.inclusive.service.LoanInfoService;
import com.company.inclusive.vo.Node;
import com.company.inclusive.vo.loanMaterial.LoanMaterialFrontVo;
import com.company.inclusive.vo.loanMaterial.LoanMaterialVo;
import com.company.inclusive.vo.loanMaterial.PerfectLoanMaterialVo;
import com.company.util.exception.BnException;
import com.company.util.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class LoanInfoMaterialServiceImpl extends ServiceImpl<LoanInfoMaterialMapper, LoanInfoMaterial> implements LoanInfoMaterialService {

    /**
     * Used only for the joined read in getLoanMaterial; the other lookups go through the inherited
     * getOne.
     */
    @Resource
    private LoanInfoMaterialMapper loanInfoMaterialMapper;

    /**
     * Supplies company name, worker name and phone number when a loan application id is given.
     */
    @Resource
    private LoanInfoService loanInfoService;

    /**
     * Remote company service whose non-empty fields override the locally stored values in
     * getLoanMaterial.
     */
    @Resource
    private SysCompanyApi sysCompanyApi;

    /**
     * Base of the public file URL; "upload/" is appended directly, so the value must end with a
     * slash.
     */
    @Value("${file.url}")
    private String fileUrl;

    /**
     * Disk root for uploads; the date path is concatenated without a separator, so the value must
     * end with one.
     */
    @Value("${file.upload}")
    private String fileUpload;

    /**
     * 允许上传的文件后缀（上传目录对外提供访问）
     */
    private static final List<String> UPLOAD_FILE_SUFFIXES = Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".bmp",
            ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".txt", ".zip", ".rar");

    @Override
    public LoanMaterialVo getLoanMaterial(LoanMaterialDto loanMaterialDto) {
        // The company id is required because it keys the material query and the company detail
        // call.
        BnException.of(loanMaterialDto == null || loanMaterialDto.getCompanyId() == null,"查询企业信息异常，请重试");
        LoanMaterialVo loanMaterialVo = loanInfoMaterialMapper.getLoanMaterial(loanMaterialDto);
        if (loanMaterialVo != null) {
            if (!StringUtils.isEmpty(loanMaterialVo.getQyxyFile())) {
                // The four *File columns hold JSON arrays of Node; each is parsed into its
                // *FileNode list only when the string is non-empty.
                loanMaterialVo.setQyxyFileNode(JSON.parseArray(loanMaterialVo.getQyxyFile(), Node.class));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getHighFile())) {
                loanMaterialVo.setHighFileNode(JSON.parseArray(loanMaterialVo.getHighFile(), Node.class));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getPurchaserFile())) {
                loanMaterialVo.setPurchaserFileNode(JSON.parseArray(loanMaterialVo.getPurchaserFile(), Node.class));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getTaxFile())) {
                loanMaterialVo.setTaxFileNode(JSON.parseArray(loanMaterialVo.getTaxFile(), Node.class));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getHasMortgage())) {
                // Stored codes are turned into display labels through LoanInfoMaterialEnum, and
                // each label is left unset when its code is empty.
                loanMaterialVo.setHasMortgageStr(LoanInfoMaterialEnum.getValueByCode(loanMaterialVo.getHasMortgage()));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getPurchaser())) {
                loanMaterialVo.setPurchaserStr(LoanInfoMaterialEnum.getValueByCode(loanMaterialVo.getPurchaser()));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getQyxyGrade())) {
                loanMaterialVo.setQyxyGradeStr(LoanInfoMaterialEnum.getValueByCode(loanMaterialVo.getQyxyGrade()));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getTaxCredit())) {
                loanMaterialVo.setTaxCreditStr(LoanInfoMaterialEnum.getValueByCode(loanMaterialVo.getTaxCredit()));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getHighTech())) {
                loanMaterialVo.setHighTechStr(LoanInfoMaterialEnum.getValueByCode(loanMaterialVo.getHighTech()));
            }
            if (!StringUtils.isEmpty(loanMaterialVo.getLoanCycle())) {
                // The loan cycle is a dictionary code, so its label comes from the DKZQ dictionary
                // rather than the enum.
                loanMaterialVo.setLoanCycleStr(DictInit.getCodeValue(SystemConstant.DKZQ, loanMaterialVo.getLoanCycle().toString()));
            }
        }
        // Without a material record, an empty view is still returned so that loan and company data
        // can be attached.
        if (loanMaterialVo == null) {
            loanMaterialVo = new LoanMaterialVo();
        }

        // Only set when called with a loan application id; getLoanMaterialFront never sets it, so
        // this step is skipped there.
        if (loanMaterialDto.getId() != null) {
            LoanInfo loanInfo = loanInfoService.getById(loanMaterialDto.getId());
            if (loanInfo != null) {
                loanMaterialVo.setCompanyName(loanInfo.getCompanyName());
                loanMaterialVo.setWorkerName(loanInfo.getWorkerName());
                loanMaterialVo.setPhoneNumber(loanInfo.getPhoneNumber());
            }
        }

        CompanyDetailDto companyDetailDto = new CompanyDetailDto();
        companyDetailDto.setCompanyId(loanMaterialDto.getCompanyId());
        // Runs after the loan info step, so a non-empty company name from the company service
        // replaces the loan application's name.
        CompanyDetailVo companyDetailVo = this.sysCompanyApi.getCompanyDetail(companyDetailDto);
        if (companyDetailVo != null) {
            if (!StringUtils.isEmpty(companyDetailVo.getAuthenticationStatus())) {
                loanMaterialVo.setAuthenticationStatus(companyDetailVo.getAuthenticationStatus());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getCompanyName())) {
                loanMaterialVo.setCompanyName(companyDetailVo.getCompanyName());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getCompanyManagerVoList())) {
                loanMaterialVo.setCompanyManagerVoList(companyDetailVo.getCompanyManagerVoList());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getLegalPerson())) {
                loanMaterialVo.setLegalPerson(companyDetailVo.getLegalPerson());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getLegalPersonPhoneNumber())) {
                loanMaterialVo.setLegalPersonPhoneNumber(companyDetailVo.getLegalPersonPhoneNumber());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getIdCard())) {
                loanMaterialVo.setIdCard(companyDetailVo.getIdCard());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getIdCardPhotos())) {
                // Photo fields arrive as JSON strings and are parsed into Node lists, in the same
                // form as the material files.
                loanMaterialVo.setIdCardPhotos(JSON.parseArray(companyDetailVo.getIdCardPhotos(), Node.class));
            }
            if (!StringUtils.isEmpty(companyDetailVo.getBusinessLicense())) {
                loanMaterialVo.setBusinessLicense(companyDetailVo.getBusinessLicense());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getBusinessLicensePhotos())) {
                loanMaterialVo.setBusinessLicensePhotos(JSON.parseArray(companyDetailVo.getBusinessLicensePhotos(), Node.class));
            }
            if (!StringUtils.isEmpty(companyDetailVo.getIndustryType())) {
                loanMaterialVo.setIndustryType(companyDetailVo.getIndustryType());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getIndustryTypeStr())) {
                loanMaterialVo.setIndustryTypeStr(companyDetailVo.getIndustryTypeStr());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getStaffCount())) {
                loanMaterialVo.setStaffCount(companyDetailVo.getStaffCount());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getStaffCountStr())) {
                loanMaterialVo.setStaffCountStr(companyDetailVo.getStaffCountStr());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getBusYears())) {
                loanMaterialVo.setBusYears(companyDetailVo.getBusYears());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getBusYearsStr())) {
                loanMaterialVo.setBusYearsStr(companyDetailVo.getBusYearsStr());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getRegisterCounty())) {
                // The county code is copied into the address field, while the matching *Str field
                // carries the readable address.
                loanMaterialVo.setRegisterAddress(companyDetailVo.getRegisterCounty());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getRegisterAddressStr())) {
                loanMaterialVo.setRegisterAddressStr(companyDetailVo.getRegisterAddressStr());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getBusinessCounty())) {
                loanMaterialVo.setBusinessAddress(companyDetailVo.getBusinessCounty());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getBusinessAddressStr())) {
                loanMaterialVo.setBusinessAddressStr(companyDetailVo.getBusinessAddressStr());
            }
            if (!StringUtils.isEmpty(companyDetailVo.getBusRange())) {
                loanMaterialVo.setBusRange(companyDetailVo.getBusRange());
            }
        }

        // Done last because the status may have just been set from the company details above.
        if (!StringUtils.isEmpty(loanMaterialVo.getAuthenticationStatus())) {
            loanMaterialVo.setAuthenticationStatusStr(AuthenticationStatusEnum.getValueByCode(loanMaterialVo.getAuthenticationStatus()));
        }

        return loanMaterialVo;
    }

    @Override
    public Node uploadFile(MultipartFile file) {
        // Both the null file and the empty original name give the same message, since neither can
        // be stored.
        BnException.of(file == null, "文件不能为空，请选择上传文件！");
        String oldName = file.getOriginalFilename();
        BnException.of(StringUtils.isEmpty(oldName), "文件不能为空，请选择上传文件！");
        // Each day's uploads go into a nested year/month/day folder under fileUpload, and the same
        // string is reused in the URL.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd/");
        String format = sdf.format(new Date());
        String filePath = fileUpload + format;
        File folder = new File(filePath);
        if (!folder.isDirectory()) {
            // The result of mkdirs is not checked, so a failure to create the folder first shows
            // up as an IOException in transferTo.
            folder.mkdirs();
        }
        // The stored name is a random UUID, so different uploads with the same original name do
        // not overwrite each other.
        String newName = UUID.randomUUID().toString();
        int index = oldName.lastIndexOf(".");
        if (index != -1) {
            // The suffix is lowercased only for the whitelist check. For "Report.PDF", ".pdf"
            // passes, but the file is saved as "<uuid>.PDF" with its original case. The check and
            // the suffix apply only when the name contains a dot.
            BnException.of(!UPLOAD_FILE_SUFFIXES.contains(oldName.substring(index).toLowerCase()), "不支持该文件类型，请重新选择上传文件！");
            newName += oldName.substring(oldName.lastIndexOf("."), oldName.length());
        }
        try {
            file.transferTo(new File(folder, newName));
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is printed and rethrown as a BnException with a user-facing message,
            // so callers see one exception type.
            throw new BnException("文件上传失败，请重试！");
        }
        String fileVisitUrl = fileUrl + "upload/" + format + newName;
        // The original name is kept as code because the name on disk is the UUID.
        return Node.builder().code(oldName).value(fileVisitUrl).build();
    }

    @Override
    public void saveLoanMaterial(SaveLoanMaterialDto saveLoanMaterialDto) {
        // The company id keys the upsert, so without it the existing record could not be found.
        BnException.of(saveLoanMaterialDto.getCompanyId() == null,"获取企业信息失败, 请重试");
        // Node lists are serialized into their JSON string fields only when non-empty. An empty or
        // null list leaves whatever string the DTO already carried, which copyProperties then
        // writes.
        if (!CollectionUtils.isEmpty(saveLoanMaterialDto.getQyxyFileNode())) {
            saveLoanMaterialDto.setQyxyFile(JSON.toJSONString(saveLoanMaterialDto.getQyxyFileNode()));
        }
        if (!CollectionUtils.isEmpty(saveLoanMaterialDto.getTaxFileNode())) {
            saveLoanMaterialDto.setTaxFile(JSON.toJSONString(saveLoanMaterialDto.getTaxFileNode()));
        }
        if (!CollectionUtils.isEmpty(saveLoanMaterialDto.getHighFileNode())) {
            saveLoanMaterialDto.setHighFile(JSON.toJSONString(saveLoanMaterialDto.getHighFileNode()));
        }
        if (!CollectionUtils.isEmpty(saveLoanMaterialDto.getPurchaserFileNode())) {
            saveLoanMaterialDto.setPurchaserFile(JSON.toJSONString(saveLoanMaterialDto.getPurchaserFileNode()));
        }
        QueryWrapper<LoanInfoMaterial> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("companyId", saveLoanMaterialDto.getCompanyId()).eq("deleted", SystemConstant.SYS_FALSE);
        // MyBatis-Plus getOne throws by default if more than one row matches, so at most one live
        // record per company is assumed.
        LoanInfoMaterial loanInfoMaterial = this.getOne(queryWrapper);
        if (loanInfoMaterial == null) {
            loanInfoMaterial = new LoanInfoMaterial();
            // Spring's copyProperties also copies null values, so on update any DTO property left
            // null overwrites the stored value.
            BeanUtils.copyProperties(saveLoanMaterialDto, loanInfoMaterial);
            this.save(loanInfoMaterial);
        } else {
            BeanUtils.copyProperties(saveLoanMaterialDto, loanInfoMaterial);
            this.updateById(loanInfoMaterial);
        }
    }

    @Override
    public LoanMaterialFrontVo getLoanMaterialFront(LoanMaterialFrontDto loanMaterialFrontDto) {
        LoanMaterialDto loanMaterialDto = new LoanMaterialDto();
        // Only the company id is passed, so the front view holds material and company details
        // without loan application data.
        loanMaterialDto.setCompanyId(loanMaterialFrontDto.getCompanyId());
        LoanMaterialFrontVo loanMaterialFrontVo = new LoanMaterialFrontVo();
        // Only properties whose names and types match in LoanMaterialFrontVo are copied from the
        // full view.
        BeanUtils.copyProperties(getLoanMaterial(loanMaterialDto), loanMaterialFrontVo);
        return loanMaterialFrontVo;
    }

    @Override
    public LoanInfoMaterial getMaterial(Long companyId) {
        QueryWrapper<LoanInfoMaterial> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE).eq("companyId", companyId);
        // Returns null when the company has no non-deleted record.
        return this.getOne(queryWrapper);
    }

    @Override
    public PerfectLoanMaterialVo perfectLoanMaterial(PerfectLoanMaterialDto perfectLoanMaterialDto) {
        QueryWrapper<LoanInfoMaterial> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("companyId", perfectLoanMaterialDto.getCompanyId()).eq("deleted", SystemConstant.SYS_FALSE);
        LoanInfoMaterial loanInfoMaterial  = this.getOne(queryWrapper);
        // The flag is SYS_TRUE exactly when a non-deleted record exists for the company, whatever
        // its contents.
        return PerfectLoanMaterialVo.builder()
                .isPerfectLoan(loanInfoMaterial != null ? SystemConstant.SYS_TRUE : SystemConstant.SYS_FALSE)
                .build();
    }
}
