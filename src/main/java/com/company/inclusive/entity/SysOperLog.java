/*
 * One audit record in sys_oper_log, filled in by LogAspect after each annotated method returns or
 * throws. It keeps the module title and business type, the called method, the request method, URL
 * and client address, the serialized arguments and result, success or failure with the error text,
 * and the operator name. LogAspect leaves operatorType, deptName and operLocation unset.
 */
package com.company.inclusive.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.company.util.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 操作日志记录表
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("sys_oper_log")
public class SysOperLog extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键（数据库自增）
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 模块标题
     */
    @TableField("title")
    private String title;

    /**
     * 业务类型（BusinessType序号：0其它 1新增 2修改 3删除 ...）
     */
    @TableField("businessType")
    private Integer businessType;

    /**
     * 方法名称
     */
    @TableField("method")
    private String method;

    /**
     * 请求方式
     */
    @TableField("requestMethod")
    private String requestMethod;

    /**
     * 操作类别（0其它 1后台用户 2手机端用户）
     */
    @TableField("operatorType")
    private Integer operatorType;

    /**
     * 操作人员
     */
    @TableField("operName")
    private String operName;

    /**
     * 部门名称
     */
    @TableField("deptName")
    private String deptName;

    /**
     * 请求URL
     */
    @TableField("operUrl")
    private String operUrl;

    /**
     * 主机地址
     */
    @TableField("operIp")
    private String operIp;

    /**
     * 操作地点
     */
    @TableField("operLocation")
    private String operLocation;

    /**
     * 请求参数
     */
    @TableField("operParam")
    private String operParam;

    /**
     * 返回参数
     */
    @TableField("jsonResult")
    private String jsonResult;

    /**
     * 操作状态（0正常 1异常）
     */
    @TableField("status")
    private Integer status;

    /**
     * 错误消息
     */
    @TableField("errorMsg")
    private String errorMsg;

    /**
     * 操作时间（秒）
     */
    @TableField("operTime")
    private Long operTime;

}
