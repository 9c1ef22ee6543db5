/*
 * Reads and maintains the product-type hierarchy, in which SystemConstant.SYS_FALSE serves as the
 * parentId of top-level types and as the "not deleted" and status filter value. getAllType and
 * productTypeList return flat lists, with each top-level type followed by its children marked with
 * a "--" prefix; they run one query per parent and list only two levels. getAllTypeGroup instead
 * loads all rows in one mapper call and nests them through the recursive getChildren.
 * getProductTypes groups active, non-deleted types by parent id.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dto.productType.ProductTypeDto;
import com.company.inclusive.dto.productType.ProductTypeListDto;
import com.company.inclusive.entity.ProductType;
import com.company.inclusive.mapper.ProductTypeMapper;
import com.company.inclusive.service.ProductTypeService;
import com.company.inclusive.vo.productType.AllTypeGroupVo;
import com.company.inclusive.vo.productType.AllTypeVo;
import com.company.inclusive.vo.productType.ProductTypeListVo;
import com.company.util.exception.BnException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ProductTypeServiceImpl extends ServiceImpl<ProductTypeMapper, ProductType> implements ProductTypeService {
    @Resource
    private ProductTypeMapper productTypeMapper;

    @Override
    public List<AllTypeVo> getAllType() {
        List<AllTypeVo> allTypeVos = new ArrayList<>();
        QueryWrapper<ProductType> queryWrapper = new QueryWrapper<>();
        //查询一级
        queryWrapper.eq("parentId", SystemConstant.SYS_FALSE)
                .eq("deleted", SystemConstant.SYS_FALSE)
                .orderByAsc("sort");
        List<ProductType> list = this.list(queryWrapper);
        if (!CollectionUtils.isEmpty(list)){
            //循环添加二级类目
            for(ProductType productType : list){
                AllTypeVo parent = AllTypeVo.builder().id(productType.getId()).type(productType.getType()).build();
                allTypeVos.add(parent);
                //查询一级的二级
                queryWrapper = new QueryWrapper<>();
                queryWrapper.eq("parentId", productType.getId())
                        .eq("deleted", SystemConstant.SYS_FALSE)
                        .orderByAsc("sort");
                List<ProductType> child = this.list(queryWrapper);
                if (!CollectionUtils.isEmpty(child)){
                    for(ProductType type : child){
                        AllTypeVo children = AllTypeVo.builder().id(type.getId()).type("--" + type.getType()).build();
                        allTypeVos.add(children);
                    }
                }
            }
        }
        return allTypeVos;
    }

    @Override
    public List<ProductTypeListVo> productTypeList(ProductTypeListDto productTypeListDto) {
        List<ProductTypeListVo> productTypeListVos = new ArrayList<>();
        QueryWrapper<ProductType> queryWrapper = new QueryWrapper<>();
        //查询一级
        queryWrapper.eq("parentId", SystemConstant.SYS_FALSE)
                .orderByAsc("sort");
        List<ProductType> list = this.list(queryWrapper);
        if (!CollectionUtils.isEmpty(list)){
            //循环添加二级类目
            for(ProductType productType : list){
                ProductTypeListVo parent = ProductTypeListVo.builder().build();
                BeanUtils.copyProperties(productType, parent);
                productTypeListVos.add(parent);
                //查询一级的二级
                queryWrapper = new QueryWrapper<>();
                // The boolean first argument adds the like/eq condition only when the request
                // value is non-empty, so empty filters match all children.
                queryWrapper.eq("parentId", productType.getId())
                        .like(!StringUtils.isEmpty(productTypeListDto.getType()), "type", productTypeListDto.getType())
                        .eq(!StringUtils.isEmpty(productTypeListDto.getStatus()), "status", productTypeListDto.getStatus())
                        .orderByAsc("sort");
                List<ProductType> child = this.list(queryWrapper);
                if (!CollectionUtils.isEmpty(child)){
                    for(ProductType type : child){
                        ProductTypeListVo children = ProductTypeListVo.builder().build();
                        BeanUtils.copyProperties(type, children);
                        children.setType("--" + children.getType());
                        productTypeListVos.add(children);
                    }
                }
            }
        }
        return productTypeListVos;
    }


    @Override
    public void saveOrUpdateProductType(ProductTypeDto productTypeDto) {
        // New types get the current epoch millisecond as typeNum. A missing parentId defaults to
        // SYS_FALSE, which makes the type top-level. Edits copy DTO properties onto the stored
        // row, nulls included.
        if (StringUtils.isEmpty(productTypeDto.getId())) {
            //新增
            ProductType productType = new ProductType();
            BeanUtils.copyProperties(productTypeDto, productType);
            productType.setTypeNum(Long.toString(System.currentTimeMillis()));
            //如果前台没传，则默认给0
            if (StringUtils.isEmpty(productTypeDto.getParentId())) {
                productType.setParentId(SystemConstant.SYS_FALSE.longValue());
            }
            this.save(productType);
        } else {
            //修改
            ProductType productType = this.getById(productTypeDto.getId());
            BnException.of(productType == null, "编辑产品异常，请重试");
            BeanUtils.copyProperties(productTypeDto, productType);
            this.updateById(productType);
        }

    }

    @Override
    public List<AllTypeVo> getFirstType() {
        return productTypeMapper.getFirstType();
    }

    @Override
    public Map<Long, List<ProductType>> getProductTypes() {
        QueryWrapper<ProductType> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE).eq("status", SystemConstant.SYS_FALSE);
        List<ProductType> productTypeList = this.list(queryWrapper);
        return productTypeList.stream()
                .collect(Collectors.groupingBy(ProductType::getParentId));
    }

    //产品搜索类目
    @Override
    public List<AllTypeGroupVo> getAllTypeGroup() {
        // The whole tree is built from this single result list. Roots are rows whose parentId
        // equals SYS_FALSE as a long, so every row needs a non-null parentId.
        List<AllTypeGroupVo> list = productTypeMapper.getAllTypeGroup();
        List<AllTypeGroupVo> allTypeGroupVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)){
            allTypeGroupVos = list.stream()
                    .filter(allTypeGroupVo -> allTypeGroupVo.getParentId().equals(SystemConstant.SYS_FALSE.longValue()))
                    .collect(Collectors.toList());
            // The collected list is discarded; this stream runs only for the setChildren side
            // effect on the same objects held in allTypeGroupVos, and the terminal collect is what
            // makes it execute.
            allTypeGroupVos.stream().map(allTypeGroupVo -> {
                allTypeGroupVo.setChildren(getChildren(allTypeGroupVo.getId(), list));
                return allTypeGroupVo;
            }).collect(Collectors.toList());
        }
        return allTypeGroupVos;

    }

    /*
        获取子节点
     */
    private List<AllTypeGroupVo> getChildren(Long id, List<AllTypeGroupVo> list) {
        List<AllTypeGroupVo> childList = list.stream()
                .filter(allTypeGroupVo -> id.equals(allTypeGroupVo.getParentId()))
                .collect(Collectors.toList());

        List<AllTypeGroupVo> newChildList = childList.stream().map(allTypeGroupVo -> {
            allTypeGroupVo.setChildren(getChildren(allTypeGroupVo.getId(), list));
            return allTypeGroupVo;
        }).collect(Collectors.toList());
        if (newChildList.size() == 0) {
            return null;
        }
        return newChildList;
    }

}
