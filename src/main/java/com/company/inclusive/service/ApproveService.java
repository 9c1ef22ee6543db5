/*
 * Service contract for Approve records built on MyBatis-Plus IService, adding a status lookup for
 * a first mechanism.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.inclusive.entity.Approve;
import com.company.inclusive.vo.approve.ApproveVo;

import java.util.List;

/**
 * <p>
 * 审核表 服务类
 * </p>
 *
 */
public interface ApproveService extends IService<Approve> {


    /**
     * Has the same signature as ApproveMapper.getLoanApproveStatus.
     */
    List<ApproveVo> getLoanApproveStatus(FirstMechanismDto firstMechanismDto);

}
