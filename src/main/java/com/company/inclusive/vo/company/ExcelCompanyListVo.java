/*
 * Describes one row of a company list spreadsheet for EasyExcel; each field is one column, and the
 * header of that column is the text in its @ExcelProperty annotation.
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
 * Every field is a String, so the registration time and both status columns must already be
 * formatted as display text before a row is built with the builder or the setters.
 */
@Data // 注解在类上；提供类所有属性的 getting 和 setting 方法，此外还提供了equals、canEqual、hashCode、toString 方法
@AllArgsConstructor // 注解在类上；提供类的全参构造
@NoArgsConstructor // 注解在类上；提供类的无参构造
@Builder // 注解在类上，使用之后，可以进行流水线调用
public class ExcelCompanyListVo extends BaseRowModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after a recompile, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -7247109764442566748L;

    // 企业ID
    @ExcelProperty("企业ID")
    private String companyNum;

    // 企业名称
    @ExcelProperty("企业名称")
    private String companyName;

    // 注册地址
    @ExcelProperty("注册地址")
    private String registerAddress;

    // 管理员姓名
    @ExcelProperty("管理员姓名")
    private String managerName;

    // 管理员手机
    @ExcelProperty("管理员手机")
    private String managerNumber;

    // 注册时间
    @ExcelProperty("注册时间")
    private String createdTime;

    // 是否认证
    @ExcelProperty("认证状态")
    private String authenticationStatusStr;

    // 企业状态
    @ExcelProperty("启用状态")
    private String statusStr;
}
