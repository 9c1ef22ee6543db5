/*
 * Exposes the loan-material endpoints under /loanInfoMaterial, each a POST handler that passes its
 * input unchanged to LoanInfoMaterialService and wraps the return value in ResultT. The handlers
 * keep no state of their own. Most of them bind a JSON body, but uploadFile takes a MultipartFile
 * request part instead.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.inclusive.dto.loanMaterial.LoanMaterialDto;
import com.company.inclusive.dto.loanMaterial.LoanMaterialFrontDto;
import com.company.inclusive.dto.loanMaterial.PerfectLoanMaterialDto;
import com.company.inclusive.dto.loanMaterial.SaveLoanMaterialDto;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.service.LoanInfoMaterialService;
import com.company.inclusive.vo.Node;
import com.company.inclusive.vo.loanMaterial.LoanMaterialFrontVo;
import com.company.inclusive.vo.loanMaterial.LoanMaterialVo;
import com.company.inclusive.vo.loanMaterial.PerfectLoanMaterialVo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
* <p>
* 贷款所需材料表 前端控制器
* </p>
*
*/
@RestController
@RequestMapping("/loanInfoMaterial")
public class LoanInfoMaterialController {

    /**
     * The single collaborator; every handler below makes exactly one call on it.
     */
    @Resource
    private LoanInfoMaterialService loanInfoMaterialService;

    /**
     * 获取申请贷款所需材料
     * @param loanMaterialDto
     */
    @PostMapping("/getLoanMaterial")
    public ResultT<LoanMaterialVo> getLoanMaterial(@RequestBody LoanMaterialDto loanMaterialDto) {
        // Returns the service's material description for the given request without changing it.
        return ResultT.ok(loanInfoMaterialService.getLoanMaterial(loanMaterialDto));
    }

    /**
     * 获取申请贷款所需材料前端
     * @param loanMaterialFrontDto
     */
    @PostMapping("/getLoanMaterialFront")
    public  ResultT<LoanMaterialFrontVo> getLoanMaterialFront(@RequestBody LoanMaterialFrontDto loanMaterialFrontDto) {
        return ResultT.ok(loanInfoMaterialService.getLoanMaterialFront(loanMaterialFrontDto));
    }

    /**
     * 新增企业申请贷款材料
     * @param saveLoanMaterialDto
     */
    @Log(title = "新增企业申请贷款材料" , businessType = BusinessType.INSERT)
    @PostMapping("/saveLoanMaterial")
    public ResultT<String> saveLoanMaterial(@RequestBody SaveLoanMaterialDto saveLoanMaterialDto) {
        // Success is reported whenever this call returns; any validation failure has to surface as
        // an exception from the service.
        loanInfoMaterialService.saveLoanMaterial(saveLoanMaterialDto);
        return ResultT.ok("提交成功！");
    }

    /**
     * 上传文件
     */
    @PostMapping("/uploadFile")
    public ResultT<Node> uploadFile(MultipartFile file ) {
        // Not annotated with @RequestBody, so the file comes from a multipart form part. The Node
        // result is passed back as it is.
        return ResultT.ok(loanInfoMaterialService.uploadFile(file));
    }

    /**
     * 完善企业材料
     * @param perfectLoanMaterialDto
     */
    @PostMapping("/perfectLoanMaterial")
    public ResultT<PerfectLoanMaterialVo> perfectLoanMaterial(@RequestBody PerfectLoanMaterialDto perfectLoanMaterialDto) {
        // Returns the service's PerfectLoanMaterialVo directly, with no mapping done here.
        return ResultT.ok(loanInfoMaterialService.perfectLoanMaterial(perfectLoanMaterialDto));
    }

}
