/*
 * MyBatis-Plus mapper for SysOperLog rows that adds one paged query for the log list.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.inclusive.dto.sysOperateLog.OperateLogPageDto;
import com.company.inclusive.entity.SysOperLog;
import com.company.inclusive.vo.sysOperateLog.OperateLogPageVo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 操作日志记录 Mapper 接口
 * </p>
 *
 */
public interface SysOperLogMapper extends BaseMapper<SysOperLog> {

    /**
     * Page comes first so MyBatis-Plus paginates, and the filter DTO is bound as param.
     */
    IPage<OperateLogPageVo> getOperateLogPage(Page<OperateLogPageDto> page, @Param("param") OperateLogPageDto operateLogPageDto);

}
