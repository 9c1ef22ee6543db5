/*
 * Serves product records on top of the MyBatis-Plus base service. The list query first rewrites
 * its filter DTO: a loan type becomes itself plus its child types from the product-type tables,
 * and an institution id becomes the id list returned by SysCompanyApi. It then runs the paged
 * mapper query and fills each row's status label from the dictionary. Export reuses that list.
 * Status moves from APPROVE on creation, to UP on approval, and then toggles between UP and DOWN
 * through operate.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.api.SysCompanyApi;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dictionary.DictInit;
import com.company.inclusive.dto.productInfo.ProductApproveDto;
import com.company.inclusive.dto.productInfo.ProductInfoDetailDto;
import com.company.inclusive.dto.productInfo.ProductInfoListDto;
import com.company.inclusive.dto.productInfo.ProductOperateDto;
import com.company.inclusive.dto.productInfo.ProductTypeDto;
import com.company.inclusive.dto.productInfo.SaveProductInfoDto;
import com.company.inclusive.entity.ProductInfo;
import com.company.inclusive.entity.ProductType;
import com.company.inclusive.entity.enums.ProductInfoStatusEnum;
import com.company.inclusive.mapper.ProductInfoMapper;
import com.company.inclusive.mapper.ProductTypeMapper;
import com.company.inclusive.service.ProductInfoService;
import com.company.inclusive.service.ProductTypeService;
import com.company.inclusive.vo.productInfo.ExcelProductInfoListVo;
import com.company.inclusive.vo.productInfo.ProductByTypeVo;
import com.company.inclusive.vo.productInfo.ProductInfoDetailVo;
import com.company.inclusive.vo.productInfo.ProductInfoListVo;
import com.company.util.exception.BnException;
import com.company.util.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ProductInfoServiceImpl extends ServiceImpl<ProductInfoMapper, ProductInfo> implements ProductInfoService {
    @Resource
    private ProductInfoMapper productInfoMapper;
    @Resource
    private ProductTypeService productTypeService;
    @Resource
    private ProductTypeMapper productTypeMapper;

    /**
     * Remote API that expands one institution id into a list of ids; productInfoList is its only
     * caller here.
     */
    @Resource
    private SysCompanyApi sysCompanyApi;

    @Override
    public IPage<ProductInfoListVo> productInfoList(Page<ProductInfoListDto> page, ProductInfoListDto productInfoListDto) {
        // 根据产品类型,查询所有其子类型
        if(!StringUtils.isEmpty(productInfoListDto.getLoanType())){
            // The list stays empty for a child type, so only the type itself is filtered. For a
            // top-level type 5 with children 7 and 8, the mapper returns ["7","8"], 5 is appended,
            // and loanTypeChild becomes "7,8,5".
            ArrayList<String> ids = new ArrayList<>();//产品子类型列表
            if(isParentProductType(productInfoListDto.getLoanType())){
                ids = productTypeMapper.findChildProductType(productInfoListDto.getLoanType());
            }
            ids.add(productInfoListDto.getLoanType().toString());
            productInfoListDto.setLoanTypeChild(String.join(",",ids));
        }

        // 根据机构ID, 查询到一级机构下所有的子机构ID(获机构ID)
        if(!StringUtils.isEmpty(productInfoListDto.getMechanism())){
            FirstMechanismDto firstMechanismDto = new FirstMechanismDto();
            // mechanism must hold a numeric id; parseLong throws NumberFormatException otherwise.
            firstMechanismDto.setId(Long.parseLong(productInfoListDto.getMechanism()));
            String ids = sysCompanyApi.getMechanismIdsByFirst(firstMechanismDto);
            // Drops the last character of the returned string, so "3,4," becomes "3,4". An empty
            // result would make substring(0, -1) throw StringIndexOutOfBoundsException.
            productInfoListDto.setMechanism(ids.substring(0, ids.length()-1));
        }

        IPage<ProductInfoListVo> productInfoListVoIPage = productInfoMapper.productInfoList(page, productInfoListDto);
        List<ProductInfoListVo> records = productInfoListVoIPage.getRecords();
        if(!CollectionUtils.isEmpty(records)){
            // Maps each row's status code to its display text under the CPZT dictionary type;
            // every returned row needs a non-null status, since toString is called on it.
            records.stream().forEach(productInfoListVo -> productInfoListVo.setStatusStr(DictInit.getCodeValue(SystemConstant.CPZT, productInfoListVo.getStatus().toString())));
        }
        return productInfoListVoIPage;
    }

    // 判断是否为一级目录
    private boolean isParentProductType(Long loanType) {
        ProductType productType = productTypeService.getById(loanType);
        BnException.of(productType == null, "查询产品信息异常,请重试");
        return productType.getParentId() == 0;
    }

    @Override
    public ProductInfoDetailVo getProductInfoDetail(ProductInfoDetailDto productInfoDetailDto) {
        BnException.of(productInfoDetailDto == null || productInfoDetailDto.getId() == null, "查询产品信息异常，请稍后重试");
        ProductInfo productInfo = this.getById(productInfoDetailDto.getId());
        BnException.of(productInfo == null, "查询产品信息异常，请稍后重试");
        ProductInfoDetailVo productInfoDetailVo = new ProductInfoDetailVo();
        // Fields with matching names come from the entity; only loanTypeStr is filled separately,
        // by looking up the type's name from its id.
        BeanUtils.copyProperties(productInfo, productInfoDetailVo);
        if(!StringUtils.isEmpty(productInfoDetailVo.getLoanType())){
            ProductType productType = productTypeService.getById(productInfoDetailVo.getLoanType());
            BnException.of(productType == null, "查询产品类型异常");
            productInfoDetailVo.setLoanTypeStr(productType.getType());
        }
        return productInfoDetailVo;
    }

    @Override
    public void addOrUpdateProductInfo(SaveProductInfoDto saveProductInfoDto) {
        // A missing id means create and a present id means update. For a non-String id,
        // StringUtils.isEmpty amounts to a null check.
        if(StringUtils.isEmpty(saveProductInfoDto.getId())){
            //新增
            ProductInfo productInfo = new ProductInfo();
            // Properties are copied before productNum and status are set, so those two always come
            // from the lines below. productNum is the current epoch millisecond as text, so two
            // products created in the same millisecond share a number.
            BeanUtils.copyProperties(saveProductInfoDto, productInfo);
            // 设置产品编号
            productInfo.setProductNum(Long.toString(System.currentTimeMillis()));
            // 新增产品进入审核状态
            productInfo.setStatus(ProductInfoStatusEnum.APPROVE.getCode());
            this.save(productInfo);
        }else{
            //修改
            ProductInfo productInfo = this.getById(saveProductInfoDto.getId());
            BnException.of(productInfo == null, "获取产品信息失败，请重试");
            // Copies every matching property from the DTO onto the loaded row, null values
            // included, so a null field in the request clears the stored value.
            BeanUtils.copyProperties(saveProductInfoDto, productInfo);
            this.updateById(productInfo);
        }
    }

    @Override
    public void approve(ProductApproveDto productApproveDto) {
        BnException.of(productApproveDto==null || productApproveDto.getId() == null,"审核产品信息异常，请重试");
        ProductInfo productInfo = this.getById(productApproveDto.getId());
        BnException.of(productInfo == null, "获取产品信息失败，请重试");
        // Sets UP whatever the current status is; nothing checks that the product is still in
        // APPROVE.
        productInfo.setStatus(ProductInfoStatusEnum.UP.getCode());
        this.updateById(productInfo);
    }

    @Override
    public void operate(ProductOperateDto productOperateDto) {
        BnException.of(productOperateDto==null || productOperateDto.getId() == null,"审核产品信息异常，请重试");
        ProductInfo productInfo = this.getById(productOperateDto.getId());
        BnException.of(productInfo == null, "获取产品信息失败，请重试");
        // The toggle follows the status sent by the caller, not the stored one. If the caller
        // sends UP, the product becomes DOWN; any other value, null included, makes it UP.
        if(ProductInfoStatusEnum.UP.getCode().equals(productOperateDto.getStatus())){
            productInfo.setStatus(ProductInfoStatusEnum.DOWN.getCode());
        }else{
            productInfo.setStatus(ProductInfoStatusEnum.UP.getCode());
        }
        this.updateById(productInfo);
    }

    @Override
    public List<ExcelProductInfoListVo> exportProductInfoList(Page<ProductInfoListDto> page, ProductInfoListDto productInfoListDto) {

        // Goes through the same filter expansion and paging, so only one page of rows is exported,
        // and an empty page is rejected.
        IPage<ProductInfoListVo> productInfoListVoIPage = productInfoList(page, productInfoListDto);
        List<ProductInfoListVo> productInfoListVos = productInfoListVoIPage.getRecords();
        BnException.of(CollectionUtils.isEmpty(productInfoListVos), "没有查询到产品信息数据，无法导出！");
        // loanCycle joins the lower and upper bounds, e.g. 6 and 36 give "6-36". createdTime is
        // formatted to minute precision.
        return productInfoListVos.stream().map(productInfoListVo -> ExcelProductInfoListVo.builder()
                .productNum(productInfoListVo.getProductNum())
                .productName(productInfoListVo.getProductName())
                .mechanismName(productInfoListVo.getMechanismName())
                .loanTypeStr(productInfoListVo.getLoanTypeStr())
                .loanMoneyUp(productInfoListVo.getLoanMoneyUp())
                .loanCycle(productInfoListVo.getLoanCycleDown() + "-" + productInfoListVo.getLoanCycleUp())
                .createdTime(DateUtils.format(productInfoListVo.getCreatedTime(), "yyyy-MM-dd HH:mm"))    // 注意日期格式化
                .statusStr(productInfoListVo.getStatusStr())
                .build()
        ).collect(Collectors.toList());
    }

    @Override
    public List<ProductByTypeVo> getProductByType(ProductTypeDto productTypeDto) {
        // Passes straight through to the mapper query, with no filter expansion or status
        // labelling.
        return productInfoMapper.getProductByType(productTypeDto);
    }

}
