/*
 * Checks product types, products and the code dictionary through the BaseTest helpers, naming each
 * test's data with a nanoTime suffix. Types are saved as parent and child, then read as a flat
 * list, a first-level list and a tree. Products are saved, approved, taken off shelf and put back,
 * filtered, exported and downloaded. Error cases expect the business message that comes back with
 * code 500.
 */
package com.company.inclusive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Product types, products (list, export, detail, approval, shelf, by type) and the code dictionary.
 */
class ProductTest extends BaseTest {

    @Test
    void productTypesFormListsAndTree() throws Exception {
        String name = "类型" + System.nanoTime();
        Long parent = saveType(name, null);
        Long child = saveType(name + "子", parent);

        // The flat list prefixes a child type's name with two dashes, which is why saveType
        // matches names with endsWith.
        JSONArray all = ok("/productType/getAllType", null);
        assertTrue(all.stream().anyMatch(t -> ("--" + name + "子").equals(((JSONObject) t).getString("type"))));
        // The first-type list holds the parent but not the child.
        JSONArray first = ok("/productType/getFirstType", null);
        assertTrue(first.stream().anyMatch(t -> parent.equals(((JSONObject) t).getLong("id"))));
        assertTrue(first.stream().noneMatch(t -> child.equals(((JSONObject) t).getLong("id"))));

        // The tree is fetched without a token, and the parent node carries the child under
        // children.
        JSONArray tree = send(post("/productType/getAllTypeGroup"), null).getJSONArray("content");
        JSONObject node = tree.stream().map(o -> (JSONObject) o).filter(t -> parent.equals(t.getLong("id"))).findFirst().get();
        assertEquals(child, node.getJSONArray("children").getJSONObject(0).getLong("id"));

        // Editing the child with status 1 renames it; the list filtered by the new name and status
        // 1 must include it.
        ok("/productType/saveOrUpdateProductType", json("id", child, "type", name + "改", "status", 1));
        JSONArray disabled = ok("/productType/productTypeList", json("type", name + "改", "status", 1));
        assertTrue(disabled.stream().anyMatch(t -> child.equals(((JSONObject) t).getLong("id"))));
        // An unknown id fails instead of creating a new type.
        fails("/productType/saveOrUpdateProductType", json("id", 987654321, "type", "x"), "编辑产品异常，请重试");
    }

    @Test
    void productLifecycle() throws Exception {
        String name = "产品" + System.nanoTime();
        Long type = saveType(name, null);
        // Institution 1 is passed as the mechanism, and the row's status label is read before any
        // approval.
        JSONObject row = saveProduct(name, type, 1L);
        assertEquals("待审核", row.getString("statusStr"));
        assertEquals(name, row.getString("loanTypeStr"));
        Long id = row.getLong("id");

        // After approval getProductByType lists the product; status 0 through operate removes it,
        // and status 1 brings it back.
        ok("/productInfo/approve", json("id", id));
        JSONObject detail = ok("/productInfo/getProductInfoDetail", json("id", id));
        assertEquals(name, detail.getString("loanTypeStr"));
        JSONArray byType = ok("/productInfo/getProductByType", json("loanType", type));
        assertEquals(id, byType.getJSONObject(0).getLong("id"));

        ok("/productInfo/operate", json("id", id, "status", 0));
        JSONObject down = ((JSONObject) ok("/productInfo/productInfoList", page(json("productName", name)))).getJSONArray("list").getJSONObject(0);
        assertEquals("下架", down.getString("statusStr"));
        assertEquals(0, ((JSONArray) ok("/productInfo/getProductByType", json("loanType", type))).size());
        ok("/productInfo/operate", json("id", id, "status", 1));
        assertEquals(1, ((JSONArray) ok("/productInfo/getProductByType", json("loanType", type))).size());
    }

    @Test
    void productListFiltersByChildTypesAndInstitution() throws Exception {
        String name = "筛选" + System.nanoTime();
        Long parentType = saveType(name, null);
        Long childType = saveType(name + "子", parentType);
        Long bank = saveMechanism(name + "总行", null);
        Long branch = saveMechanism(name + "支行", bank);
        saveProduct(name + "甲", childType, branch);

        // Filtering by the parent type finds the product filed under its child, and filtering by
        // the head bank finds its branch's product.
        JSONObject byType = ok("/productInfo/productInfoList", page(json("productName", name, "loanType", parentType)));
        assertEquals(1, byType.getJSONArray("list").size());
        JSONObject byBank = ok("/productInfo/productInfoList", page(json("productName", name, "mechanism", bank.toString())));
        assertEquals(1, byBank.getJSONArray("list").size());
        // loanMoneyUp 50 and loanCycle 24 each exclude the product, whose ranges are 10 to 100 and
        // 3 to 12.
        JSONObject byMoney = ok("/productInfo/productInfoList", page(json("productName", name, "loanMoneyUp", 50)));
        assertEquals(0, byMoney.getJSONArray("list").size());
        JSONObject byCycle = ok("/productInfo/productInfoList", page(json("productName", name, "loanCycle", 24)));
        assertEquals(0, byCycle.getJSONArray("list").size());
        // An unknown loan type fails with a message rather than answering an empty list.
        fails("/productInfo/productInfoList", page(json("loanType", 987654321)), "查询产品信息异常,请重试");
    }

    @Test
    void exportWritesWorkbookThatDownloads() throws Exception {
        String name = "导出" + System.nanoTime();
        saveProduct(name, saveType(name, null), 1L);
        String link = ok("/productInfo/exportProductInfoList", page(json("productName", name)));
        assertTrue(link.endsWith(".xlsx"), link);
        // The link is fetched from /upload/ onward; an .xlsx workbook is a zip archive, so its
        // first two bytes are P and K.
        byte[] file = mockMvc.perform(get(link.substring(link.indexOf("/upload/"))))
                .andReturn().getResponse().getContentAsByteArray();
        assertEquals('P', file[0]);
        assertEquals('K', file[1]);
        // With no matching products there is no file to write, so the export fails; a blocked data
        // folder makes the write itself fail.
        fails("/productInfo/exportProductInfoList", page(json("productName", "没有" + name)), "没有查询到产品信息数据，无法导出！");
        whileBlocked("data", () -> fails("/productInfo/exportProductInfoList", page(json("productName", name)), "导出文件失败，请重试！"));
    }

    @Test
    void productErrorsAreRefused() throws Exception {
        fails("/productInfo/getProductInfoDetail", json(), "查询产品信息异常，请稍后重试");
        fails("/productInfo/approve", json("id", 987654321), "获取产品信息失败，请重试");
        fails("/productInfo/operate", json(), "审核产品信息异常，请重试");
    }

    @Test
    void codeDictionaryGroupsByType() throws Exception {
        // Filtering by one code type gives a single group holding its three codes.
        JSONArray groups = ok("/sysCode/getCode", json("codeType", "CPZT"));
        assertEquals(1, groups.size());
        assertEquals("CPZT", groups.getJSONObject(0).getString("codeType"));
        assertEquals(3, groups.getJSONObject(0).getJSONArray("sysCodeVoList").size());
        // An unknown code type leaves content null, while an empty filter still answers content.
        assertNull(((JSONObject) call("/sysCode/getCode", json("codeType", "NONE"))).get("content"));
        assertNotNull(ok("/sysCode/getCode", json()));
    }
}
