/*
 * Divides two ints to four decimals, rounding half up, so 2 and 3 give 0.6667; a zero divisor
 * returns 0 instead of throwing.
 */
package com.company.util.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 计算工具
 */
public class MathematicsUtils {

    /**
     * 两数相除，保留四位小数；除数为0时返回0
     */
    public static double getDivision(int dividend, int divisor) {
        if (divisor == 0) {
            return 0d;
        }
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 4, RoundingMode.HALF_UP).doubleValue();
    }
}
