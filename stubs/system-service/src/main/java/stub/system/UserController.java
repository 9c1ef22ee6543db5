// Part of the stand-in for the platform's system service (not the real service):
// users (/sysUser), sign-in (/sysLogin) and sms codes (/sysSms).
package stub.system;

import static stub.system.Store.*;

import java.util.*;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.*;

@RestController
public class UserController {
    private static final String[] ACCOUNT = {"userName", "nickName", "password", "phoneNumber", "status", "remark"};
    private static final String[] MECHANISM_USER = {"userName", "nickName", "password", "phoneNumber", "status", "remark", "companyId"};
    private static final String[] GET_USER = {"userId", "userNum", "userName", "nickName", "phoneNumber", "status", "companyType", "remark", "createdTime"};
    private static final String[] PAGE_ACCOUNT = {"userId", "userNum", "userName", "nickName", "phoneNumber", "status", "remark", "createdTime"};
    private static final String[] USER_LIST = {"userId", "userNum", "userName", "nickName", "companyType", "companyTypeStr", "status", "statusStr", "phoneNumber", "remark", "createdTime"};

    private final Store s;
    private final Auth auth;

    UserController(Store s, Auth auth) {
        this.s = s;
        this.auth = auth;
    }

    // ---- sign-in and sms

    @PostMapping("/sysLogin/generatorImgCode")
    public Map<String, Object> generatorImgCode() {
        return auth.picture();
    }

    @PostMapping("/sysLogin/login")
    public Map<String, Object> login(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b);
        Map<String, Object> u = s.users.where("userName", req.get("userName")).stream().findFirst().orElse(null);
        if (u == null || blank(req.get("password")) || !eq(u.get("password"), req.get("password"))) throw err("用户名或密码错误");
        if (eq(u.get("status"), 1)) throw err("账号已停用");
        return map("token", auth.sign(Store.lng(u.get("userId"))), "secret", auth.secret);
    }

    @PostMapping("/sysSms/sendSmsInfo")
    public String sendSmsInfo(@RequestBody(required = false) Map<String, Object> b) {
        return auth.sendSms(need(body(b), "phoneNumber", "手机号不能为空").toString());
    }

    // ---- accounts

    @PostMapping("/sysUser/register")
    public void register(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = new LinkedHashMap<>(body(b));
        need(req, "phoneNumber", "手机号不能为空");
        req.remove("userId");
        auth.useSms(req.get("uuid"), req.get("phoneNumber"), () -> s.saveUser(req, -1, "userName", "password", "phoneNumber"));
    }

    @PostMapping("/sysUser/saveOrUpdateAccount")
    public void saveOrUpdateAccount(@RequestBody(required = false) Map<String, Object> b) {
        s.saveUser(body(b), null, ACCOUNT);
    }

    @PostMapping("/sysUser/addOrUpdateMechanismUser")
    public void addOrUpdateMechanismUser(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b);
        if (req.get("companyId") != null) s.mechanisms.need(req.get("companyId"), "机构不存在");
        s.saveUser(req, 1, MECHANISM_USER);
    }

    @PostMapping("/sysUser/deleteAccount")
    public void deleteAccount(@RequestBody(required = false) Map<String, Object> b) {
        Object id = s.users.need(body(b).get("userId"), "用户不存在").get("userId");
        s.users.delete(id);
        s.links.where("userId", id).forEach(l -> s.links.delete(l.get("id")));
    }

    @PostMapping("/sysUser/resetPassword")
    public void resetPassword(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b), u = s.users.need(req.get("userId"), "用户不存在");
        u.put("password", need(req, "password", "密码不能为空"));
    }

    @PostMapping("/sysUser/ownResetPassword")
    public void ownResetPassword(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> u = auth.current(true), req = body(b);
        if (!eq(u.get("password"), req.get("oldPassword"))) throw err("原密码错误");
        u.put("password", need(req, "newPassword", "新密码不能为空"));
    }

    @PostMapping("/sysUser/forgetPassword")
    public void forgetPassword(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b);
        Object password = need(req, "password", "密码不能为空");
        List<Map<String, Object>> found = s.users.where("phoneNumber", need(req, "phoneNumber", "手机号不能为空"));
        if (found.isEmpty()) throw err("用户不存在");
        auth.useSms(req.get("uuid"), req.get("phoneNumber"), () -> found.forEach(u -> u.put("password", password)));
    }

    // ---- reading users

    @PostMapping("/sysUser/getGetUser")
    public Map<String, Object> getGetUser(@RequestBody(required = false) Map<String, Object> b) {
        return pick(s.users.need(body(b).get("userId"), "用户不存在"), GET_USER);
    }

    @PostMapping("/sysUser/getLoginUser")
    public Map<String, Object> getLoginUser() {
        Map<String, Object> u = auth.current(true);
        Map<String, Object> v = pick(u, "userId", "userName", "nickName", "phoneNumber", "companyType");
        v.put("companyId", s.companyIdOf(u));
        return v;
    }

    @PostMapping("/sysUser/getUserInfoById")
    public Map<String, Object> getUserInfoById(@RequestBody(required = false) Map<String, Object> b) {
        Object id = body(b).get("userId");
        Map<String, Object> u = id == null ? auth.current(true) : s.users.need(id, "用户不存在");
        Map<String, Object> v = pick(u, "userId", "userNum", "userName", "nickName", "phoneNumber", "companyType", "companyId", "status");
        v.put("companyId", s.companyIdOf(u));
        return v;
    }

    @PostMapping("/sysUser/getMechanismUserDetail")
    public Map<String, Object> getMechanismUserDetail(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> u = s.users.need(body(b).get("userId"), "用户不存在");
        Map<String, Object> v = pick(u, "userId", "userNum", "userName", "nickName", "phoneNumber", "companyId", "companyName", "status", "remark", "createdTime");
        Map<String, Object> m = s.mechanisms.get(u.get("companyId"));
        v.put("companyName", m == null ? null : m.get("companyName"));
        return v;
    }

    /** The user's institution and the institutions under it (itself included) as {code: id, value: name}. */
    @PostMapping("/sysUser/getMechanismUserCompany")
    public Map<String, Object> getMechanismUserCompany(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> u = s.users.need(body(b).get("userId"), "用户不存在");
        Map<String, Object> m = s.mechanisms.get(u.get("companyId"));
        List<Map<String, Object>> list = m == null ? List.of() : Store.below(s.mechanisms, m.get("id")).stream()
                .map(id -> node(id, s.mechanisms.get(id).get("companyName"))).collect(Collectors.toList());
        return map("userId", u.get("userId"), "companyId", m == null ? null : m.get("id"),
                "companyName", m == null ? null : m.get("companyName"), "companyList", list);
    }

    @PostMapping("/sysUser/getPageAccount")
    public Map<String, Object> getPageAccount(@RequestBody(required = false) Map<String, Object> b) {
        return page(s.users.all(), b, u -> pick(u, PAGE_ACCOUNT));
    }

    @PostMapping("/sysUser/getUserList")
    public Map<String, Object> getUserList(@RequestBody(required = false) Map<String, Object> b) {
        return page(s.users.all(), b, u -> pick(u, USER_LIST));
    }
}
