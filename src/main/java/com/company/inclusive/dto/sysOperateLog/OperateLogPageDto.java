/*
 * Serializable filter for paging operation logs by title, operator, operation type, status and a
 * time range; Lombok generates its accessors, both constructors and a builder.
 */
package com.company.inclusive.dto.sysOperateLog;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @ Description:日志查询dto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OperateLogPageDto implements Serializable {

    private static final long serialVersionUID = 5730885410148323458L;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "操作人")
    private String operName;

    /**
     * Boxed Integer, so this field and status can be left null when unset.
     */
    @ApiModelProperty(value = "操作类型(0其它 1新增 2修改 3删除 4登录 5退出 6导入 7导出)")
    private Integer businessType;

    @ApiModelProperty(value = "操作状态(0正常 1异常)")
    private Integer status;

    /**
     * Time bounds are plain Long values, not date types; the upper and lower limits are separate
     * fields, and either may be left null.
     */
    @ApiModelProperty(value = "操作时间上限")
    private Long operTimeUp;

    @ApiModelProperty(value = "操作时间下限")
    private Long operTimeDown;

}
