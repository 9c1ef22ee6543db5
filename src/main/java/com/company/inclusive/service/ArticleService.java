/*
 * Service contract for articles: saving, fetching one, paging, switching on or off, and listing.
 * It builds on IService, which supplies generic CRUD for Article.
 */
package com.company.inclusive.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.company.inclusive.dto.article.ArticleDetailDto;
import com.company.inclusive.dto.article.ArticleDto;
import com.company.inclusive.dto.article.ArticleListDto;
import com.company.inclusive.dto.article.ArticlePageDto;
import com.company.inclusive.dto.article.OnOffDto;
import com.company.inclusive.entity.Article;
import com.company.inclusive.vo.article.ArticleListVo;
import com.company.inclusive.vo.article.ArticlePageVo;
import com.company.inclusive.vo.article.ArticleVo;

import java.util.List;

/**
 * <p>
 * 文章 服务类
 * </p>
 *
 */
public interface ArticleService extends IService<Article> {

    /**
     * A single entry point covers both adding and editing, so the implementation must tell the two
     * apart from the DTO.
     */
    void addOrEditArticle(ArticleDto articleDto);

    ArticleVo getArticleDetail(ArticleDetailDto articleDetailDto);

    /**
     * Paged counterpart of articleList, taking the Page and the filter separately.
     */
    IPage<ArticlePageVo> getArticlePage(Page<ArticlePageDto> page, ArticlePageDto articlePageDto);

    /**
     * Switches an article's on/off state as described by OnOffDto.
     */
    void onOrOffArticle(OnOffDto onOffDto);

    /**
     * Unpaged list of articles matching the filter.
     */
    List<ArticleListVo> articleList(ArticleListDto articleListDto);

}
