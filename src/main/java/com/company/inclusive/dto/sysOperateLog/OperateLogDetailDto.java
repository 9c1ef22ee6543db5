/*
 * Request for one operation log record's details, selected by its id.
 */
package com.company.inclusive.dto.sysOperateLog;

import lombok.Data;

import java.io.Serializable;

/**
 * 日志详情查询dto
 */
@Data
public class OperateLogDetailDto implements Serializable {

    private static final long serialVersionUID = 979256201626450366L;

    /**
     * 日志id
     */
    private Long id;

}
