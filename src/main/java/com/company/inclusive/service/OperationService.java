package com.company.inclusive.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.entity.Operation;
import com.company.inclusive.vo.home.HomePageStatisticVo;

/**
 * <p>
 * 运营数据表 服务类
 * </p>
 *
 */
public interface OperationService extends IService<Operation> {

    /**
     * (管理中心)首页-赋能企业数
     * @return
     */
    HomePageStatisticVo getHomePageStatistic();
}
