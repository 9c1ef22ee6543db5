/*
 * Two POST endpoints under /homePage for the platform home page, one for summary statistics and
 * one for dynamic data. Each one passes its request body to HomePageService and wraps the returned
 * object in a ResultT success response, with no checks or changes made here.
 */
package com.company.inclusive.controller;

import com.company.api.base.ResultT;
import com.company.inclusive.dto.home.DataStatisticDto;
import com.company.inclusive.dto.home.DynamicDto;
import com.company.inclusive.service.impl.HomePageService;
import com.company.inclusive.vo.home.DataStatisticVo;
import com.company.inclusive.vo.home.DynamicVo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台首页
 */
@RestController
@RequestMapping("/homePage")
public class HomePageController {

    @Resource
    private HomePageService homePageService;

    /**
     * 获取数据统计
     * @return  dataStatisticVo
     */
    @PostMapping("/getDataStatistics")
    public ResultT<DataStatisticVo> getDataStatistics(@RequestBody DataStatisticDto dataStatisticDto){
        // The DataStatisticDto is forwarded as is; any filtering it carries is applied by the
        // service.
        return ResultT.ok(homePageService.getDataStatistics(dataStatisticDto));
    }

    /**
     * 获取动态数据
     * @return
     */
    @PostMapping("/getDynamicData")
    public ResultT<DynamicVo> getDynamicData(@RequestBody DynamicDto dynamicDto){
        // The DynamicDto is forwarded as is, and the DynamicVo comes back unchanged inside
        // ResultT.
        return ResultT.ok(homePageService.getDynamicData(dynamicDto));
    }

}
