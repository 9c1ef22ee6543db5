package com.company.inclusive.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.entity.OperateLog;

/**
 * <p>
 * 操作记录关联表 服务类
 * </p>
 *
 */
public interface OperateLogService extends IService<OperateLog> {

}
