/*
 * Serializable request body for deleting operation logs in bulk; Lombok generates its accessors, a
 * no-argument and an all-argument constructor, and a builder.
 */
package com.company.inclusive.dto.sysOperateLog;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @ Description:批量删除日志dto
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DeleteOperateLogDto implements Serializable {

    private static final long serialVersionUID = 7574670786962519321L;

    /**
     * The ids are held as one String, not a collection, so whoever reads it decides how separate
     * ids are told apart.
     */
    @ApiModelProperty(value = "id集合")
    private String ids;

}
