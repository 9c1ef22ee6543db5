/*
 * Describes one spreadsheet row per loan application for EasyExcel. Columns hold the order number,
 * company, loan type, amount, application time, operator name and approval status. The type and
 * status fields carry display text rather than codes, and the time is preformatted text. Every
 * value is a String, so each must be formatted before the row is filled.
 */
package com.company.inclusive.vo.loanInfo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The builder, the all-fields constructor and the no-argument constructor are all generated. The
 * no-argument one stays available for code that creates empty rows and fills them through setters.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ExcelLoanInfoListVo extends BaseRowModel implements Serializable {

    /**
     * 单号
     */
    @ExcelProperty("单号")
    private String loanNum;
    /**
     * 企业名称
     */
    @ExcelProperty("企业名称")
    private String companyName;
    /**
     * 贷款类型
     */
    @ExcelProperty("贷款类型")
    private String loanTypeStr;
    /**
     * 贷款金额
     */
    @ExcelProperty("贷款金额")
    private String loanMoney;
    /**
     * 申请时间
     */
    @ExcelProperty("申请时间")
    private String applyTime;

    /**
     * 操作人姓名
     */
    @ExcelProperty("操作人")
    private String workerName;
    /**
     * 审核状态
     */
    @ExcelProperty("审核状态")
    private String approveStatusStr;

    /**
     * Java checks this value when deserializing. Changing it breaks loading of instances
     * serialized earlier.
     */
    private static final long serialVersionUID = -97463427548604104L;
}
