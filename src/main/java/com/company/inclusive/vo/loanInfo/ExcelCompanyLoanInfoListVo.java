/*
 * Describes one spreadsheet row of per-company loan statistics for EasyExcel. Each field fills the
 * column whose header its @ExcelProperty gives. Every value is a String, so counts and amounts
 * must be turned into text before they are set. The amount header labels its unit as ten-thousand
 * yuan (万元).
 */
package com.company.inclusive.vo.loanInfo;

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
public class ExcelCompanyLoanInfoListVo extends BaseRowModel implements Serializable {

    /**
     * 企业名称
     */
    @ExcelProperty("企业名称")
    private String companyName;
    /**
     * 申请贷款数量
     */
    @ExcelProperty("申请贷款数量(笔)")
    private String loanCount;
    /**
     * 贷款成功数量
     */
    @ExcelProperty("贷款成功(笔)")
    private String loanSuccessCount;

    /**
     * 贷款金额
     */
    @ExcelProperty("成功贷款总额(万元)")
    private String loanMoneyTotal;

    /**
     * Java checks this value when deserializing. Changing it makes instances serialized earlier
     * fail to load.
     */
    private static final long serialVersionUID = -97463427548604104L;
}
