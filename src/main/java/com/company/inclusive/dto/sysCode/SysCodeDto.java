/*
 * Serializable request body that carries one dictionary type code; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.company.inclusive.dto.sysCode;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @ Description:系统字典dto
 */
@Data
public class SysCodeDto implements Serializable {

    private static final long serialVersionUID = 8414623002254408079L;

    @ApiModelProperty(value = "字典类型(例如：customer_type)")
    private String codeType;

}
