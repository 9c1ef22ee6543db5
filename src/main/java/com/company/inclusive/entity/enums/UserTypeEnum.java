/*
 * Classifies users as company users (0), users not linked to a company (-1) or
 * financial-institution users (1), each with a Chinese label.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

public enum UserTypeEnum {

    COMPANY(0, "企业用户"),NOCOMPANY(-1, "未关联企业"), MECHANISM(1, "金融机构用户");

    private Integer code;
    private String value;

    UserTypeEnum(Integer code, String value) {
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
        // Because the codes are distinct, the first match is the only one: -1 finds NOCOMPANY, and
        // any code outside -1, 0 and 1 throws.
        for (UserTypeEnum userTypeEnum : UserTypeEnum.values()) {
            if (userTypeEnum.getCode().equals(code)) {
                return userTypeEnum.value;
            }
        }

        throw BnException.on("value 值不存在:{0}", code);
    }


}
