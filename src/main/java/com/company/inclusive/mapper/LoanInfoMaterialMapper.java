/*
 * MyBatis-Plus mapper for loan material rows that adds one lookup returning a material view.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.inclusive.dto.loanMaterial.LoanMaterialDto;
import com.company.inclusive.entity.LoanInfoMaterial;
import com.company.inclusive.vo.loanMaterial.LoanMaterialVo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 放款信息资料表 Mapper 接口
 * </p>
 *
 */
public interface LoanInfoMaterialMapper extends BaseMapper<LoanInfoMaterial> {

    /**
     * Returns one object, so MyBatis throws if the filter matches several rows.
     */
    LoanMaterialVo getLoanMaterial(@Param("param") LoanMaterialDto loanMaterialDto);

}
