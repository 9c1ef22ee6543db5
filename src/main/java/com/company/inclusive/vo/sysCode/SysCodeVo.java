/*
 * Dictionary entry as returned to callers: the group, the code and the display value, without the
 * id or ordering value.
 */
package com.company.inclusive.vo.sysCode;

import lombok.Data;

import java.io.Serializable;

/**
 * 字典编码vo
 */
@Data
public class SysCodeVo implements Serializable {

    private static final long serialVersionUID = -3414765778792488965L;

    /**
     * 字典组
     */
    private String codeType;

    /**
     * 编码
     */
    private String code;

    /**
     * 编码对应的值
     */
    private String codeValue;

}
