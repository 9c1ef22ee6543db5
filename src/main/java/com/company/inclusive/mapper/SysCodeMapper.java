/*
 * MyBatis-Plus mapper for the shared code table that adds one filtered code query.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.inclusive.dto.sysCode.SysCodeDto;
import com.company.inclusive.entity.SysCode;
import com.company.inclusive.vo.sysCode.SysCodeVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 统一码表 Mapper 接口
 * </p>
 *
 */
public interface SysCodeMapper extends BaseMapper<SysCode> {

    /**
     * Filter bound as param, and every matching code row is returned.
     */
    List<SysCodeVo> getCode(@Param("param") SysCodeDto sysCodeDto);

}
