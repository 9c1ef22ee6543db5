/*
 * Builds the home page statistics and records each request for them as an anonymous visit. The
 * company count comes from the remote company API. The other figures are fixed literals.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.api.SysCompanyApi;
import com.company.api.java.vo.company.CompanyCountVo;
import com.company.inclusive.entity.Operation;
import com.company.inclusive.entity.enums.OperationEnum;
import com.company.inclusive.mapper.OperationMapper;
import com.company.inclusive.service.OperationService;
import com.company.inclusive.vo.home.HomePageStatisticVo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p>
 * 操作统计 服务实现类
 * </p>
 */
@Service
public class OperationServiceImpl extends ServiceImpl<OperationMapper, Operation> implements OperationService {

    @Resource
    private SysCompanyApi sysCompanyApi;

    @Override
    public HomePageStatisticVo getHomePageStatistic() {
        CompanyCountVo companyCountVo = this.sysCompanyApi.getCompanyCountFront();
        // The user id is null and the IP is the request's remote address. The cast needs a servlet
        // request bound to the current thread.
        Operation operation = Operation
                .builder()
                .userId(null)
                .ip(((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest().getRemoteAddr())
                .operateType(OperationEnum.VISIT.getValue())
                .build();
        // The visit row is saved before the statistics are returned, so each page load adds one
        // row.
        save(operation);
        // Only companyCount is live data, and the loan figures are constants.
        return HomePageStatisticVo
                .builder()
                .companyCount(companyCountVo.getCompanyCount())
                .applyLoan(87)
                .letGoLoan(37)
                .loanMoney(9556.00)
                .build();
    }
}
