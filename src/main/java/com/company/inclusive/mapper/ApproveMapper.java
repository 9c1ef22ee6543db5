/*
 * MyBatis-Plus mapper for Approve rows that adds one custom query returning approval status views
 * for a first-mechanism filter.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.inclusive.entity.Approve;
import com.company.inclusive.vo.approve.ApproveVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 审核表 Mapper 接口
 * </p>
 *
 */
public interface ApproveMapper extends BaseMapper<Approve> {

    /**
     * The DTO is bound under the name param, so the mapped SQL reads its fields as param.field.
     */
    List<ApproveVo> getLoanApproveStatus(@Param("param") FirstMechanismDto firstMechanismDto);

}
