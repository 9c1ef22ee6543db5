/*
 * Looks up the approval progress records for one organization and turns them into display rows.
 * The mapper returns the rows first. Each row then gets a readable status label from
 * ApproveStatusEnum, and, when it names a worker, that worker's nickname fetched from the user
 * service. The input must carry an id. The list is returned as the mapper produced it, with the
 * extra label fields filled in.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.api.SysUserApi;
import com.company.api.java.dto.company.FirstMechanismDto;
import com.company.api.java.dto.user.GetUserDto;
import com.company.api.java.vo.user.GetUserVo;
import com.company.inclusive.entity.Approve;
import com.company.inclusive.entity.enums.ApproveStatusEnum;
import com.company.inclusive.mapper.ApproveMapper;
import com.company.inclusive.service.ApproveService;
import com.company.inclusive.vo.approve.ApproveVo;
import com.company.util.exception.BnException;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 审核表 服务实现类
 * </p>
 *
 */
@Service
public class ApproveServiceImpl extends ServiceImpl<ApproveMapper, Approve> implements ApproveService {

    @Resource
    private ApproveMapper approveMapper;

    @Resource
    private SysUserApi sysUserApi;

    @Override
    public List<ApproveVo> getLoanApproveStatus(FirstMechanismDto firstMechanismDto) {
        // Both a null DTO and a null id are handed to BnException.of; the || short-circuits, so
        // getId() is never called on a null DTO.
        BnException.of(firstMechanismDto == null || firstMechanismDto.getId() == null, "查询贷款审核进度异常，请重试");

        List<ApproveVo> approveVoList = approveMapper.getLoanApproveStatus(firstMechanismDto);

        if (!CollectionUtils.isEmpty(approveVoList)) {
            // A null or empty result from the mapper skips labelling and is returned as it came.
            approveVoList.stream().forEach(approveVo -> {
                // 状态
                approveVo.setStatusStr(StringUtils.isEmpty(approveVo.getStatus()) ? "" : ApproveStatusEnum.getValueByCode(approveVo.getStatus()));

                // 从用户中获取姓名
                if (!StringUtils.isEmpty(approveVo.getWorker())) {
                    GetUserDto getUserDto = new GetUserDto();
                    getUserDto.setUserId(approveVo.getWorker());
                    // One remote user lookup runs for each row that names a worker, so ten such
                    // rows cost ten calls; a null reply leaves workerStr unset rather than empty.
                    GetUserVo getUserVo = sysUserApi.getGetUser(getUserDto);

                    if (getUserVo != null) {
                        approveVo.setWorkerStr(StringUtils.isEmpty(getUserVo.getNickName()) ? "" : getUserVo.getNickName());
                    }
                }
            });
        }

        return approveVoList;
    }
}
