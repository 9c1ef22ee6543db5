/*
 * Carries one row of a paged operation log listing as a serializable bean; business type and
 * status each appear twice, once as a raw value and once as a display string.
 */
package com.company.inclusive.vo.sysOperateLog;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OperateLogPageVo implements Serializable
{
    /**
     * Fixed serialization version, the same number declared in the detail view.
     */
    private static final long serialVersionUID = 1104669882279167295L;

    /** 日志主键 */
    private Long id;

    /** 模块标题 */
    private String title;

    /** 业务类型 */
    private String businessType;

    /** 业务类型 */
    private String businessTypeStr;

    /** 请求方式 */
    private String requestMethod;

    /** 操作人员 */
    private String operName;

    /** 操作IP地址 */
    private String operIp;

    /** 操作地点 */
    private String operLocation;

    /** 操作状态 */
    private Integer status;

    /** 操作状态 */
    private String statusStr;

    /** 操作时间 */
    private Long operTime;

}
