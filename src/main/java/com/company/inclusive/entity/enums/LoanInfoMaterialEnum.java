/*
 * Encodes a yes/no flag, with the constants APPROVE and ACCEPTANCE carrying code 0 ("否") and code
 * 1 ("是"). getValueByCode returns the label for a code.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

/**
 * 放款公示材料枚举
 */
public enum LoanInfoMaterialEnum {

    APPROVE(0, "否"),ACCEPTANCE(1, "是");

    private Integer code;
    private String value;

    LoanInfoMaterialEnum(Integer code, String value) {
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
     * @param code 枚举编码
     * @return 对应的值
     */
    public static String getValueByCode(Integer code) {
        for (LoanInfoMaterialEnum loanInfoMaterialEnum : LoanInfoMaterialEnum.values()) {
            if (loanInfoMaterialEnum.getCode().equals(code)) {
                return loanInfoMaterialEnum.value;
            }
        }

        // Reached only when no constant's code equals the argument, for example 2 or null. The
        // code is passed on to the exception message.
        throw BnException.on("value 值不存在:{0}", code);
    }


}
