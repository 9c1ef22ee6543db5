/*
 * Drives the company endpoints over HTTP through the BaseTest helpers, checking both the answers
 * and the wording of refusals. Each test names its data with a System.nanoTime() suffix, so tests
 * can share one running service and a filter by name finds only that test's own rows. saveCompany
 * is the shared setup. It submits a certification and then looks up the new company's id among the
 * companies of user 1, because the test never reads an id from the save call itself. Steps within
 * a test depend on earlier ones: for example, exports and lookups assume the company saved at the
 * start exists.
 */
package com.company.inclusive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Companies, institutions, company users and the certification centre, passed to the system service.
 */
class SysCompanyTest extends BaseTest {

    /** Submits a certification that creates a company of the admin's and answers its id. */
    private Long saveCompany(String name) throws Exception {
        // Both counties are given as 500107, which the company list later shows as
        // registerAddress. The name must be unique, or the lookup below could pick another
        // company.
        ok("/sysCompany/saveCertificationInfo", json("companyName", name, "legalPerson", "法人", "registerCounty", 500107, "businessCounty", 500107));
        JSONArray mine = ok("/sysCompany/getCompanyByUserId", json("userId", 1));
        // findFirst().get() throws NoSuchElementException when no company of user 1 has this name,
        // so a failed save shows up here rather than later in the test.
        return mine.stream().map(c -> (JSONObject) c).filter(c -> name.equals(c.getString("companyName"))).findFirst().get().getLong("id");
    }

    /**
     * id must not be null, or id.equals throws; a row with no id never matches.
     */
    private static boolean hasId(JSONArray list, Long id) {
        return list.stream().anyMatch(o -> id.equals(((JSONObject) o).getLong("id")));
    }

    @Test
    void companiesAreListedAndExported() throws Exception {
        String name = "企业" + System.nanoTime();
        saveCompany(name);
        // This takes the first row of the list filtered by the unique name; the test expects
        // exactly the company just saved.
        JSONObject row = ((JSONObject) ok("/sysCompany/getCompanyList", page(json("companyName", name)))).getJSONArray("list").getJSONObject(0);
        // The list is expected to show register county 500107, saved by saveCompany, as this
        // district name.
        assertEquals("九龙坡区", row.getString("registerAddress"));
        // A fresh certification has status 0, shown as 审核中.
        assertEquals("审核中", row.getString("authenticationStatusStr"));
        assertTrue(((String) ok("/sysCompany/exportCompanyList", page(json("companyName", name)))).endsWith(".xlsx"));
        // Prefixing 没有 gives a name that no company has, so the export finds no rows and refuses
        // with this message.
        fails("/sysCompany/exportCompanyList", page(json("companyName", "没有" + name)), "没有查询到企业信息数据，无法导出！");
        // When run under whileBlocked("data"), the same export is expected to fail with the retry
        // message instead of answering a link.
        whileBlocked("data", () -> fails("/sysCompany/exportCompanyList", page(json("companyName", name)), "导出文件失败，请重试！"));
    }

    @Test
    void institutionsFormAHierarchy() throws Exception {
        String name = "机构" + System.nanoTime();
        // Type 1 is expected to list as 银行. The logo is sent as a {code, value} object, but the
        // list answers it as the value URL string.
        ok("/sysCompany/addOrUpdateCompany", json("companyName", name + "总行", "type", 1, "companyLogo", json("code", "logo.png", "value", "http://127.0.0.1/logo.png")));
        JSONObject bankRow = ((JSONObject) ok("/sysCompany/getMechanismList", page(json("companyName", name + "总行")))).getJSONArray("list").getJSONObject(0);
        assertEquals("银行", bankRow.getString("typeStr"));
        assertEquals("启用", bankRow.getString("companyStatusStr"));
        assertEquals("http://127.0.0.1/logo.png", bankRow.getString("companyLogo"));
        Long bank = bankRow.getLong("id");
        // The branch is created with bank as its parent; the first-grade and by-first checks below
        // rely on this.
        Long branch = saveMechanism(name + "支行", bank);

        // Because the id is sent, this is an update, and the new name must show in the detail read
        // back next.
        ok("/sysCompany/addOrUpdateCompany", json("id", bank, "companyName", name + "银行", "type", 1));
        assertEquals(name + "银行", ((JSONObject) ok("/sysCompany/getMechanismDetail", json("id", bank))).getString("companyName"));
        JSONArray first = ok("/sysCompany/getFirstGradeMechanism", null);
        // Only institutions with no parent count as first grade, so the bank appears here and its
        // branch does not.
        assertTrue(hasId(first, bank) && !hasId(first, branch));
        assertTrue(hasId(ok("/sysCompany/getMechanismByFirst", json("id", bank)), branch));
        JSONArray all = ok("/sysCompany/getAllMechanism", null);
        assertTrue(hasId(all, bank) && hasId(all, branch));
        // At least one group in the percentage answer must carry type 1, the bank's type.
        JSONArray percentages = ok("/sysCompany/getMechanismPercentage", null);
        assertTrue(percentages.stream().anyMatch(o -> ((JSONObject) o).getIntValue("type") == 1));

        assertTrue(((String) ok("/sysCompany/exportMechanismList", page(json("companyName", name)))).endsWith(".xlsx"));
        fails("/sysCompany/exportMechanismList", page(json("companyName", "没有" + name)), "没有查询到机构信息数据，无法导出！");
        // An id that no institution has is refused with 机构不存在.
        fails("/sysCompany/getMechanismDetail", json("id", 987654321), "机构不存在");
    }

    @Test
    void companyUsersAreAddedAndRelated() throws Exception {
        String name = "用户企业" + System.nanoTime();
        Long company = saveCompany(name);
        ok("/sysCompany/addOrEditCompanyUser", json("companyId", company, "userName", name + "甲", "phoneNumber", "13300000000"));
        // A second account is made outside the company, and its userId is read back from the
        // account page so it can be linked next.
        ok("/sysUser/saveOrUpdateAccount", json("userName", name + "乙", "password", "p", "phoneNumber", "13400000000"));
        Long other = ((JSONObject) ok("/sysUser/getPageAccount", page(json("userName", name + "乙")))).getJSONArray("list").getJSONObject(0).getLong("userId");
        ok("/sysCompany/relationUser", json("companyId", company, "userId", other));

        // The company's users must include both the one added into it and the one related
        // afterwards.
        JSONArray users = ok("/sysCompany/getCompanyUserInfo", json("companyId", company));
        assertTrue(users.stream().anyMatch(u -> (name + "甲").equals(((JSONObject) u).getString("userName"))));
        assertTrue(users.stream().anyMatch(u -> other.equals(((JSONObject) u).getLong("userId"))));
    }

    @Test
    void certificationCentre() throws Exception {
        String name = "认证" + System.nanoTime();
        Long company = saveCompany(name);
        JSONObject info = ok("/sysCompany/getCertificationInfo", json("companyId", company));
        assertEquals("法人", info.getString("legalPerson"));
        // A new submission starts at status 0.
        assertEquals(0, info.getIntValue("authenticationStatus"));
        JSONArray results = ok("/sysCompany/getCertificationResult", json("companyId", company));
        // One submission gives exactly one history entry.
        assertEquals(1, results.size());

        // The company was created by this same user in saveCompany, so it can be made the main
        // company.
        ok("/sysCompany/setMainCompany", json("companyId", company));
        assertEquals(company, ((JSONObject) ok("/sysCompany/getMainCompany", null)).getLong("companyId"));
        // This reads the caller's latest submission, so its status is that of the company just
        // saved.
        JSONObject latest = ok("/sysCompany/getNoCertificationInfo", null);
        assertEquals("admin", latest.getString("userName"));
        assertEquals(0, latest.getIntValue("authenticationStatus"));
    }

    @Test
    void newUserCertificationCountsOnTheHomePage() throws Exception {
        String name = "新用户" + System.nanoTime();
        // A fresh account with no company and its own token, so the calls below run as this user
        // rather than as the default one.
        ok("/sysUser/saveOrUpdateAccount", json("userName", name, "password", "p", "phoneNumber", "13600000000"));
        String token = login(name, "p");
        JSONObject personal = callWith(token, "/sysCompany/getNoCertificationInfo", null).getJSONObject("content");
        assertEquals(name, personal.getString("userName"));
        assertEquals("13600000000", personal.getString("phoneNumber"));
        // Before any submission the status is null, not 0.
        assertNull(personal.getInteger("authenticationStatus"));

        // The company count is read without a token, and before the submission, so the check below
        // can compare against it.
        int companies = send(post("/operation/getHomePageStatistic"), null).getJSONObject("content").getIntValue("companyCount");
        // callWith answers the whole response, so success is checked through code 200. Only
        // companyName is sent.
        assertEquals(200, callWith(token, "/sysCompany/saveCertificationInfo", json("companyName", name + "企业")).getIntValue("code"));
        personal = callWith(token, "/sysCompany/getNoCertificationInfo", null).getJSONObject("content");
        assertEquals(0, personal.getInteger("authenticationStatus"));
        // The new company must raise the home-page count by exactly one.
        assertEquals(companies + 1, send(post("/operation/getHomePageStatistic"), null).getJSONObject("content").getIntValue("companyCount"));
    }
}
