/*
 * Serves product categories over POST endpoints under /productType, each a one-call pass-through
 * to ProductTypeService with the result wrapped in ResultT. The three lookups take no request
 * body. The save endpoint handles both creation and editing and replies with a fixed message. The
 * list endpoint returns a plain list with no paging.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.inclusive.dto.productType.ProductTypeDto;
import com.company.inclusive.dto.productType.ProductTypeListDto;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessType;
import com.company.inclusive.service.ProductTypeService;
import com.company.inclusive.vo.productType.AllTypeGroupVo;
import com.company.inclusive.vo.productType.AllTypeVo;
import com.company.inclusive.vo.productType.ProductTypeListVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/productType")
public class ProductTypeController {

    @Resource
    private ProductTypeService productTypeService;

    @PostMapping("/getAllTypeGroup")
    public ResultT<List<AllTypeGroupVo>> getAllTypeGroup() {
        // Takes no body and carries no @Log annotation, like the other reads here.
        return ResultT.ok(productTypeService.getAllTypeGroup());
    }


    @PostMapping("/getAllType")
    public ResultT<List<AllTypeVo>> getAllType() {
        return ResultT.ok(productTypeService.getAllType());
    }

    @PostMapping("/getFirstType")
    public ResultT<List<AllTypeVo>> getFirstType() {
        return ResultT.ok(productTypeService.getFirstType());
    }

    @Log(title = "新增/修改产品分类", businessType = BusinessType.UPDATE)
    @PostMapping("/saveOrUpdateProductType")
    public ResultT<String> saveOrUpdateProductType(@RequestBody ProductTypeDto productTypeDto) {
        // Creation and update share one call, and which happens is up to the service. Any
        // exception it throws propagates, so the success message is never sent.
        productTypeService.saveOrUpdateProductType(productTypeDto);
        return ResultT.ok("操作成功");
    }

    @PostMapping("/productTypeList")
    public ResultT<List<ProductTypeListVo>> productTypeList(@RequestBody ProductTypeListDto productTypeListDto) {
        // Filters come from the body, but the result is a plain list without the page metadata the
        // product listing returns.
        return ResultT.ok(productTypeService.productTypeList(productTypeListDto));
    }


}
