/*
 * Describes one row of an institution list spreadsheet for EasyExcel; the text in each
 * @ExcelProperty annotation is the header of that field's column.
 */
package com.company.inclusive.vo.company;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The type and status are plain display strings, so any code values have to be turned into text
 * before the row is built.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ExcelMechanismListVo extends BaseRowModel implements Serializable {
    private static final long serialVersionUID = -7247109764442566748L;
    // 机构ID
    @ExcelProperty("机构ID")
    private String companyNum;
    // 机构名称
    @ExcelProperty("机构名称")
    private String companyName;
    // 类型
    @ExcelProperty("机构类型")
    private String typeStr;
    // 注册时间
    @ExcelProperty("注册时间")
    private String createdTime;
    // 机构状态
    @ExcelProperty("企业状态")
    private String companyStatusStr;
}
