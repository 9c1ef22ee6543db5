/*
 * Exercises the loan endpoints end to end. Before each test, setUp creates a fresh institution, a
 * parent and a child product type, an on-shelf product under the child type and a certified
 * company, all named from one nanoTime-based prefix. It then finds the company id among user 1's
 * companies by that name. Helpers submit applications and read back their ids, lend one of two
 * applications, upload files and read approval steps. Each test filters results by the prefix or
 * by its own bank, so data left by other tests does not disturb its counts.
 */
package com.company.inclusive;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.company.inclusive.service.OperationService;

import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Loan applications, approval, materials, matching, reports, dashboards and the public list.
 * Each test works on its own institution, product type, product and company.
 */
class LoanTest extends BaseTest {

    /**
     * Lets the dashboard test count visit records before and after the public statistics call.
     */
    @Resource
    private OperationService operationService;

    /**
     * Talks to the real server on its random port, for the upload and download that must go over
     * HTTP.
     */
    @Resource
    private TestRestTemplate http;

    private String name;
    private Long bank;
    private Long type;
    /**
     * The product is filed under this child type, so tests can check how the parent type groups
     * it.
     */
    private Long childType;
    private Long product;
    private Long company;

    @BeforeEach
    void setUp() throws Exception {
        name = "贷款" + System.nanoTime();
        bank = saveMechanism(name + "银行", null);
        type = saveType(name, null);
        childType = saveType(name + "子", type);
        product = saveProductOnShelf(name + "产品", childType, bank);
        // Both counties are set to 500107, the code the area dashboard check later looks for.
        ok("/sysCompany/saveCertificationInfo", json("companyName", name + "企业", "businessCounty", 500107, "registerCounty", 500107));
        // The save call answers no id, so the company is looked up among user 1's companies by its
        // exact name.
        JSONArray companies = ok("/sysCompany/getCompanyByUserId", json("userId", 1));
        company = companies.stream().map(c -> (JSONObject) c).filter(c -> (name + "企业").equals(c.getString("companyName")))
                .findFirst().get().getLong("id");
    }

    /** Submits an application of the test company for the test product and answers its id. */
    private Long apply(long money) throws Exception {
        // Cycle 6 lies inside the 3 to 12 range that saveProduct gives every product.
        ok("/loanInfo/submitLoanApply", json("companyId", company, "companyName", name + "企业", "product", product,
                "loanMoney", money, "loanCycle", 6, "worker", 1, "workerName", "经办人", "phoneNumber", "13800000000"));
        // Takes list entry 0 as the new application, so this relies on the list putting this
        // company's latest application first.
        JSONObject page = ok("/loanInfo/loanInfoList", page(json("companyName", name)));
        return page.getJSONArray("list").getJSONObject(0).getLong("id");
    }

    /** Applies for 30 and 70; the 30 is lent (approveStatus 4), the 70 stays pending. */
    private void applyTwiceAndLendTheFirst() throws Exception {
        Long first = apply(30);
        apply(70);
        // Status 4 marks the 30 as lent, so reports later show two applications, one success and a
        // lent total of 30.
        ok("/loanInfo/approve", json("id", first, "approveStatus", 4, "userId", 1));
    }

    private JSONObject upload(String fileName) throws Exception {
        // Posts one multipart part named file with a fresh login token and answers the raw result,
        // so callers can read msg on failure.
        return send(multipart("/loanInfoMaterial/uploadFile").file(new MockMultipartFile("file", fileName, null, "内容".getBytes(StandardCharsets.UTF_8)))
                .header("Authorization", "Bearer " + login()), null);
    }

    private JSONArray approvals(Long loanId) throws Exception {
        // Answers the loan's approval steps in recorded order; the cancel check reads step 1 after
        // step 0.
        return ok("/approve/getLoanApproveStatus", json("id", loanId));
    }

    @Test
    void applyApproveAndCancel() throws Exception {
        Long loan = apply(50);
        JSONObject row = ((JSONObject) ok("/loanInfo/loanInfoList", page(json("companyName", name)))).getJSONArray("list").getJSONObject(0);
        assertEquals("待审核", row.getString("approveStatusStr"));
        assertEquals(name + "子", row.getString("loanTypeStr"));
        // approveStatus 0 selects pending orders, and the new loan must appear among them by
        // orderId.
        JSONArray pending = ((JSONObject) ok("/loanInfo/getPageApproveOrder", page(json("approveStatus", 0)))).getJSONArray("list");
        assertTrue(pending.stream().anyMatch(o -> loan.equals(((JSONObject) o).getLong("orderId"))));

        // Status 1 with a remark records exactly one step, whose worker label is resolved from
        // userId 1.
        ok("/loanInfo/approve", json("id", loan, "approveStatus", 1, "userId", 1, "remark", "受理"));
        JSONArray steps = approvals(loan);
        assertEquals(1, steps.size());
        assertEquals("待受理", steps.getJSONObject(0).getString("statusStr"));
        assertEquals("管理员", steps.getJSONObject(0).getString("workerStr"));

        // Cancelling appends a second step rather than replacing the first, which is why the size
        // goes from 1 to 2.
        ok("/loanInfo/cancelLoanApply", json("loanId", loan, "userId", 1, "nickName", "管理员"));
        steps = approvals(loan);
        assertEquals(2, steps.size());
        assertEquals("已取消", steps.getJSONObject(1).getString("statusStr"));

        JSONArray byUser = ok("/loanInfo/loanInfoByUser", json("userId", 1));
        // Each entry pairs one of the user's companies with its loans; this test's company is
        // picked by id.
        JSONObject mine = byUser.stream().map(o -> (JSONObject) o)
                .filter(o -> company.equals(o.getJSONObject("companyByUserVo").getLong("id"))).findFirst().get();
        JSONObject loanRow = mine.getJSONArray("loanInfoList").getJSONObject(0);
        assertEquals("已取消", loanRow.getString("approveStatusStr"));
        assertEquals(name + "产品", loanRow.getString("productName"));
    }

    @Test
    void applicationErrorsAreRefused() throws Exception {
        // A missing product and an unknown product are refused with the same message.
        fails("/loanInfo/submitLoanApply", json("companyId", company), "产品信息为空,无法提交申请");
        fails("/loanInfo/submitLoanApply", json("companyId", company, "product", 987654321), "产品信息为空,无法提交申请");
        // An approve without approveStatus gets a different message from one that names an unknown
        // id with a status.
        fails("/loanInfo/approve", json("id", 1), "审核贷款信息异常，请重试");
        fails("/loanInfo/approve", json("id", 987654321, "approveStatus", 1), "查询贷款信息失败，请重试");
        fails("/loanInfo/cancelLoanApply", json("loanId", 987654321), "查询贷款申请出错");
        fails("/approve/getLoanApproveStatus", json(), "查询贷款审核进度异常，请重试");
    }

    @Test
    void materialsAreSavedReadAndUploaded() throws Exception {
        // A company with no saved material reports isPerfectLoan 0; after the saves it reports 1.
        assertEquals(0, ((JSONObject) ok("/loanInfoMaterial/perfectLoanMaterial", json("companyId", company))).getIntValue("isPerfectLoan"));
        JSONArray files = new JSONArray();
        files.add(json("code", "信用.pdf", "value", "http://127.0.0.1/upload/a.pdf"));
        ok("/loanInfoMaterial/saveLoanMaterial", json("companyId", company, "loanMoney", 50, "loanCycle", 6,
                "hasMortgage", 1, "qyxyGrade", 0, "qyxyFileNode", files));
        // The read-back answers 60, the amount of this second save, so the later save is what
        // reads return.
        ok("/loanInfoMaterial/saveLoanMaterial", json("companyId", company, "loanMoney", 60, "loanCycle", 6,
                "hasMortgage", 1, "qyxyGrade", 0, "qyxyFileNode", files));
        assertEquals(1, ((JSONObject) ok("/loanInfoMaterial/perfectLoanMaterial", json("companyId", company))).getIntValue("isPerfectLoan"));

        JSONObject material = ok("/loanInfoMaterial/getLoanMaterial", json("companyId", company));
        assertEquals(60, material.getIntValue("loanMoney"));
        // loanCycle and hasMortgage come back with display labels beside their raw values.
        assertEquals("6个月", material.getString("loanCycleStr"));
        assertEquals("是", material.getString("hasMortgageStr"));
        assertEquals("信用.pdf", material.getJSONArray("qyxyFileNode").getJSONObject(0).getString("code"));
        assertEquals(name + "企业", material.getString("companyName"));
        assertEquals("审核中", material.getString("authenticationStatusStr"));

        JSONObject front = ok("/loanInfoMaterial/getLoanMaterialFront", json("companyId", company));
        assertEquals(name + "企业", front.getString("companyName"));
        assertEquals("是", front.getString("hasMortgageStr"));
        assertEquals("信用.pdf", front.getJSONArray("qyxyFileNode").getJSONObject(0).getString("code"));

        JSONObject byUser = ((JSONArray) ok("/sysCompany/getCompanyByUserId", json("userId", 1))).stream()
                .map(o -> (JSONObject) o).filter(o -> company.equals(o.getLong("id"))).findFirst().get();
        assertEquals(60, byUser.getIntValue("loanMoney"));

        // Uploaded through the running server, as a browser does; the link is then opened with no token.
        HttpHeaders headers = new HttpHeaders();
        // A fresh token is needed here because TestRestTemplate requests do not go through call.
        headers.setBearerAuth(login());
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // Spring's form converter sends a file name only when getFilename answers one, and the
        // server needs that name to see a file part.
        form.add("file", new ByteArrayResource("内容".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return "执照.txt";
            }
        });
        // The content is a code/value node: the original file name and a link to the stored copy.
        JSONObject node = JSON.parseObject(http.postForObject("/loanInfoMaterial/uploadFile", new HttpEntity<>(form, headers), String.class))
                .getJSONObject("content");
        assertEquals("执照.txt", node.getString("code"));
        String link = node.getString("value");
        // The path from /upload/ onward is requested with no bearer header, and the stored bytes
        // must come back unchanged.
        assertEquals("内容", new String(http.getForObject(link.substring(link.indexOf("/upload/")), byte[].class), StandardCharsets.UTF_8));

        // With an empty body, saving and reading material each fail with their own business
        // message.
        fails("/loanInfoMaterial/saveLoanMaterial", json(), "获取企业信息失败, 请重试");
        fails("/loanInfoMaterial/getLoanMaterial", json(), "查询企业信息异常，请重试");
        // A multipart request with no file part gets the empty-file message; the HTML name gets
        // the file-type message.
        assertEquals("文件不能为空，请选择上传文件！", send(multipart("/loanInfoMaterial/uploadFile").header("Authorization", "Bearer " + login()), null).getString("msg"));
        assertEquals("不支持该文件类型，请重新选择上传文件！", upload("页面.HTML").getString("msg"));
        // The folder is the part of the link between /upload/ and the file name, since adding 8
        // skips the eight characters of /upload/; a plain file in its place makes the next upload
        // fail.
        whileBlocked(link.substring(link.indexOf("/upload/") + 8, link.lastIndexOf('/')),
                () -> assertEquals("文件上传失败，请重试！", upload("执照.pdf").getString("msg")));
    }

    @Test
    void productsAreMatchedToMaterial() throws Exception {
        // An amount of 55 and a cycle of 6 lie inside the product's 10 to 100 and 3 to 12 ranges,
        // so it matches with suitability 100.
        ok("/loanInfoMaterial/saveLoanMaterial", json("companyId", company, "loanMoney", 55, "loanCycle", 6));
        JSONArray groups = ok("/loanInfo/getMatchProductInfo", json("companyId", company));
        // Matches are grouped under the parent type, not the child type the product was filed
        // under.
        JSONObject group = groups.stream().map(o -> (JSONObject) o).filter(o -> type.equals(o.getLong("loanTypeId"))).findFirst().get();
        JSONObject match = group.getJSONArray("matchLoanProductVos").getJSONObject(0);
        assertEquals(product, match.getLong("productId"));
        assertEquals(100, match.getIntValue("suitability"));

        // Cycle 24 is above the product's upper cycle of 12, so nothing under this parent type
        // matches; allMatch also passes if the group is absent.
        ok("/loanInfoMaterial/saveLoanMaterial", json("companyId", company, "loanMoney", 55, "loanCycle", 24));
        groups = ok("/loanInfo/getMatchProductInfo", json("companyId", company));
        assertTrue(groups.stream().map(o -> (JSONObject) o).filter(o -> type.equals(o.getLong("loanTypeId")))
                .allMatch(o -> o.getJSONArray("matchLoanProductVos").isEmpty()));
    }

    @Test
    void reportsAndExports() throws Exception {
        applyTwiceAndLendTheFirst();
        // Reports filter on mechanism as a string id, and only this test's bank has loans.
        JSONObject byBank = json("mechanism", bank.toString());

        // One company, two applications, one lent, and a total of 30, the amount of the only lent
        // loan.
        JSONObject month = ((JSONObject) ok("/loanInfo/getMonthLoanInfo", page(byBank))).getJSONArray("list").getJSONObject(0);
        assertEquals(1, month.getIntValue("companyCount"));
        assertEquals(2, month.getIntValue("loanCount"));
        assertEquals(1, month.getIntValue("loanSuccessCount"));
        assertEquals(30, month.getIntValue("loanMoneyTotal"));
        JSONObject byProduct = ((JSONObject) ok("/loanInfo/getProductLoanInfo", page(byBank))).getJSONArray("list").getJSONObject(0);
        assertEquals(name + "产品", byProduct.getString("productName"));
        assertEquals(2, byProduct.getIntValue("loanCount"));
        JSONObject byCompany = ((JSONObject) ok("/loanInfo/getCompanyLoanInfo", page(byBank))).getJSONArray("list").getJSONObject(0);
        assertEquals(name + "企业", byCompany.getString("companyName"));
        assertEquals(30, byCompany.getIntValue("loanMoneyTotal"));

        // approveStatus 4 keeps only the lent loan, and the 50 to 100 money range keeps only the
        // 70.
        JSONObject filtered = ok("/loanInfo/loanInfoList", page(json("companyName", name, "approveStatus", 4)));
        assertEquals(1, filtered.getJSONArray("list").size());
        filtered = ok("/loanInfo/loanInfoList", page(json("companyName", name, "loanMoneyDown", 50, "loanMoneyUp", 100)));
        assertEquals(70, filtered.getJSONArray("list").getJSONObject(0).getIntValue("loanMoney"));

        // Each export answers a link ending in .xlsx; the loan list export filters by company name
        // and the report exports by bank.
        for (String export : new String[] {"exportLoanInfoList", "exportMonthLoanInfo", "exportProductLoanInfo", "exportCompanyLoanInfo"}) {
            String link = ok("/loanInfo/" + export, page(export.equals("exportLoanInfoList") ? json("companyName", name) : byBank));
            assertTrue(link.endsWith(".xlsx"), link);
        }
        // A new bank with no loans gives the report exports nothing to write.
        Long emptyBank = saveMechanism(name + "空", null);
        JSONObject none = json("mechanism", emptyBank.toString());
        fails("/loanInfo/exportLoanInfoList", page(json("companyName", "没有" + name)), "没有查询到贷款信息数据，无法导出！");
        fails("/loanInfo/exportMonthLoanInfo", page(none), "没有查询到月度贷款数据，无法导出！");
        fails("/loanInfo/exportProductLoanInfo", page(none), "没有查询到贷款产品数据，无法导出！");
        fails("/loanInfo/exportCompanyLoanInfo", page(none), "没有查询到贷款产品数据，无法导出！");
        // A plain file in place of the data folder under file.upload makes writing the monthly
        // workbook fail.
        whileBlocked("data", () -> fails("/loanInfo/exportMonthLoanInfo", page(byBank), "导出文件失败，请重试！"));
    }

    @Test
    void dashboards() throws Exception {
        applyTwiceAndLendTheFirst();
        JSONObject byBank = json("mechanismIds", bank.toString());

        // Expected counts follow from applyTwiceAndLendTheFirst: two applications, one approved
        // and lent for 30.
        JSONObject statistics = ok("/homePage/getDataStatistics", byBank);
        assertEquals(2, statistics.getIntValue("loanApplyCount"));
        assertEquals(1, statistics.getIntValue("approveCount"));
        assertEquals(1, statistics.getIntValue("loanSuccessCount"));
        assertEquals(30, statistics.getIntValue("loanMoney"));
        assertNotNull(statistics.getInteger("companyCount"));
        assertEquals(0, statistics.getIntValue("pendingCreditCount"));

        saveProduct(name + "待审核", childType, bank);
        JSONObject dynamic = ok("/homePage/getDynamicData", byBank);
        // weekInfo entries 1 to 4 repeat the same four figures as strings.
        JSONArray week = dynamic.getJSONArray("weekInfo");
        assertEquals("2", week.getJSONObject(1).getString("value"));
        assertEquals("1", week.getJSONObject(2).getString("value"));
        assertEquals("1", week.getJSONObject(3).getString("value"));
        assertEquals("30", week.getJSONObject(4).getString("value"));

        // The last entry of each trend series holds the current period, where today's loans fall.
        JSONObject trends = ok("/loanInfo/getLoanTrends", byBank);
        JSONArray applied = trends.getJSONArray("loanApplyInfos");
        assertEquals("2", applied.getJSONObject(applied.size() - 1).getString("value"));
        JSONArray money = trends.getJSONArray("loanMoneyInfos");
        assertEquals("30", money.getJSONObject(money.size() - 1).getString("value"));

        // All of this bank's loans sit under the one parent type, so its share is 100.0, keyed by
        // the type's name.
        JSONArray proportions = ok("/loanInfo/getProportionLoanTypes", byBank);
        assertTrue(proportions.stream().anyMatch(o -> name.equals(((JSONObject) o).getString("code"))
                && "100.0".equals(((JSONObject) o).getString("value"))));

        JSONArray areas = ok("/sysCompany/getCompanyArea", null);
        assertTrue(areas.stream().anyMatch(o -> ((JSONObject) o).getIntValue("areaCode") == 500107));

        // The public statistics call goes without a token and must record exactly one visit.
        long visits = operationService.count();
        JSONObject home = send(post("/operation/getHomePageStatistic"), null).getJSONObject("content");
        assertNotNull(home.getInteger("companyCount"));
        assertEquals(visits + 1, operationService.count());

        // A fresh application set to status 2 raises pendingCreditCount to 1 and leaves
        // acceptanceCount at 0.
        ok("/loanInfo/approve", json("id", apply(10), "approveStatus", 2, "userId", 1));
        statistics = ok("/homePage/getDataStatistics", byBank);
        assertEquals(1, statistics.getIntValue("pendingCreditCount"));
        assertEquals(0, statistics.getIntValue("acceptanceCount"));
    }

    @Test
    void areaShareCountsLoans() throws Exception {
        // Two loans lent to a company in area 500198, one to a company in area 500199.
        int[][] areaLoans = {{500198, 2}, {500199, 1}};
        // Each area gets its own certified company, and company is reassigned so that apply files
        // the loans under it.
        for (int[] areaLoan : areaLoans) {
            String companyName = name + areaLoan[0];
            ok("/sysCompany/saveCertificationInfo", json("companyName", companyName, "businessCounty", areaLoan[0], "registerCounty", areaLoan[0]));
            company = ((JSONArray) ok("/sysCompany/getCompanyByUserId", json("userId", 1))).stream().map(c -> (JSONObject) c)
                    .filter(c -> companyName.equals(c.getString("companyName"))).findFirst().get().getLong("id");
            for (int loan = 0; loan < areaLoan[1]; loan++) {
                ok("/loanInfo/approve", json("id", apply(10), "approveStatus", 4, "userId", 1));
            }
        }
        JSONArray areas = ok("/sysCompany/getCompanyArea", null);
        // Keeps codes from 500198 up, sorts them ascending and compares shares: 2 loans against 1
        // gives a ratio of 2, within 0.01. This relies on no other area having such a code.
        double[] shares = areas.stream().map(o -> (JSONObject) o).filter(o -> o.getIntValue("areaCode") >= 500198)
                .sorted((a, b) -> a.getIntValue("areaCode") - b.getIntValue("areaCode")).mapToDouble(o -> o.getDoubleValue("percentage")).toArray();
        assertEquals(2, shares[0] / shares[1], 0.01);
    }

    @Test
    void publicListShowsSuccessfulLoansLargestFirst() throws Exception {
        // The current milliseconds give an amount larger than earlier tests' lent loans, so the
        // lent one sorts first.
        long money = System.currentTimeMillis();
        apply(money + 1);
        Long successfulLoan = apply(money);
        // Only the smaller application is lent, so seeing money first shows that pending loans are
        // left out.
        ok("/loanInfo/approve", json("id", successfulLoan, "approveStatus", 4));
        ok("/loanInfo/saveLoanInfo", null);

        JSONArray list = send(post("/loanInfo/getLoanInfo"), null).getJSONArray("content");
        assertEquals(money, list.getJSONObject(0).getLongValue("loanAmount"));
        assertEquals(name + "企业", list.getJSONObject(0).getString("customerName"));
        assertTrue(list.stream().anyMatch(o -> "示例企业30".equals(((JSONObject) o).getString("customerName"))));

        // The samples have no product, loan type or institution: every list of all loans still answers.
        assertEquals(45, ((JSONObject) ok("/loanInfo/loanInfoList", page(json("companyName", "示例企业")))).getJSONObject("pager").getIntValue("total"));
        // With no filter, every loan is counted, samples included; the call only has to succeed.
        ok("/loanInfo/getProportionLoanTypes", json());
    }
}
