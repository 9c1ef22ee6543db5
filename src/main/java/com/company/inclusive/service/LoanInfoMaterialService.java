/*
 * Service contract for loan materials. It covers reading materials, uploading a file, saving, a
 * front-end view, fetching by id, and a completion step.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.dto.loanMaterial.LoanMaterialDto;
import com.company.inclusive.dto.loanMaterial.LoanMaterialFrontDto;
import com.company.inclusive.dto.loanMaterial.PerfectLoanMaterialDto;
import com.company.inclusive.dto.loanMaterial.SaveLoanMaterialDto;
import com.company.inclusive.entity.LoanInfoMaterial;
import com.company.inclusive.vo.Node;
import com.company.inclusive.vo.loanMaterial.LoanMaterialFrontVo;
import com.company.inclusive.vo.loanMaterial.LoanMaterialVo;
import com.company.inclusive.vo.loanMaterial.PerfectLoanMaterialVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 放款信息资料表 服务类
 * </p>
 *
 */
public interface LoanInfoMaterialService extends IService<LoanInfoMaterial> {

    /**
     * Back-office view of materials, matching LoanInfoMaterialMapper.getLoanMaterial.
     */
    LoanMaterialVo getLoanMaterial(LoanMaterialDto loanMaterialDto);

    /**
     * Takes one multipart file and returns a Node describing the stored result.
     */
    Node uploadFile(MultipartFile file);

    /**
     * Saves the materials described by the DTO and returns nothing, so failures surface only as
     * exceptions.
     */
    void saveLoanMaterial(SaveLoanMaterialDto saveLoanMaterialDto);

    LoanMaterialFrontVo getLoanMaterialFront(LoanMaterialFrontDto loanMaterialFrontDto);

    /**
     * Looks up one material record by its id.
     */
    LoanInfoMaterial getMaterial(Long id);

    /**
     * Completes the materials for a loan and returns the resulting view.
     */
    PerfectLoanMaterialVo perfectLoanMaterial(PerfectLoanMaterialDto perfectLoanMaterialDto);

}
