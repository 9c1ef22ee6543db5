/*
 * Formats a timestamp given in seconds with a SimpleDateFormat pattern, multiplying by 1000 for
 * Date's milliseconds; a null timestamp yields null.
 */
package com.company.util.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 按格式输出时间
     *
     * @param seconds 时间戳（秒）
     */
    public static String format(Long seconds, String pattern) {
        return seconds == null ? null : new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
