/*
 * MyBatis-Plus mapper for products. It adds a paged list, a latest-product summary scoped by
 * mechanismIds, a by-type list and a matching query driven by loan amount and cycle.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.inclusive.dto.productInfo.MatchProductDto;
import com.company.inclusive.dto.productInfo.ProductInfoListDto;
import com.company.inclusive.dto.productInfo.ProductTypeDto;
import com.company.inclusive.entity.ProductInfo;
import com.company.inclusive.vo.productInfo.NewProductVo;
import com.company.inclusive.vo.productInfo.ProductByTypeVo;
import com.company.inclusive.vo.productInfo.ProductInfoListVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 产品表 Mapper 接口
 * </p>
 *
 */
public interface ProductInfoMapper extends BaseMapper<ProductInfo> {

    /**
     * Page comes first so MyBatis-Plus paginates, and the filter is bound as param.
     */
    IPage<ProductInfoListVo> productInfoList(Page<ProductInfoListDto>page, @Param("param") ProductInfoListDto productInfoListDto);

    /**
     * Returns a single summary object for the given mechanismIds string.
     */
    NewProductVo getNewProduct(String mechanismIds);

    /**
     * Unpaged, returning every product the type filter matches.
     */
    List<ProductByTypeVo> getProductByType(@Param("param") ProductTypeDto productTypeDto);

    /**
     * Two unannotated scalars, a Long amount and an Integer cycle. Rows map into MatchProductDto
     * rather than a view object.
     */
    List<MatchProductDto> getMatchProductInfo(Long loanMoney, Integer loanCycle);

}
