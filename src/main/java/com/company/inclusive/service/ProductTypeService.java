/*
 * Service contract for product types: full and first-level listings, a filtered list, one
 * save-or-update, a map grouped by id, and a grouped view.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.dto.productType.ProductTypeDto;
import com.company.inclusive.dto.productType.ProductTypeListDto;
import com.company.inclusive.entity.ProductType;
import com.company.inclusive.vo.productType.AllTypeGroupVo;
import com.company.inclusive.vo.productType.AllTypeVo;
import com.company.inclusive.vo.productType.ProductTypeListVo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 包含小微企业 服务类
 * </p>
 *
 */
public interface ProductTypeService extends IService<ProductType> {

    /**
     * Takes no arguments and returns every type.
     */
    List<AllTypeVo> getAllType();

    List<ProductTypeListVo> productTypeList(ProductTypeListDto productTypeListDto);

    /**
     * One method serves both insert and update.
     */
    void saveOrUpdateProductType(ProductTypeDto productTypeDto);

    List<AllTypeVo> getFirstType();

    /**
     * Returns the types grouped under Long keys in a Map.
     */
    Map<Long,List<ProductType>> getProductTypes();

    /**
     * (管理中心)获取全部产品类型以及产品类型对应的产品枚举值
     * @return
     */
    List<AllTypeGroupVo> getAllTypeGroup();

}
