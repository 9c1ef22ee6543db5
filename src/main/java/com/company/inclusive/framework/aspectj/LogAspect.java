/*
 * Records an audit row for every method that carries @Log, both when it returns normally and when
 * it throws an Exception. Both advice methods lead into handleLog, which builds a SysOperLog from
 * the annotation, the join point's signature and arguments, the outcome and, on a web request
 * thread, the HTTP request, then saves it through SysOperLogService. Any runtime failure while
 * building or saving is swallowed, so auditing never changes the advised method's result or
 * exception.
 */
package com.company.inclusive.framework.aspectj;

import com.alibaba.fastjson.JSON;
import com.company.api.java.api.SysUserApi;
import com.company.inclusive.entity.SysOperLog;
import com.company.inclusive.framework.aspectj.annotation.Log;
import com.company.inclusive.framework.aspectj.enums.BusinessStatus;
import com.company.inclusive.service.SysOperLogService;

import java.util.Arrays;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.MultipartFile;

/**
 * 操作日志记录：@Log 方法返回或抛出异常后写入 sys_oper_log
 */
@Aspect
@Component
public class LogAspect {

    @Resource
    private SysOperLogService sysOperLogService;

    @Resource
    private SysUserApi sysUserApi;

    /**
     * Runs after a normal return; a method that returns null is logged with no result, just like a
     * call that threw.
     */
    @AfterReturning(pointcut = "@annotation(controllerLog)", returning = "jsonResult")
    public void doAfterReturning(JoinPoint joinPoint, Log controllerLog, Object jsonResult) {
        handleLog(joinPoint, controllerLog, null, jsonResult);
    }

    /**
     * Binding the throwable as Exception limits this advice to Exception subclasses, so an Error
     * thrown by the method is not logged.
     */
    @AfterThrowing(value = "@annotation(controllerLog)", throwing = "e")
    public void doAfterThrowing(JoinPoint joinPoint, Log controllerLog, Exception e) {
        handleLog(joinPoint, controllerLog, e, null);
    }

    private void handleLog(JoinPoint joinPoint, Log controllerLog, Exception e, Object jsonResult) {
        try {
            SysOperLog operLog = new SysOperLog();
            operLog.setTitle(controllerLog.title());
            operLog.setBusinessType(controllerLog.businessType().ordinal());
            operLog.setMethod(joinPoint.getSignature().getDeclaringTypeName() + "." + joinPoint.getSignature().getName() + "()");
            // Uploaded files, servlet requests and servlet responses are dropped so that only
            // plain arguments reach fastjson; the rest become one JSON array, so a call with (dto,
            // request) is stored as [dto].
            operLog.setOperParam(JSON.toJSONString(Arrays.stream(joinPoint.getArgs())
                    .filter(arg -> !(arg instanceof MultipartFile || arg instanceof ServletRequest || arg instanceof ServletResponse))
                    .collect(Collectors.toList())));
            operLog.setJsonResult(jsonResult == null ? null : JSON.toJSONString(jsonResult));
            operLog.setStatus(e == null ? BusinessStatus.SUCCESS.ordinal() : BusinessStatus.FAIL.ordinal());
            operLog.setErrorMsg(e == null ? null : e.getMessage());
            operLog.setOperTime(System.currentTimeMillis() / 1000);
            // Outside a web request thread there are no request attributes, so the request method,
            // URL, address and operator name stay null.
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                HttpServletRequest request = attributes.getRequest();
                operLog.setRequestMethod(request.getMethod());
                operLog.setOperUrl(request.getRequestURI());
                operLog.setOperIp(request.getRemoteAddr());
                // 带令牌的请求记录操作人
                if (StringUtils.hasText(request.getHeader(HttpHeaders.AUTHORIZATION))) {
                    operLog.setOperName(getOperName());
                }
            }
            sysOperLogService.insertOperlog(operLog);
        } catch (RuntimeException ex) {
            // 日志记录失败不影响业务
        }
    }

    /**
     * Looks up the logged-in user's name through the remote user service; any runtime failure,
     * including a null user, gives null instead of stopping the log.
     */
    private String getOperName() {
        try {
            return sysUserApi.getLoginUser().getUserName();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
