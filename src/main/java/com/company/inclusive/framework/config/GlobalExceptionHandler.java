/*
 * Turns a BnException or FeignException thrown from a controller into a failure result that
 * carries a message, instead of an error response.
 */
package com.company.inclusive.framework.config;

import com.company.api.base.ResultT;
import com.company.util.exception.BnException;
import feign.FeignException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理：业务异常与系统服务的拒绝以失败结果返回调用方
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(BnException.class)
    public ResultT<String> handleBnException(BnException e) {
        return ResultT.fail(e.getMessage());
    }

    @ExceptionHandler(FeignException.class)
    public ResultT<String> handleFeignException(FeignException e) {
        // Uses the remote service's response body as the message; a null or empty body falls back
        // to a fixed generic text.
        String message = e.contentUTF8();
        return ResultT.fail(message == null || message.isEmpty() ? "系统服务调用失败" : message);
    }
}
