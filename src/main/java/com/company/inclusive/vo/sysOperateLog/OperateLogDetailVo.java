/*
 * Carries the detail view of one operation log record as a serializable bean, with the status
 * already given as text and the request parameters and returned result held as plain strings.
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
public class OperateLogDetailVo implements Serializable
{
    /**
     * Fixes the serialization version for this class; the page view declares the same number.
     */
    private static final long serialVersionUID = 1104669882279167295L;

    /** 日志主键 */
    private Long id;

    /** 模块 */
    private String operateModule;

    /** 登录信息 */
    private String loginInformation;

    /** 请求地址 */
    private String operUrl;

    /** 请求方式 */
    private String requestMethod;

    /** 方法名称 */
    private String method;

    /** 状态 */
    private String statusStr;

    /** 请求参数 */
    private String operParam;

    /** 返回参数 */
    private String jsonResult;

}
