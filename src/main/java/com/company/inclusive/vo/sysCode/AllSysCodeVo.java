/*
 * Pairs one code type with the list of code entries under it; Lombok generates the accessors,
 * constructors and builder.
 */
package com.company.inclusive.vo.sysCode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AllSysCodeVo {

    /**
     * 字段类型
     */
    private String codeType;
    /**
     * 该类型下的编码列表
     */
    private List<SysCodeVo> sysCodeVoList;
}
