/*
 * Holds the product shelf states, whose codes match the status column of ProductInfo: 0 on shelf,
 * 1 off shelf, 2 awaiting review.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

public enum ProductInfoStatusEnum {

    UP(0, "上架"), DOWN(1, "下架"), APPROVE(2, "待审核");

    private Integer code;
    private String value;

    ProductInfoStatusEnum(Integer code, String value) {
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
        // A null code never matches, because each constant calls equals on its own non-null code.
        // It therefore reaches the exception instead of causing a NullPointerException.
        for (ProductInfoStatusEnum productInfoStatusEnum : ProductInfoStatusEnum.values()) {
            if (productInfoStatusEnum.getCode().equals(code)) {
                return productInfoStatusEnum.value;
            }
        }

        throw BnException.on("value 值不存在:{0}", code);
    }


}
