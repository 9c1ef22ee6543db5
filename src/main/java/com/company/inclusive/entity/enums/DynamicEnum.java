/*
 * Pairs the codes 0 to 4 with lowercase English keys such as "company" and "loanMoney".
 * getValueByCode returns the key for a code and throws for any other code.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

public enum DynamicEnum {

    COMPANY(0, "company"), APPLYLOAN(1, "applyLoan"),PRODUCT(2, "product"),LOANSUCCESS(3, "loanSuccess"),LOANMONEY(4, "loanMoney");

    private Integer code;
    private String value;

    DynamicEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return this.code;
    }

    /**
     * Because toString returns the key, concatenating LOANMONEY yields "loanMoney" rather than the
     * constant name.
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
        for (DynamicEnum dynamicEnum : DynamicEnum.values()) {
            if (dynamicEnum.getCode().equals(code)) {
                return dynamicEnum.value;
            }
        }

        throw BnException.on("value 值不存在:{0}", code);
    }

}
