/*
 * MyBatis-Plus mapper for product types, with queries for child types, first-level types and
 * grouped types.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.inclusive.entity.ProductType;
import com.company.inclusive.vo.productType.AllTypeGroupVo;
import com.company.inclusive.vo.productType.AllTypeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 包含小微企业 Mapper 接口
 * </p>
 *
 */
public interface ProductTypeMapper extends BaseMapper<ProductType> {

    /**
     * Declared as ArrayList rather than List, so MyBatis builds an ArrayList of the child names.
     */
    ArrayList<String> findChildProductType(Long id);

    List<AllTypeVo> getFirstType();

    /**
     * Takes no arguments, so it reads every group.
     */
    List<AllTypeGroupVo> getAllTypeGroup();

}
