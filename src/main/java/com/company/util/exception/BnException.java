/*
 * A runtime exception whose message goes back to the caller, with two static helpers: one throws
 * it when a condition holds, the other builds it from a MessageFormat pattern and arguments.
 */
package com.company.util.exception;

import java.text.MessageFormat;

/**
 * 业务异常，消息返回给调用方
 */
public class BnException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BnException(String message) {
        super(message);
    }

    /**
     * 条件成立时抛出业务异常
     */
    public static void of(boolean condition, String message) {
        if (condition) {
            throw new BnException(message);
        }
    }

    /**
     * 按模板生成业务异常
     */
    public static BnException on(String pattern, Object... args) {
        return new BnException(MessageFormat.format(pattern, args));
    }
}
