/*
 * Service contract for operation log records: inserting one, paging, batch deletion and reading
 * one detail.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.dto.sysOperateLog.DeleteOperateLogDto;
import com.company.inclusive.dto.sysOperateLog.OperateLogDetailDto;
import com.company.inclusive.dto.sysOperateLog.OperateLogPageDto;
import com.company.inclusive.entity.SysOperLog;
import com.company.inclusive.vo.sysOperateLog.OperateLogDetailVo;
import com.company.inclusive.vo.sysOperateLog.OperateLogPageVo;

/**
 * <p>
 * 操作日志记录 服务类
 * </p>
 *
 */
public interface SysOperLogService extends IService<SysOperLog> {

    /**
     * Stores one operation log entry.
     */
    void insertOperlog(SysOperLog operLog);

    /**
     * The mapper's getOperateLogPage backs this paged log list.
     */
    IPage<OperateLogPageVo> getOperateLogPage(Page<OperateLogPageDto> page, OperateLogPageDto operateLogPageDto);

    /**
     * Deletes the entries that the DTO identifies in one call.
     */
    void deleteOperateLogBatch(DeleteOperateLogDto deleteOperateLogDto);

    /**
     * Returns the detail view of one log entry.
     */
    OperateLogDetailVo getOperateLogDetail(OperateLogDetailDto operateLogDetailDto);
}
