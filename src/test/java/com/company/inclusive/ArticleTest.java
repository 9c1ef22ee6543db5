/*
 * Drives the article endpoints through the BaseTest helpers. An article with a unique title is
 * created, found through the paged query, edited, read back and toggled twice, and the public list
 * is checked after each toggle. The failure test expects the business message for a missing or an
 * unknown id.
 */
package com.company.inclusive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Articles: add, edit, detail, the paged query with its labels, the publish toggle and the public list.
 */
class ArticleTest extends BaseTest {

    /**
     * Asserts exactly one row, which the nanoTime suffix in every test title is meant to
     * guarantee.
     */
    private JSONObject findByTitle(String title) throws Exception {
        JSONObject page = ok("/article/getArticlePage", page(json("title", title)));
        JSONArray list = page.getJSONArray("list");
        assertEquals(1, list.size());
        return list.getJSONObject(0);
    }

    private boolean inPublicList(String title) throws Exception {
        // The public list is read without a token, through send rather than call.
        JSONArray list = send(post("/article/articleList"), "{\"type\":1}").getJSONArray("content");
        return list.stream().anyMatch(a -> title.equals(((JSONObject) a).getString("title")));
    }

    @Test
    void articleLifecycle() throws Exception {
        String title = "文章" + System.nanoTime();
        ok("/article/addOrEditArticle", json("title", title, "type", 1, "content", "正文"));
        JSONObject row = findByTitle(title);
        assertEquals("政策资讯", row.getString("typeStr"));
        assertEquals("启用", row.getString("statusStr"));
        assertTrue(inPublicList(title));

        Long id = row.getLong("id");
        ok("/article/addOrEditArticle", json("id", id, "title", title, "type", 1, "content", "新正文"));
        JSONObject detail = ok("/article/getArticleDetail", json("id", id));
        assertEquals("新正文", detail.getString("content"));

        // The toggle takes only the id, so a second call returns the article to the public list.
        ok("/article/onOrOffArticle", json("id", id));
        assertEquals("禁用", findByTitle(title).getString("statusStr"));
        assertTrue(!inPublicList(title));
        ok("/article/onOrOffArticle", json("id", id));
        assertTrue(inPublicList(title));
    }

    @Test
    void missingOrUnknownArticleIsRefused() throws Exception {
        fails("/article/getArticleDetail", json(), "参数异常, 请重试");
        fails("/article/addOrEditArticle", json("id", 987654321, "title", "x"), "查询文章异常, 请重试");
        fails("/article/onOrOffArticle", json("id", 987654321), "查询文章异常, 请重试");
    }
}
