// Part of the stand-in for the platform's system service (not the real service):
// companies, their users and certification, and institutions (/sysCompany).
package stub.system;

import static stub.system.Store.*;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.*;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

@RestController
@RequestMapping("/sysCompany")
public class CompanyController {
    /** The certification fields a company holds. */
    private static final String[] CERT = {"companyName", "legalPerson", "legalPersonPhoneNumber", "idCard", "idCardPhotos",
            "businessLicense", "businessLicensePhotos", "industryType", "staffCount", "busYears", "registerCounty",
            "businessCounty", "busRange"};

    private final Store s;
    private final Auth auth;
    private final ObjectMapper json;

    CompanyController(Store s, Auth auth, ObjectMapper json) {
        this.s = s;
        this.auth = auth;
        this.json = json;
    }

    private Map<String, Object> company(Map<String, Object> b) {
        return s.companies.need(body(b).get("companyId"), "企业不存在");
    }

    private static String label(String prefix, Object code) {
        return code == null ? null : prefix + code;
    }

    // ---- companies

    @PostMapping("/getCompanyList")
    public Map<String, Object> getCompanyList(@RequestBody(required = false) Map<String, Object> b) {
        return page(s.companies.all(), b, c -> {
            Map<String, Object> v = pick(c, "id", "companyNum", "companyName", "registerAddress", "managerName", "managerNumber",
                    "createdTime", "authenticationStatus", "authenticationStatusStr", "status", "statusStr");
            v.put("registerAddress", Store.str(c.get("registerCounty")));
            s.usersOf(c.get("id")).stream().findFirst().ifPresent(u -> {
                v.put("managerName", u.get("userName"));
                v.put("managerNumber", u.get("phoneNumber"));
            });
            return v;
        });
    }

    @PostMapping("/getCompanyDetail")
    public Map<String, Object> getCompanyDetail(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> c = company(b), v = pick(c, CERT);
        v.put("authenticationStatus", c.get("authenticationStatus"));
        v.put("companyManagerVoList", s.usersOf(c.get("id")).stream()
                .map(u -> map("userId", u.get("userId"), "managerName", u.get("userName"), "managerNumber", u.get("phoneNumber")))
                .collect(Collectors.toList()));
        v.put("industryTypeStr", label("行业类型", c.get("industryType")));
        v.put("staffCountStr", label("人员规模", c.get("staffCount")));
        v.put("busYearsStr", label("经营年限", c.get("busYears")));
        v.put("registerAddressStr", label("区县", c.get("registerCounty")));
        v.put("businessAddressStr", label("区县", c.get("businessCounty")));
        return v;
    }

    /** Per listed company id (that exists and has a business county): {companyId, areaCode, areaName}. */
    @PostMapping("/getCompanyArea")
    public List<Map<String, Object>> getCompanyArea(@RequestBody(required = false) Map<String, Object> b) {
        String ids = Objects.toString(body(b).get("companyIds"), "");
        return Arrays.stream(ids.split(",")).filter(id -> !id.isBlank()).map(id -> s.companies.get(id.trim()))
                .filter(c -> c != null && c.get("businessCounty") != null)
                .map(c -> map("companyId", c.get("id"), "areaCode", c.get("businessCounty"), "areaName", label("区县", c.get("businessCounty"))))
                .collect(Collectors.toList());
    }

    @PostMapping("/getCompanyCount")
    public Map<String, Object> getCompanyCount() {
        return map("companyCount", s.companies.all().size());
    }

    @PostMapping("/getCompanyCountFront")
    public Map<String, Object> getCompanyCountFront() {
        return map("companyCount", s.companies.all().size());
    }

    /** Companies created since the start of this week (Monday), month, quarter and year. */
    @PostMapping("/getNewCompany")
    public Map<String, Object> getNewCompany() {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        LocalDate[] starts = {today.with(java.time.DayOfWeek.MONDAY), today.withDayOfMonth(1),
                today.withDayOfMonth(1).withMonth(((today.getMonthValue() - 1) / 3) * 3 + 1), today.with(TemporalAdjusters.firstDayOfYear())};
        int[] counts = new int[4];
        for (Map<String, Object> c : s.companies.all()) {
            Long t = lng(c.get("createdTime"));
            for (int i = 0; i < 4; i++) if (t != null && t >= starts[i].atStartOfDay(zone).toEpochSecond()) counts[i]++;
        }
        return map("weekCount", counts[0], "monthCount", counts[1], "quarterlyCount", counts[2], "yearCount", counts[3]);
    }

    @PostMapping("/getCompanyByUserId")
    public List<Map<String, Object>> getCompanyByUserId(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> u = s.users.need(body(b).get("userId"), "用户不存在");
        return s.companiesOf(u.get("userId")).stream().map(c -> pick(c, "id", "companyName", "authenticationStatus"))
                .collect(Collectors.toList());
    }

    @PostMapping("/getCompanyUserInfo")
    public List<Map<String, Object>> getCompanyUserInfo(@RequestBody(required = false) Map<String, Object> b) {
        return s.usersOf(company(b).get("id")).stream().map(u -> pick(u, "userId", "userName", "phoneNumber"))
                .collect(Collectors.toList());
    }

    /** No userId: a new user (password 123456) linked to the company; else edits that user and links it. */
    @PostMapping("/addOrEditCompanyUser")
    public void addOrEditCompanyUser(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> c = company(b), req = new LinkedHashMap<>(body(b));
        if (req.get("userId") == null) req.put("password", "123456");
        s.link(s.saveUser(req, null, "userName", "phoneNumber", "password"), c.get("id"));
    }

    @PostMapping("/relationUser")
    public void relationUser(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> c = company(b);
        s.link(s.users.need(b.get("userId"), "用户不存在"), c.get("id"));
    }

    // ---- main company of the current user

    @PostMapping("/setMainCompany")
    public void setMainCompany(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> u = auth.current(true), c = company(b);
        if (s.companiesOf(u.get("userId")).stream().noneMatch(x -> eq(x.get("id"), c.get("id")))) throw err("未关联该企业");
        u.put("mainCompanyId", c.get("id"));
    }

    @PostMapping("/getMainCompany")
    public Map<String, Object> getMainCompany() {
        return map("companyId", s.companyIdOf(auth.current(true)));
    }

    // ---- certification

    /** Stores a submission (no companyId: a new company linked to the current user); status becomes 0 (审核中). */
    @PostMapping("/saveCertificationInfo")
    public void saveCertificationInfo(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b), user = auth.current(req.get("companyId") == null);
        Map<String, Object> c = req.get("companyId") == null ? map("companyNum", null, "status", 0, "createdTime", now())
                : new LinkedHashMap<>(company(req));
        copy(req, c, CERT);
        need(c, "companyName", "企业名称不能为空");
        c.put("authenticationStatus", 0);
        s.companies.save(c);
        if (c.get("companyNum") == null) c.put("companyNum", String.format("C%06d", lng(c.get("id"))));
        if (req.get("companyId") == null) s.link(user, c.get("id"));
        s.history.save(map("companyId", c.get("id"), "userId", user == null ? null : user.get("userId"),
                "authenticationStatus", 0, "remark", "已提交认证", "createdTime", now()));
    }

    @PostMapping("/getCertificationInfo")
    public Map<String, Object> getCertificationInfo(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> c = company(b), v = pick(c, CERT);
        v.put("companyId", c.get("id"));
        v.put("authenticationStatus", c.get("authenticationStatus"));
        return v;
    }

    @PostMapping("/getCertificationResult")
    public List<Map<String, Object>> getCertificationResult(@RequestBody(required = false) Map<String, Object> b) {
        return s.history.where("companyId", company(b).get("id")).stream()
                .map(h -> pick(h, "authenticationStatus", "remark", "createdTime")).collect(Collectors.toList());
    }

    /** The current user's latest submission: {userName, phoneNumber, authenticationStatus}; empty when none. */
    @PostMapping("/getNoCertificationInfo")
    public Map<String, Object> getNoCertificationInfo() {
        Map<String, Object> u = auth.current(true);
        List<Map<String, Object>> mine = s.history.where("userId", u.get("userId"));
        Map<String, Object> c = mine.isEmpty() ? null : s.companies.get(mine.get(mine.size() - 1).get("companyId"));
        return map("userName", u.get("userName"), "phoneNumber", u.get("phoneNumber"),
                "authenticationStatus", c == null ? null : c.get("authenticationStatus"));
    }

    // ---- institutions

    @PostMapping("/addOrUpdateCompany")
    public void addOrUpdateCompany(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b);
        if (req.get("parentId") != null) s.mechanisms.need(req.get("parentId"), "上级机构不存在");
        Map<String, Object> m = Store.upsert(s.mechanisms, req, "companyName", "机构名称不能为空", "机构不存在",
                "companyName", "type", "parentId", "companyStatus", "companyLogo");
        if (req.get("id") != null && req.containsKey("parentId") && req.get("parentId") == null) m.remove("parentId");
        m.putIfAbsent("companyStatus", 0);
        m.putIfAbsent("companyNum", String.format("M%06d", lng(m.get("id"))));
    }

    @PostMapping("/getMechanismDetail")
    public Map<String, Object> getMechanismDetail(@RequestBody(required = false) Map<String, Object> b) {
        return pick(s.mechanisms.need(body(b).get("id"), "机构不存在"), "id", "companyNum", "companyName", "type", "parentId",
                "companyStatus", "companyLogo");
    }

    @PostMapping("/getMechanismList")
    public Map<String, Object> getMechanismList(@RequestBody(required = false) Map<String, Object> b) {
        return page(s.mechanisms.all(), b, m -> {
            Map<String, Object> v = pick(m, "id", "companyNum", "companyName", "type", "typeStr", "createdTime",
                    "companyStatus", "companyStatusStr", "companyLogo", "companyLogoNode");
            try {
                v.put("companyLogo", m.get("companyLogo") == null ? null : json.writeValueAsString(m.get("companyLogo")));
            } catch (JsonProcessingException e) {
                throw new IllegalStateException(e);
            }
            return v;
        });
    }

    private List<Map<String, Object>> idNames(List<Map<String, Object>> rows) {
        return rows.stream().map(m -> pick(m, "id", "companyName")).collect(Collectors.toList());
    }

    @PostMapping("/getFirstGradeMechanism")
    public List<Map<String, Object>> getFirstGradeMechanism() {
        return idNames(s.mechanisms.where("parentId", null));
    }

    @PostMapping("/getMechanismByFirst")
    public List<Map<String, Object>> getMechanismByFirst(@RequestBody(required = false) Map<String, Object> b) {
        return idNames(s.mechanisms.where("parentId", s.mechanisms.need(body(b).get("id"), "机构不存在").get("id")));
    }

    /** The institution and every one below it, as "id,id,id," (ending in a comma). */
    @PostMapping("/getMechanismIdsByFirst")
    public String getMechanismIdsByFirst(@RequestBody(required = false) Map<String, Object> b) {
        Object id = s.mechanisms.need(body(b).get("id"), "机构不存在").get("id");
        return Store.below(s.mechanisms, id).stream().map(i -> i + ",").collect(Collectors.joining());
    }

    @PostMapping("/getAllMechanism")
    public List<Map<String, Object>> getAllMechanism() {
        return idNames(s.mechanisms.all());
    }

    /** Institutions grouped by type: {type, typeName, count, percentage of all as "50.00%"}. */
    @PostMapping("/getMechanismPercentage")
    public List<Map<String, Object>> getMechanismPercentage() {
        List<Map<String, Object>> all = s.mechanisms.all();
        Map<String, Integer> counts = new TreeMap<>();
        all.forEach(m -> counts.merge(Objects.toString(m.get("type"), ""), 1, Integer::sum));
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((type, n) -> out.add(map("type", type.isEmpty() ? null : lng(type).intValue(),
                "typeName", type.isEmpty() ? "未分类" : "机构类型" + type, "count", n,
                "percentage", String.format("%.2f%%", n * 100.0 / all.size()))));
        out.sort(Comparator.comparing(m -> m.get("type") == null ? Integer.MAX_VALUE : (Integer) m.get("type")));
        return out;
    }
}
