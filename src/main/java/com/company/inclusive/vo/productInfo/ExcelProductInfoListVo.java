/*
 * Describes one exported row of a loan product list for EasyExcel. Each field is written under the
 * column header given by its ExcelProperty annotation, and BaseRowModel supplies the library's row
 * base type. Every field is a String, so amounts, cycles, dates and statuses must already be
 * formatted as text before export.
 */
package com.company.inclusive.vo.productInfo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ExcelProductInfoListVo extends BaseRowModel implements Serializable {

    private static final long serialVersionUID = 2926571999219710594L;

    @ExcelProperty(value = "产品ID")
    private String productNum;
    @ExcelProperty(value = "产品名称")
    private String productName;
    @ExcelProperty(value = "所属机构")
    private String mechanismName;
    @ExcelProperty(value = "贷款类型")
    private String loanTypeStr;
    /**
     * Held as text rather than a number, so the cell shows exactly the string the caller supplied.
     */
    @ExcelProperty(value = "贷款金额上限")
    private String loanMoneyUp;
    @ExcelProperty(value = "贷款周期")
    private String loanCycle;
    @ExcelProperty(value = "创建时间")
    private String createdTime;
    @ExcelProperty(value = "状态")
    private String statusStr;

}
