/*
 * Defines one row of the post export sheet for EasyExcel, where each annotated field becomes a
 * column headed by its ExcelProperty value, and Lombok supplies the builder and constructors.
 */
package com.company.inclusive.vo.sysPost;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>
 * 岗位模块excel导出vo
 * </P>
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExcelPagePostVo extends BaseRowModel implements Serializable {

    private static final long serialVersionUID = 1270807248953074085L;
    @ExcelProperty(value = "岗位编号")
    private String postCode;

    @ExcelProperty(value = "岗位名称")
    private String postName;

    /**
     * Sort order and time are plain strings, so callers format them before filling the row.
     */
    @ExcelProperty(value = "岗位排序")
    private String postSort;

    @ExcelProperty(value = "状态")
    private String statusStr;

    @ExcelProperty(value = "时间")
    private String createdTime;
}
