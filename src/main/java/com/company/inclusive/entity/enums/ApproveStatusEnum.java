/*
 * Lists the stages of a loan application, each with a stored integer code and a Chinese label.
 * They run from awaiting review through the loan outcome or cancellation. getValueByCode turns a
 * stored code back into its label.
 */
package com.company.inclusive.entity.enums;

import com.company.util.exception.BnException;

public enum ApproveStatusEnum {

    APPROVE(0, "待审核"),ACCEPTANCE(1, "待受理"),CREDIT(2, "待授信"),MAKELOAN(3, "待放款"),LOANSUCCESS(4, "放款成功"),
    FAILURE(5, "审核失败"),REFUSEACCEPT(6, "拒绝受理"),REFUSECREDIT(7, "拒绝授信"),LOANFAILED(8, "放款失败") ,
    CANCEL(9, "已取消");

    private Integer code;
    private String value;

    ApproveStatusEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return this.code;
    }

    /**
     * Returns the label rather than the constant name, so concatenation and logging show the
     * Chinese text; name() still gives the constant name.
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
     * @param code 枚举编码
     * @return 对应的值
     */
    public static String getValueByCode(Integer code) {
        for (ApproveStatusEnum approveStatusEnum : ApproveStatusEnum.values()) {
            if (approveStatusEnum.getCode().equals(code)) {
                return approveStatusEnum.value;
            }
        }

        throw BnException.on("value 值不存在:{0}", code);
    }


}
