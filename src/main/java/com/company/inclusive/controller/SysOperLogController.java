/*
 * Offers reading and cleanup of operation log records under /sysOperLog, each delegating to
 * SysOperLogService. The paged query follows the same pattern as the product list: the client's
 * pager becomes a MyBatis-Plus Page, and the response reports current, size and total from the
 * returned IPage.
 */
package com.company.inclusive.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.api.base.ResultT;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.inclusive.dto.sysOperateLog.DeleteOperateLogDto;
import com.company.inclusive.dto.sysOperateLog.OperateLogDetailDto;
import com.company.inclusive.dto.sysOperateLog.OperateLogPageDto;
import com.company.inclusive.service.SysOperLogService;
import com.company.inclusive.vo.sysOperateLog.OperateLogDetailVo;
import com.company.inclusive.vo.sysOperateLog.OperateLogPageVo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sysOperLog")
public class SysOperLogController {

    @Resource
    private SysOperLogService sysOperLogService;

    @PostMapping("/getOperateLogPage")
    public ResultT<ResultT.Page<OperateLogPageVo>> getOperateLogPage(@RequestBody PageParamVo<OperateLogPageDto> pageParamVo){
        PageVo<OperateLogPageDto> pager = pageParamVo.getPager();
        // For example, pager current 1 and size 20 asks the service for the first 20 entries
        // matching the filter in content.
        IPage<OperateLogPageVo> recordVos = sysOperLogService.getOperateLogPage(new Page<>(pager.getCurrent(), pager.getSize()), pageParamVo.getContent());
        // The page values echoed back come from the IPage the service returned, not from the
        // request.
        return ResultT.ok(recordVos.getRecords(),new PageVo<>(recordVos.getCurrent(),recordVos.getSize(),recordVos.getTotal()));
    }

    @PostMapping("/deleteOperateLogBatch")
    public ResultT<String> deleteOperateLogBatch(@RequestBody DeleteOperateLogDto deleteOperateLogDto) {
        // Batch delete carries no @Log annotation, unlike the deletions in the other controllers.
        // It returns the fixed message once the service returns.
        sysOperLogService.deleteOperateLogBatch(deleteOperateLogDto);
        return ResultT.ok("操作成功");
    }

    @PostMapping("/getOperateLogDetail")
    public ResultT<OperateLogDetailVo> getOperateLogDetail(@RequestBody OperateLogDetailDto operateLogDetailDto){
        // The detail lookup passes the DTO straight through and returns the service's view object.
        return ResultT.ok(sysOperLogService.getOperateLogDetail(operateLogDetailDto));
    }

}
