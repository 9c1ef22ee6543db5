package com.company.inclusive.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* <p>
* 操作日志表 前端控制器
* </p>
*
*/
@RestController
@RequestMapping("/operateLog")
public class OperateLogController {

}
