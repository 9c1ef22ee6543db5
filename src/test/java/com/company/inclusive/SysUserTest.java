/*
 * Exercises sign-in, picture and SMS codes, and user accounts. It mixes the BaseTest helpers with
 * raw send and callWith calls made under a user's own token. Raw answers are whole responses, so
 * those tests read code, msg and content themselves, while ok and fails are used where only the
 * content or the refusal message matters. SMS codes are never read back: every step that needs one
 * sends a new SMS to that phone and passes the answered uuid with the fixed code 0000.
 */
package com.company.inclusive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Sign-in, picture and SMS codes, and the user jobs passed to the system service.
 */
class SysUserTest extends BaseTest {

    /**
     * Reads the userId of the first account row filtered by userName. Callers use unique names,
     * and an empty page makes getJSONObject(0) throw.
     */
    private Long accountId(String userName) throws Exception {
        JSONObject page = ok("/sysUser/getPageAccount", page(json("userName", userName)));
        return page.getJSONArray("list").getJSONObject(0).getLong("userId");
    }

    private String sms(String phoneNumber) throws Exception {
        // The phone number is put into the JSON text unescaped, so callers pass digits only. The
        // content answered is the uuid that later calls send.
        return send(post("/sysSms/sendSmsInfo"), "{\"phoneNumber\":\"" + phoneNumber + "\"}").getString("content");
    }

    @Test
    void signInAndCodes() throws Exception {
        // The picture-code endpoint is called without a token; its uuid and img must both be
        // non-empty.
        JSONObject picture = send(post("/sysLogin/generatorImgCode"), null).getJSONObject("content");
        assertFalse(picture.getString("uuid").isEmpty());
        assertFalse(picture.getString("img").isEmpty());
        // A wrong password answers code 500 with the generic message rather than failing the
        // request.
        JSONObject refused = send(post("/sysLogin/login"), "{\"userName\":\"admin\",\"password\":\"wrong\"}");
        assertEquals(500, refused.getIntValue("code"));
        assertEquals("用户名或密码错误", refused.getString("msg"));
        assertFalse(sms("13900000000").isEmpty());

        JSONObject loginUser = ok("/sysUser/getLoginUser", null);
        assertEquals("admin", loginUser.getString("userName"));
        // With no id given, this reads the calling user, whose nick name must be 管理员.
        assertEquals("管理员", ((JSONObject) ok("/loanInfo/getUserInfoById", null)).getString("nickName"));
    }

    @Test
    void accountsAreListedExportedResetAndDeleted() throws Exception {
        String name = "u" + System.nanoTime();
        // Status 0 is expected to list as 启用, and an account linked to no company as 未关联企业.
        ok("/sysUser/saveOrUpdateAccount", json("userName", name, "nickName", "账号", "password", "p1", "phoneNumber", "13100000000", "status", 0));
        Long id = accountId(name);

        JSONObject row = ((JSONObject) ok("/sysUser/getUserList", page(json("userName", name)))).getJSONArray("list").getJSONObject(0);
        assertEquals("启用", row.getString("statusStr"));
        assertEquals("未关联企业", row.getString("companyTypeStr"));
        String link = ok("/sysUser/exportUserList", page(json("userName", name)));
        assertTrue(link.endsWith(".xlsx"));
        fails("/sysUser/exportUserList", page(json("userName", "没有" + name)), "没有查询到用户信息数据，无法导出！");
        whileBlocked("data", () -> fails("/sysUser/exportUserList", page(json("userName", name)), "导出文件失败，请重试！"));

        assertEquals("账号", ((JSONObject) ok("/sysUser/getGetUser", json("userId", id))).getString("nickName"));
        // The login with p2 below is the check that the reset took effect.
        ok("/sysUser/resetPassword", json("userId", id, "password", "p2"));
        login(name, "p2");
        ok("/sysUser/deleteAccount", json("userId", id));
        // Once deleted, the account reads as 用户不存在.
        fails("/sysUser/getGetUser", json("userId", id), "用户不存在");
    }

    @Test
    void institutionUsersBelongToTheirInstitution() throws Exception {
        String name = "机构用户" + System.nanoTime();
        // An institution with no parent; the user is then created directly inside it through
        // companyId.
        Long bank = saveMechanism(name, null);
        ok("/sysUser/addOrUpdateMechanismUser", json("userName", name, "nickName", "柜员", "password", "p", "phoneNumber", "13200000000", "companyId", bank));
        Long id = accountId(name);
        JSONObject detail = ok("/sysUser/getMechanismUserDetail", json("userId", id));
        assertEquals(name, detail.getString("companyName"));
        JSONObject company = ok("/sysUser/getMechanismUserCompany", json("userId", id));
        assertEquals(bank, company.getLong("companyId"));
        // companyList holds option rows whose code is the institution id as text.
        assertEquals(bank.toString(), company.getJSONArray("companyList").getJSONObject(0).getString("code"));
        JSONArray list = ((JSONObject) ok("/sysUser/getUserList", page(json("userName", name)))).getJSONArray("list");
        // Users inside an institution list as 金融机构用户.
        assertEquals("金融机构用户", list.getJSONObject(0).getString("companyTypeStr"));
    }

    @Test
    void registerForgetAndOwnReset() throws Exception {
        String name = "r" + System.nanoTime();
        // A phone number derived from nanoTime so that runs don't collide; a remainder of 12345678
        // gives 13512345678, and a smaller remainder gives fewer digits.
        String phone = "135" + (System.nanoTime() % 100000000);
        // A uuid never issued for this phone is refused before any account is made.
        fails("/sysUser/register", json("userName", name, "password", "p1", "phoneNumber", phone, "uuid", "bad"), "短信验证码无效或已过期");
        // call answers the whole response, and its content must be the success text.
        assertEquals("注册成功！", ((JSONObject) call("/sysUser/register",
                json("userName", name, "password", "p1", "phoneNumber", phone, "uuid", sms(phone), "code", "0000"))).getString("content"));

        String token = login(name, "p1");
        assertEquals(name, callWith(token, "/sysUser/getLoginUser", null).getJSONObject("content").getString("userName"));
        // With a wrong old password the change is refused as 原密码错误; with the right one the answer
        // is code 200, and the login with p2 confirms it.
        assertEquals("原密码错误", callWith(token, "/sysUser/ownResetPassword", json("oldPassword", "x", "newPassword", "p2")).getString("msg"));
        assertEquals(200, callWith(token, "/sysUser/ownResetPassword", json("oldPassword", "p1", "newPassword", "p2")).getIntValue("code"));
        login(name, "p2");

        // Recovery by phone needs a fresh SMS uuid for the same phone; the login with p3 then
        // checks the new password.
        ok("/sysUser/forgetPassword", json("phoneNumber", phone, "uuid", sms(phone), "code", "0000", "password", "p3"));
        login(name, "p3");
    }
}
