package com.company.inclusive.vo.company;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Data 注解在类上；提供类所有属性的 getting 和 setting 方法，此外还提供了equals、canEqual、hashCode、toString 方法
 * @AllArgsConstructor 注解在类上，生成全参构造函数
 * @NoArgsConstructor 注解在类上，生成无参构造函数
 * @Builder 注解在类上，使用之后，可以进行流水线调用
 */
@Data // 注解在类上；提供类所有属性的 getting 和 setting 方法，此外还提供了equals、canEqual、hashCode、toString 方法
@AllArgsConstructor // 注解在类上；提供类的全参构造
@NoArgsConstructor // 注解在类上；提供类的无参构造
@Builder // 注解在类上，使用之后，可以进行流水线调用
public class CompanyAreaVo implements Serializable {
    /**
     * Keep this value fixed, because changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -8001107655264804355L;
    private Integer areaCode;
    private String areaName;
    /**
     * Stored as text, so callers format the value before setting it.
     */
    private String percentage;
}
