/*
 * MyBatis-Plus mapper for Article with one paged query and one unpaged list query. Both bind their
 * filter DTO under the name param.
 */
package com.company.inclusive.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.inclusive.dto.article.ArticleListDto;
import com.company.inclusive.dto.article.ArticlePageDto;
import com.company.inclusive.entity.Article;
import com.company.inclusive.vo.article.ArticleListVo;
import com.company.inclusive.vo.article.ArticlePageVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 文章 Mapper 接口
 * </p>
 *
 */
public interface ArticleMapper extends BaseMapper<Article> {

    /**
     * Because the Page comes first, MyBatis-Plus pagination fills the returned IPage with one page
     * of records and a total.
     */
    IPage<ArticlePageVo> getArticlePage(Page<ArticlePageDto>page, @Param("param") ArticlePageDto articlePageDto);

    /**
     * Unpaged, so it returns every row the filter matches.
     */
    List<ArticleListVo> articleList(@Param("param") ArticleListDto articleListDto);

}
