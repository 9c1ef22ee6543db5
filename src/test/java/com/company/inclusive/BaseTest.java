package com.company.inclusive;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Runs the whole program, on a real server as well, against MariaDB, Redis and the system-service
 * stand-in that run.sh starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public abstract class BaseTest {

    @Resource
    protected MockMvc mockMvc;

    private static String token;

    @Value("${file.upload}")
    private String fileUpload;

    /** A check that may throw. */
    protected interface Check {
        void run() throws Exception;
    }

    /** Runs the check while a plain file stands in place of the folder under file.upload, so nothing is written there. */
    protected void whileBlocked(String folder, Check check) throws Exception {
        Path path = Paths.get(fileUpload, folder);
        Path moved = Paths.get(fileUpload, folder + ".moved");
        Files.createDirectories(path);
        Files.move(path, moved);
        Files.createFile(path);
        try {
            check.run();
        } finally {
            Files.delete(path);
            Files.move(moved, path);
        }
    }

    /** Signs in as the stand-in's admin account and answers the token. */
    protected String login() throws Exception {
        return login("admin", "admin123");
    }

    /** Signs in and answers the token. */
    protected String login(String userName, String password) throws Exception {
        JSONObject result = send(post("/sysLogin/login"), JSON.toJSONString(json("userName", userName, "password", password)));
        assertEquals(200, result.getIntValue("code"), result.toJSONString());
        return result.getString("content");
    }

    /** POSTs a JSON body (an object, or null for none) with the admin's token and answers the ResultT. */
    protected JSONObject call(String path, Object body) throws Exception {
        if (token == null) {
            token = login();
        }
        return callWith(token, path, body);
    }

    /** POSTs a JSON body (an object, or null for none) with the given token and answers the ResultT. */
    protected JSONObject callWith(String token, String path, Object body) throws Exception {
        return send(post(path).header(HttpHeaders.AUTHORIZATION, "Bearer " + token), body == null ? null : JSON.toJSONString(body));
    }

    /** Like call, and asserts success; answers the content. */
    protected <T> T ok(String path, Object body) throws Exception {
        JSONObject result = call(path, body);
        assertEquals(200, result.getIntValue("code"), path + " " + result.toJSONString());
        return (T) result.get("content");
    }

    /** Like call, and asserts the failure message. */
    protected void fails(String path, Object body, String message) throws Exception {
        JSONObject result = call(path, body);
        assertEquals(500, result.getIntValue("code"), result.toJSONString());
        assertEquals(message, result.getString("msg"));
    }

    protected JSONObject send(MockHttpServletRequestBuilder request, String body) throws Exception {
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        return JSON.parseObject(mockMvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /** Saves a product type and answers its id, found in the management list. */
    protected Long saveType(String name, Long parentId) throws Exception {
        ok("/productType/saveOrUpdateProductType", json("type", name, "parentId", parentId, "sort", 1));
        JSONArray list = ok("/productType/productTypeList", json());
        return list.stream().map(o -> (JSONObject) o)
                .filter(t -> t.getString("type").endsWith(name)).findFirst().get().getLong("id");
    }

    /** Creates an institution in the system service and answers its id. */
    protected Long saveMechanism(String name, Long parentId) throws Exception {
        ok("/sysCompany/addOrUpdateCompany", json("companyName", name, "type", 1, "parentId", parentId, "companyStatus", 0));
        JSONObject page = ok("/sysCompany/getMechanismList", page(json("companyName", name)));
        return page.getJSONArray("list").getJSONObject(0).getLong("id");
    }

    /** Saves a product and answers its row in the product list. */
    protected JSONObject saveProduct(String name, Long loanType, Long mechanism) throws Exception {
        ok("/productInfo/addOrUpdateProductInfo", json("productName", name, "loanType", loanType, "mechanism", mechanism,
                "mechanismName", "测试银行", "loanRate", "4.5%", "loanMoneyDown", 10, "loanMoneyUp", 100,
                "loanCycleDown", 3, "loanCycleUp", 12));
        JSONArray list = ((JSONObject) ok("/productInfo/productInfoList", page(json("productName", name)))).getJSONArray("list");
        assertEquals(1, list.size());
        return list.getJSONObject(0);
    }

    /** Saves a product and puts it on shelf; answers its id. */
    protected Long saveProductOnShelf(String name, Long loanType, Long mechanism) throws Exception {
        Long id = saveProduct(name, loanType, mechanism).getLong("id");
        ok("/productInfo/approve", json("id", id));
        return id;
    }

    /** A page request: {pager: {current: 1, size: 10}, content}. */
    protected static JSONObject page(Object content) {
        return json("pager", json("current", 1, "size", 10), "content", content == null ? new JSONObject() : content);
    }

    /** A JSON object from key, value, key, value ... */
    protected static JSONObject json(Object... keyValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            object.put((String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }
}
