/*
 * Checks the token filter and the operation log. The token tests send raw requests: one with no
 * header and one with a tampered bearer token, both refused with the same message, plus one to an
 * excluded path that succeeds with no token. The log tests make a call that writes a log entry,
 * then read that entry from the paged list and from its detail. Each check takes the first row for
 * a title to be the entry just written.
 */
package com.company.inclusive;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * The token check on every path outside the exclusion list, and the operation log that @Log methods write.
 */
class TokenAndOperLogTest extends BaseTest {

    @Test
    void checkedPathRefusesMissingOrBadToken() throws Exception {
        JSONObject noToken = send(post("/sysCode/getCode"), "{}");
        assertEquals(500, noToken.getIntValue("code"));
        assertEquals("登录已失效，请重新登录", noToken.getString("msg"));
        // Replaces the token's last character with x and appends one more x, so "…abc" becomes
        // "…abxx" and the signature no longer matches.
        String forged = login().replaceAll(".$", "x") + "x";
        JSONObject badToken = send(post("/sysCode/getCode").header("Authorization", "Bearer " + forged), "{}");
        assertEquals("登录已失效，请重新登录", badToken.getString("msg"));
    }

    @Test
    void excludedPathNeedsNoToken() throws Exception {
        // This path answers code 200 with no Authorization header at all.
        assertEquals(200, send(post("/article/articleList"), "{}").getIntValue("code"));
    }

    /**
     * Takes the first row for the title, which the tests treat as the newest entry.
     */
    private JSONObject newestLog(String title) throws Exception {
        JSONObject page = ok("/sysOperLog/getOperateLogPage", page(json("title", title)));
        return page.getJSONArray("list").getJSONObject(0);
    }

    @Test
    void logMethodsAreRecordedAndCanBeRead() throws Exception {
        String name = "日志" + System.nanoTime();
        ok("/productType/saveOrUpdateProductType", json("type", name));
        JSONObject log = newestLog("新增/修改产品分类");
        // The save without an id is still expected to be logged with business type 修改.
        assertEquals("修改", log.getString("businessTypeStr"));
        assertEquals("正常", log.getString("statusStr"));
        assertEquals("admin", log.getString("operName"));

        JSONObject detail = ok("/sysOperLog/getOperateLogDetail", json("id", log.getLong("id")));
        assertEquals("新增/修改产品分类/修改", detail.getString("operateModule"));
        assertEquals("/productType/saveOrUpdateProductType", detail.getString("operUrl"));
        // The message argument prints the actual operParam if it lacks the name.
        assertTrue(detail.getString("operParam").contains(name), detail.getString("operParam"));
        assertTrue(detail.getString("loginInformation").startsWith("admin/"));

        // A refused approve of an unknown id is logged with status 异常, so filtering the page by
        // status 0 must leave it out.
        fails("/productInfo/approve", json("id", 987654321), "获取产品信息失败，请重试");
        JSONObject failed = newestLog("审核产品信息");
        assertEquals("异常", failed.getString("statusStr"));
        JSONObject byStatus = ok("/sysOperLog/getOperateLogPage", page(json("title", "审核产品信息", "status", 0)));
        assertTrue(byStatus.getJSONArray("list").stream().noneMatch(o -> failed.getLong("id").equals(((JSONObject) o).getLong("id"))));
        fails("/sysOperLog/getOperateLogDetail", json("id", 987654321), "查询日志信息异常, 请重试");
    }

    @Test
    void batchDeleteIsSoftAndRefusesUnknownIds() throws Exception {
        ok("/productType/saveOrUpdateProductType", json("type", "删除" + System.nanoTime()));
        Long id = newestLog("新增/修改产品分类").getLong("id");

        // A batch naming one unknown id is refused as a whole, so the known entry must still be
        // the newest afterwards.
        fails("/sysOperLog/deleteOperateLogBatch", json("ids", id + ",987654321"), "查询日志错误");
        assertEquals(id, newestLog("新增/修改产品分类").getLong("id"));

        ok("/sysOperLog/deleteOperateLogBatch", json("ids", id.toString()));
        JSONObject page = ok("/sysOperLog/getOperateLogPage", page(json("title", "新增/修改产品分类")));
        // Deleting the known id on its own succeeds, and the page no longer lists it.
        assertTrue(page.getJSONArray("list").stream().noneMatch(o -> id.equals(((JSONObject) o).getLong("id"))));
    }
}
