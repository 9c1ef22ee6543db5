/*
 * Backs article management: creating or editing an article by id, fetching one article as a view
 * object, paging through articles with status and type labels added, flipping an article between
 * the two system flag values, and listing articles. Edits and toggles load the stored entity with
 * the inherited getById, change it in memory and write it back with updateById. Paging and listing
 * go straight to the mapper's own queries.
 */
package com.company.inclusive.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.inclusive.constant.SystemConstant;
import com.company.inclusive.dictionary.DictInit;
import com.company.inclusive.dto.article.ArticleDetailDto;
import com.company.inclusive.dto.article.ArticleDto;
import com.company.inclusive.dto.article.ArticleListDto;
import com.company.inclusive.dto.article.ArticlePageDto;
import com.company.inclusive.dto.article.OnOffDto;
import com.company.inclusive.entity.Article;
import com.company.inclusive.entity.enums.StatusEnum;
import com.company.inclusive.mapper.ArticleMapper;
import com.company.inclusive.service.ArticleService;
import com.company.inclusive.vo.article.ArticleListVo;
import com.company.inclusive.vo.article.ArticlePageVo;
import com.company.inclusive.vo.article.ArticleVo;
import com.company.util.exception.BnException;
import com.company.util.util.StringUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 文章表 服务实现类
 * </p>
 *
 */
@Service
public class ArticleServiceImpl extends ServiceImpl<ArticleMapper, Article> implements ArticleService {

    @Resource
    private ArticleMapper articleMapper;

    @Override
    public void addOrEditArticle(ArticleDto articleDto) {
        // An empty id selects insert; any non-empty id is treated as an edit of an existing row.
        if (StringUtils.isEmpty(articleDto.getId())) {
            // 新增
            Article article = new Article();
            BeanUtils.copyProperties(articleDto, article);

            save(article);
        } else {
            // 编辑
            Article article = getById(articleDto.getId());
            BnException.of(article == null, "查询文章异常, 请重试");

            // Spring's BeanUtils.copyProperties also copies null values, so a field left null in
            // the DTO overwrites the stored value instead of keeping it.
            BeanUtils.copyProperties(articleDto, article);
            updateById(article);
        }
    }

    @Override
    public ArticleVo getArticleDetail(ArticleDetailDto articleDetailDto) {
        BnException.of(articleDetailDto.getId() == null, "参数异常, 请重试");

        Article article = getById(articleDetailDto.getId());
        BnException.of(article == null, "查询文章异常, 请重试");

        ArticleVo articleVo = new ArticleVo();
        // Only properties with matching names and compatible types are copied from the entity;
        // view fields with no counterpart stay unset.
        BeanUtils.copyProperties(article, articleVo);

        return articleVo;
    }

    @Override
    public IPage<ArticlePageVo> getArticlePage(Page<ArticlePageDto> page, ArticlePageDto articlePageDto) {
        IPage<ArticlePageVo> articlePageVoIPage = articleMapper.getArticlePage(page, articlePageDto);

        // Labels are written into the page's own records, so the same page object comes back with
        // its total and paging data untouched.
        List<ArticlePageVo> records = articlePageVoIPage.getRecords();
        if (!CollectionUtils.isEmpty(records)) {
            records.stream().forEach(articlePageVo -> {
                // 发布状态
                if (!StringUtils.isEmpty(articlePageVo.getStatus())) {
                    articlePageVo.setStatusStr(StatusEnum.getValueByCode(articlePageVo.getStatus()));
                }

                // 文章类型
                if (!StringUtils.isEmpty(articlePageVo.getType())) {
                    // The type code is turned to text with toString and looked up in the
                    // dictionary group SystemConstant.WZLX.
                    articlePageVo.setTypeStr(DictInit.getCodeValue(SystemConstant.WZLX, articlePageVo.getType().toString()));
                }
            });
        }

        return articlePageVoIPage;
    }

    @Override
    public void onOrOffArticle(OnOffDto onOffDto) {
        Article article = getById(onOffDto.getId());
        BnException.of(article == null, "查询文章异常, 请重试");

        // Calling equals on the constant keeps this null-safe: a status equal to SYS_FALSE becomes
        // SYS_TRUE, and anything else, including null or an unknown value, becomes SYS_FALSE.
        if (SystemConstant.SYS_FALSE.equals(article.getStatus())) {
            article.setStatus(SystemConstant.SYS_TRUE);
        } else {
            article.setStatus(SystemConstant.SYS_FALSE);
        }

        updateById(article);
    }

    @Override
    public List<ArticleListVo> articleList(ArticleListDto articleListDto) {
        // Unlike getArticlePage, no labels are added here; rows come back exactly as the mapper
        // maps them.
        return articleMapper.articleList(articleListDto);
    }
}
