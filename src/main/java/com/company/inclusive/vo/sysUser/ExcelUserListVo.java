/*
 * Defines one row of the user export sheet for EasyExcel, where each annotated field becomes a
 * column headed by its ExcelProperty value. Every field is a String, so the code that builds rows,
 * typically through the Lombok builder, formats any numbers, codes and dates beforehand.
 */
package com.company.inclusive.vo.sysUser;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description 用户模块excel导出vo
 */

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExcelUserListVo extends BaseRowModel implements Serializable {

    /**
    * 序列化编号
    */

    private static final long serialVersionUID = -5056089121605641169L;

    @ExcelProperty(value = "用户ID")
    private String userNum;

    @ExcelProperty(value = "用户账号")
    private String userName;

    @ExcelProperty(value = "姓名")
    private String nickName;

    /**
     * Holds the display text for the account type rather than a raw code, as the Str suffix
     * matches the status column.
     */
    @ExcelProperty(value = "账号类型")
    private String companyTypeStr;

    @ExcelProperty(value = "账号状态")
    private String statusStr;

    @ExcelProperty(value = "联系电话")
    private String phoneNumber;

    @ExcelProperty(value = "备注")
    private String remark;

    /**
     * The registration time is written exactly as the caller formatted it, because the sheet
     * applies no date type here.
     */
    @ExcelProperty(value = "注册时间")
    private String createdTime;
}
