/*
 * Names counted operations such as logins, visits and registrations with the int values 0 to 3.
 * getNameByValue maps a value back to its Chinese name.
 */
package com.company.inclusive.entity.enums;

public enum OperationEnum {
    LOGIN("登录",0),
    MATCH("匹配次数",1),
    VISIT("访问次数",2),
    REGISTER("注册数",3);

    private String name;
    private int value;

    OperationEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static String getNameByValue(int value){
        for (OperationEnum operationEnum : OperationEnum.values()) {
            if (value == operationEnum.getValue()) {
                return operationEnum.name;
            }
        }
        // An unmatched value, for example 4, gives null rather than an exception.
        return null;
    }
}
