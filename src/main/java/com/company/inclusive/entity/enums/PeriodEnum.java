/*
 * Maps the period codes 0 to 3 to the keys "week", "month", "quarterly" and "year", and
 * getValueByCode returns the key for a code.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

/**
 * 周期枚举
 */
public enum PeriodEnum {

    WEEK(0, "week"), MONTH(1, "month"), QUARTERLY(2, "quarterly"), YEAR(3, "year");

    private Integer code;
    private String value;

    PeriodEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "" + this.value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * 通过 code 获取对应的值
     *
     * @param code 枚举编码
     * @return 对应的值
     */
    public static String getValueByCode(Integer code) {
        // Scans the four constants in order. For code 2 the third constant matches and "quarterly"
        // is returned, while an unmatched code falls through to the exception.
        for (PeriodEnum periodEnum : PeriodEnum.values()) {
            if (periodEnum.getCode().equals(code)) {
                return periodEnum.value;
            }
        }

        throw BnException.on("value 值不存在:{0}", code);
    }

}
