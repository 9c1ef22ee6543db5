/*
 * Service contract for products: a paged list and its Excel export, detail, save, approval, a
 * state operation, and a by-type list. It extends IService, which supplies generic CRUD for
 * ProductInfo.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.dto.productInfo.ProductApproveDto;
import com.company.inclusive.dto.productInfo.ProductInfoDetailDto;
import com.company.inclusive.dto.productInfo.ProductInfoListDto;
import com.company.inclusive.dto.productInfo.ProductOperateDto;
import com.company.inclusive.dto.productInfo.ProductTypeDto;
import com.company.inclusive.dto.productInfo.SaveProductInfoDto;
import com.company.inclusive.entity.ProductInfo;
import com.company.inclusive.vo.productInfo.ExcelProductInfoListVo;
import com.company.inclusive.vo.productInfo.ProductByTypeVo;
import com.company.inclusive.vo.productInfo.ProductInfoDetailVo;
import com.company.inclusive.vo.productInfo.ProductInfoListVo;

import java.util.List;

/**
 * <p>
 * 产品表 服务类
 * </p>
 *
 */
public interface ProductInfoService extends IService<ProductInfo> {

    /**
     * The mapper's productInfoList backs this paged list.
     */
    IPage<ProductInfoListVo> productInfoList(Page<ProductInfoListDto>page, ProductInfoListDto productInfoListDto);

    /**
     * Fetches one product's detail view.
     */
    ProductInfoDetailVo getProductInfoDetail(ProductInfoDetailDto productInfoDetailDto);

    /**
     * One method covers both insert and update, so the DTO must show which is meant.
     */
    void addOrUpdateProductInfo(SaveProductInfoDto saveProductInfoDto);

    /**
     * Records an approval decision for a product.
     */
    void approve(ProductApproveDto productApproveDto);

    /**
     * Applies the operation named in ProductOperateDto.
     */
    void operate(ProductOperateDto productOperateDto);

    /**
     * Same inputs as productInfoList, but returns a plain list of Excel rows.
     */
    List<ExcelProductInfoListVo> exportProductInfoList(Page<ProductInfoListDto> page, ProductInfoListDto productInfoListDto);

    /**
     * Unpaged list by type, matching ProductInfoMapper.getProductByType.
     */
    List<ProductByTypeVo> getProductByType(ProductTypeDto productTypeDto);

}
