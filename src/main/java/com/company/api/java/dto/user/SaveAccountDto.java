/*
 * Same fields as MechanismUserDto except companyId, so it cannot attach the account to an
 * institution; a null userId means creation and a non-null one an update.
 */
package com.company.api.java.dto.user;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增/修改账号请求
 */
@Data
public class SaveAccountDto implements Serializable {
    private static final long serialVersionUID = -2516981799712850142L;

    /**
     * 用户id（为空时新增）
     */
    private Long userId;

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 姓名
     */
    private String nickName;

    /**
     * 密码
     */
    private String password;

    /**
     * 联系电话
     */
    private String phoneNumber;

    /**
     * 账号状态（0启用 1禁用）
     */
    private Integer status;

    /**
     * 备注
     */
    private String remark;
}
