package com.company.api.java.api;

import com.company.api.java.dto.post.DeletePostDto;
import com.company.api.java.dto.post.GetPostDto;
import com.company.api.java.dto.post.PagePostDto;
import com.company.api.java.dto.post.SaveOrUpdatePostDto;
import com.company.api.java.vo.ApiPageVo;
import com.company.api.java.vo.Node;
import com.company.api.java.vo.post.GetPostVo;
import com.company.api.java.vo.post.PagePostVo;
import com.company.api.page.PageParamVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务：岗位
 */
@FeignClient(name = "sysPostApi", url = "${system-service.url}", path = "/sysPost")
public interface SysPostApi {

    /**
     * 删除岗位
     */
    @PostMapping("/deletePost")
    void deletePost(@RequestBody DeletePostDto deletePostDto);

    /**
     * 岗位下拉（code 为岗位id，value 为岗位名称）
     */
    @PostMapping("/getAllPost")
    List<Node> getAllPost();

    /**
     * 岗位详情
     */
    @PostMapping("/getGetPost")
    GetPostVo getGetPost(@RequestBody GetPostDto getPostDto);

    /**
     * 岗位分页列表
     */
    @PostMapping("/getPagePost")
    ApiPageVo<PagePostVo> getPagePost(@RequestBody PageParamVo<PagePostDto> pageParamVo);

    /**
     * 新增/修改岗位（id 为空时新增）
     */
    @PostMapping("/saveOrUpdatePost")
    void saveOrUpdatePost(@RequestBody SaveOrUpdatePostDto saveOrUpdatePostDto);
}
