package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.inclusive.entity.Operation;

/**
 * <p>
 * 运营数据表 Mapper 接口
 * </p>
 *
 */
public interface OperationMapper extends BaseMapper<Operation> {

}
