/*
 * Row model for a monthly loan statistics sheet: each @ExcelProperty text is the column header
 * that EasyExcel writes the field under or reads it from. Every value is a String, so counts and
 * amounts must be preformatted.
 */
package com.company.inclusive.vo.loanInfo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExcelMonthLoanInfoListVo extends BaseRowModel implements Serializable {

    private static final long serialVersionUID = 2847157300249786701L;

    @ExcelProperty("月份")
    private String month;

    @ExcelProperty("贷款企业(家)")
    private String companyCount;

    @ExcelProperty("申请贷款总数(笔)")
    private String loanCount;

    @ExcelProperty("贷款成功(笔)")
    private String loanSuccessCount;

    /**
     * The header unit is ten thousand yuan, so the value must already be converted: 125,000 yuan
     * is stored as "12.5".
     */
    @ExcelProperty("放款金额(万元)")
    private String loanMoneyTotal;

}
