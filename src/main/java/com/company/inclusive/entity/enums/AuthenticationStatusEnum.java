/*
 * Maps the authentication-state codes -1, 0 and 1 to Chinese labels, and getValueByCode looks up a
 * label by its code.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

public enum AuthenticationStatusEnum {

    FAIL(-1, "认证失败"), AUTHORIZED(0, "审核中"), UNAUTHORIZED(1, "已认证");

    private Integer code;
    private String value;

    AuthenticationStatusEnum(Integer code, String value) {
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
        // Scans the constants in declaration order and compares codes with equals, so boxed codes
        // match by value. A null or unknown code matches nothing and reaches the exception below.
        for (AuthenticationStatusEnum authenticationStatusEnum : AuthenticationStatusEnum.values()) {
            if (authenticationStatusEnum.getCode().equals(code)) {
                return authenticationStatusEnum.value;
            }
        }

        throw BnException.on("value 值不存在:{0}", code);
    }


}
