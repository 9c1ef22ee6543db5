/*
 * REST endpoints under /article for adding or editing, viewing, paging, pinning and listing
 * articles. Each method forwards its request body to ArticleService and wraps the outcome in
 * ResultT. The two write endpoints ignore any service result and always answer with a fixed
 * success message, so only an exception from the service stops that message. The paging endpoint
 * turns the client's pager into a MyBatis-Plus Page, then rebuilds the response from the returned
 * IPage.
 */
package com.company.inclusive.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.api.base.ResultT;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.inclusive.dto.article.ArticleDetailDto;
import com.company.inclusive.dto.article.ArticleDto;
import com.company.inclusive.dto.article.ArticleListDto;
import com.company.inclusive.dto.article.ArticlePageDto;
import com.company.inclusive.dto.article.OnOffDto;
import com.company.inclusive.service.ArticleService;
import com.company.inclusive.vo.article.ArticleListVo;
import com.company.inclusive.vo.article.ArticlePageVo;
import com.company.inclusive.vo.article.ArticleVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 文章管理表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/article")
public class ArticleController {
    @Resource
    private ArticleService articleService;

    /**
     * 文章管理-新增/编辑文章内容
     */
    @PostMapping("/addOrEditArticle")
    public ResultT<String> addOrEditArticle(@RequestBody ArticleDto articleDto) {
        // Whether this adds or edits is decided inside the service from the DTO; the controller
        // does not branch.
        articleService.addOrEditArticle(articleDto);
        return ResultT.ok("操作成功");
    }

    /**
     * 文章管理详情
     */
    @PostMapping("/getArticleDetail")
    public ResultT<ArticleVo> getArticleDetail(@RequestBody ArticleDetailDto articleDetailDto) {
        return ResultT.ok(articleService.getArticleDetail(articleDetailDto));
    }

    /**
     * 文章管理查询
     */
    @PostMapping("/getArticlePage")
    public ResultT<ResultT.Page<ArticlePageVo>> getArticlePage(@RequestBody PageParamVo<ArticlePageDto> pageParamVo) {
        // The pager carries the page position, while getContent() carries the filter; the two are
        // passed to the service separately.
        PageVo<ArticlePageDto> pager = pageParamVo.getPager();
        // The pager's current and size become a MyBatis-Plus Page; for example current 2 and size
        // 10 ask for the second page of ten rows.
        IPage<ArticlePageVo> recordVos = articleService.getArticlePage(new Page<>(pager.getCurrent(), pager.getSize()), pageParamVo.getContent());
        // The response list comes from getRecords(), and the PageVo is rebuilt from the IPage's
        // own current, size and total rather than from the request, so the client sees what the
        // query actually returned.
        return ResultT.ok(recordVos.getRecords(),new PageVo(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    /**
     * 文章管理-置顶/取消置顶文章
     */
    @PostMapping("/onOrOffArticle")
    public ResultT<String> onOrOffArticle(@RequestBody OnOffDto onOffDto) {
        articleService.onOrOffArticle(onOffDto);
        return ResultT.ok("操作成功");
    }

    /**
     * 文章管理-文章列表查询
     */
    @PostMapping("/articleList")
    public ResultT<List<ArticleListVo>> articleList(@RequestBody ArticleListDto articleListDto) {
        // The /article/articleList path also appears in SystemConstant.LOGIN_VERIFY_EXCLUDE_URL.
        return ResultT.ok(articleService.articleList(articleListDto));
    }

}
