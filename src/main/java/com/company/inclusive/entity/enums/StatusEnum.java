/*
 * An enable/disable switch in which 0 means enabled and 1 means disabled. getValueByCode gives the
 * Chinese label and throws for any other code.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

public enum StatusEnum {

    ENABLE(0, "启用"), DISABLE(1, "禁用");

    private Integer code;
    private String value;

    StatusEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return this.code;
    }

    /**
     * Returns the label, for example "禁用" for DISABLE, so concatenation shows the label and not
     * the constant name.
     */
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
        for (StatusEnum statusEnum : StatusEnum.values()) {
            if (statusEnum.getCode().equals(code)) {
                return statusEnum.value;
            }
        }

        throw BnException.on("value 值不存在:{0}", code);
    }


}
