/*
 * Manages operation log records in the local database through the MyBatis-Plus ServiceImpl base:
 * adding them, listing them a page at a time, soft-deleting them and building a display view of
 * one record. Page results come from a custom mapper query and have their business type and status
 * codes turned into labels in place. Deletion marks records with the deleted flag instead of
 * removing rows. The detail view reads a record by id and reduces empty fields to empty strings.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dictionary.DictInit;
import com.company.inclusive.dto.sysOperateLog.DeleteOperateLogDto;
import com.company.inclusive.dto.sysOperateLog.OperateLogDetailDto;
import com.company.inclusive.dto.sysOperateLog.OperateLogPageDto;
import com.company.inclusive.entity.SysOperLog;
import com.company.inclusive.entity.enums.OperateStatusEnum;
import com.company.inclusive.mapper.SysOperLogMapper;
import com.company.inclusive.service.SysOperLogService;
import com.company.inclusive.vo.sysOperateLog.OperateLogDetailVo;
import com.company.inclusive.vo.sysOperateLog.OperateLogPageVo;
import com.company.util.exception.BnException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SysOperLogServiceImpl extends ServiceImpl<SysOperLogMapper, SysOperLog> implements SysOperLogService
{
    /**
     * Injected for the custom page query, which the inherited ServiceImpl methods do not offer.
     */
    @Resource
    private SysOperLogMapper sysOperLogMapper;

    @Override
    public void insertOperlog(SysOperLog operLog)
    {
        save(operLog);
    }

    @Override
    public IPage<OperateLogPageVo> getOperateLogPage(Page<OperateLogPageDto> page, OperateLogPageDto operateLogPageDto)
    {
        IPage<OperateLogPageVo> operateLogPageVoIPage = sysOperLogMapper.getOperateLogPage(page, operateLogPageDto);
        List<OperateLogPageVo> records = operateLogPageVoIPage.getRecords();
        if (!CollectionUtils.isEmpty(records))
        {
            records.stream().forEach((v) -> {
                // 翻译业务类型和状态
                v.setBusinessTypeStr(DictInit.getCodeValue(SystemConstant.CZLX, v.getBusinessType()));
                // Business type goes through the CZLX dictionary and status through
                // OperateStatusEnum; the raw codes stay in their own fields.
                v.setStatusStr(OperateStatusEnum.getValueByCode(v.getStatus()));
            });
        }

        return operateLogPageVoIPage;
    }

    /**
     * If a RuntimeException escapes the loop, updates already made for earlier ids are rolled back
     * together with the failing one.
     */
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public void deleteOperateLogBatch(DeleteOperateLogDto deleteOperateLogDto)
    {
        // 根据逗号分割
        String[] ids = deleteOperateLogDto.getIds().split(",");

        // 批量伪删除日志
        for (String id : ids)
        {
            // Ids are passed as the strings from the split, e.g. "4,7" yields "4" and "7". The
            // null check has to come before setDeleted, which would otherwise fail on a missing
            // id.
            SysOperLog sysOperLog = this.getById(id);
            BnException.of(sysOperLog == null , "查询日志错误");
            // Soft delete: the row stays in the table, with deleted set to SYS_TRUE.
            sysOperLog.setDeleted(SystemConstant.SYS_TRUE);
            updateById(sysOperLog);
        }
    }

    @Override
    public OperateLogDetailVo getOperateLogDetail(OperateLogDetailDto operateLogDetailDto)
    {
        // 根据ID查询日志信息
        SysOperLog sysOperLog = this.getById(operateLogDetailDto.getId());
        BnException.of(sysOperLog == null, "查询日志信息异常, 请重试");

        // 日志类型翻译
        String businessTypeStr = StringUtils.isEmpty(sysOperLog.getBusinessType()) ? "" : DictInit.getCodeValue(SystemConstant.CZLX, sysOperLog.getBusinessType().toString());
        // Each login part carries its own trailing slash, so a missing part leaves no empty
        // segment. For example, operName "admin", no deptName, operIp "ip1" and operLocation
        // "Local" give "admin/ip1/Local".
        String operName = StringUtils.isEmpty(sysOperLog.getOperName()) ? "" : sysOperLog.getOperName() + "/";
        String deptName = StringUtils.isEmpty(sysOperLog.getDeptName()) ? "" : sysOperLog.getDeptName() + "/";
        String operIp = StringUtils.isEmpty(sysOperLog.getOperIp()) ? "" : sysOperLog.getOperIp() + "/";
        String operLocation = StringUtils.isEmpty(sysOperLog.getOperLocation()) ? "" : sysOperLog.getOperLocation();
        // operateModule joins the title and the business type label, e.g. title "User" and label
        // "Delete" give "User/Delete".
        return OperateLogDetailVo.builder()
                .method(StringUtils.isEmpty(sysOperLog.getMethod()) ? "" : sysOperLog.getMethod())
                .operParam(StringUtils.isEmpty(sysOperLog.getOperParam()) ? "" : sysOperLog.getOperParam())
                .jsonResult(StringUtils.isEmpty(sysOperLog.getJsonResult()) ? "" : sysOperLog.getJsonResult())
                .statusStr(StringUtils.isEmpty(sysOperLog.getStatus()) ? "" : OperateStatusEnum.getValueByCode(sysOperLog.getStatus()))
                .operateModule((StringUtils.isEmpty(sysOperLog.getTitle()) ? "" : sysOperLog.getTitle() + "/") + businessTypeStr)
                .requestMethod(StringUtils.isEmpty(sysOperLog.getRequestMethod()) ? "" : sysOperLog.getRequestMethod())
                .operUrl(StringUtils.isEmpty(sysOperLog.getOperUrl()) ? "" : sysOperLog.getOperUrl())
                .loginInformation(operName + deptName + operIp + operLocation)
                .build();
    }
}
