/*
 * Service contract for the shared code table, adding one filtered code query.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.dto.sysCode.SysCodeDto;
import com.company.inclusive.entity.SysCode;
import com.company.inclusive.vo.sysCode.AllSysCodeVo;

import java.util.List;

/**
 * <p>
 * 统一码表 服务类
 * </p>
 *
 */
public interface SysCodeService extends IService<SysCode> {

    /**
     * Returns AllSysCodeVo, while the mapper yields SysCodeVo rows, so the implementation converts
     * between them.
     */
    List<AllSysCodeVo> getCode(SysCodeDto sysCodeDto);

}
