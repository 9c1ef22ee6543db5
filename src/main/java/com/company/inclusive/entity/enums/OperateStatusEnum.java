/*
 * A two-state operating status: code 0 is normal and code 1 is abnormal. toString and
 * getValueByCode both give the label.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

public enum OperateStatusEnum {

    SUCCESS(0, "正常"), Fail(1, "异常");

    private Integer code;
    private String value;

    OperateStatusEnum(Integer code, String value) {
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
        for (OperateStatusEnum operateStatusEnum : OperateStatusEnum.values()) {
            if (operateStatusEnum.getCode().equals(code)) {
                return operateStatusEnum.value;
            }
        }

        // Any code other than 0 or 1, null included, reaches this line, so a caller that wants a
        // fallback must catch the exception rather than test for null.
        throw BnException.on("value 值不存在:{0}", code);
    }


}
