/*
 * Row model for a loan product ranking sheet, one row per product, with the rank, name,
 * application count, successful loans and amount lent. Each column header comes from its
 * @ExcelProperty, and every value is preformatted text.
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
public class ExcelProductLoanInfoListVo extends BaseRowModel implements Serializable {

    private static final long serialVersionUID = -97463427548604104L;


    /**
     * The rank is plain text that is set from outside, not computed.
     */
    @ExcelProperty("贷款产品排名")
    private String rank;

    @ExcelProperty("产品名称")
    private String productName;

    @ExcelProperty("申请贷款数量(笔)")
    private String loanCount;

    @ExcelProperty("贷款成功(笔)")
    private String loanSuccessCount;

    @ExcelProperty("放款金额(万元)")
    private String loanMoneyTotal;


}
