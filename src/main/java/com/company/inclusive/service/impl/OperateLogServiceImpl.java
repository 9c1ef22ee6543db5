package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.inclusive.entity.OperateLog;
import com.company.inclusive.mapper.OperateLogMapper;
import com.company.inclusive.service.OperateLogService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class OperateLogServiceImpl extends ServiceImpl<OperateLogMapper, OperateLog> implements OperateLogService {

}
