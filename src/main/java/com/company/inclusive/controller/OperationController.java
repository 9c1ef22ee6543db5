/*
 * Serves the home-page statistics endpoint at /operation/getHomePageStatistic. It returns
 * OperationService's result wrapped in ResultT and reads no request input.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.inclusive.service.OperationService;
import com.company.inclusive.vo.home.HomePageStatisticVo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* <p>
* 首页管理 前端控制器
* </p>
*
*/
@RestController
@RequestMapping("/operation")
public class OperationController {

    @Resource
    private OperationService operationService;

    /**
     * 获取首页统计数据
     */
    @PostMapping("/getHomePageStatistic")
    public ResultT<HomePageStatisticVo> getHomePageStatistic(){
        // No request data is passed, so the service receives nothing from the client.
        return ResultT.ok(operationService.getHomePageStatistic());
    }

}
