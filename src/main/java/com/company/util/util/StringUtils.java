/*
 * Counts null, or any object equal to the empty string, as empty.
 */
package com.company.util.util;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(Object str) {
        return str == null || "".equals(str);
    }
}
