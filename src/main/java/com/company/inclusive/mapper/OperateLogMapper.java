package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.inclusive.entity.OperateLog;

/**
 * <p>
 * 操作记录关联表 Mapper 接口
 * </p>
 *
 */
public interface OperateLogMapper extends BaseMapper<OperateLog> {

}
