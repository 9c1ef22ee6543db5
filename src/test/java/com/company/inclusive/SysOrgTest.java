/*
 * Checks departments, menus, posts and roles with create, read-back, update and delete calls,
 * naming each test's rows with a System.nanoTime() suffix. Ids are never taken from the save
 * answers. Instead, each test finds its new row by name in a list through named, then uses that id
 * for children, updates and deletes. Order within a test matters: children need the parent's id,
 * and the final absence checks need the delete to have run.
 */
package com.company.inclusive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Departments, menus, posts and roles, passed to the system service.
 */
class SysOrgTest extends BaseTest {

    /**
     * Returns the first row whose key field equals name exactly, or null when none does; rows
     * lacking key never match.
     */
    private static JSONObject named(JSONArray list, String key, String name) {
        return list.stream().map(o -> (JSONObject) o).filter(o -> name.equals(o.getString(key))).findFirst().orElse(null);
    }

    @Test
    void departments() throws Exception {
        String name = "部门" + System.nanoTime();
        // parentId 0 makes this a top-level department.
        ok("/sysDept/saveOrUpdateDept", json("deptName", name, "parentId", 0, "sort", 1));
        Long id = named(((JSONObject) ok("/sysDept/getPageDept", page(json("deptName", name)))).getJSONArray("list"), "deptName", name).getLong("id");
        ok("/sysDept/saveOrUpdateDept", json("deptName", name + "子", "parentId", id, "sort", 1));
        // A child department must not appear in the first-level list.
        assertTrue(named(ok("/sysDept/getFirstDept", null), "deptName", name + "子") == null);
        Long child = named(ok("/sysDept/getAllDept", null), "deptName", name + "子").getLong("id");
        // The detail must report the parent id given at save.
        assertEquals(id, ((JSONObject) ok("/sysDept/getGetDept", json("id", child))).getLong("parentId"));
        ok("/sysDept/deleteDept", json("id", child));
        // Once deleted, the child is gone from the full list.
        assertTrue(named(ok("/sysDept/getAllDept", null), "deptName", name + "子") == null);
    }

    @Test
    void menus() throws Exception {
        String name = "菜单" + System.nanoTime();
        // A top-level menu of type 0; a child of type 1 is added under it next.
        ok("/sysMenu/saveMenu", json("menuName", name, "parentId", 0, "path", "/a", "sort", 1, "menuType", 0));
        Long id = named(ok("/sysMenu/getManageMenu", json("menuName", name)), "menuName", name).getLong("id");
        ok("/sysMenu/saveMenu", json("menuName", name + "子", "parentId", id, "path", "/a/b", "sort", 1, "menuType", 1));
        JSONObject tree = named(ok("/sysMenu/getListMenu", null), "menuName", name);
        // The list answers a tree, and the child must be the first entry in its parent's children.
        assertEquals(name + "子", tree.getJSONArray("children").getJSONObject(0).getString("menuName"));
        assertTrue(named(ok("/sysMenu/getSelectMenu", null), "menuName", name) != null);

        // The update by id changes the name and moves the path from /a to /c.
        ok("/sysMenu/updateMenu", json("id", id, "menuName", name + "改", "parentId", 0, "path", "/c", "sort", 2, "menuType", 0));
        assertEquals("/c", ((JSONObject) ok("/sysMenu/getGetMenu", json("id", id))).getString("path"));
        // The child is looked up by its own name, because the parent has been renamed.
        Long child = named(ok("/sysMenu/getManageMenu", json("menuName", name + "子")), "menuName", name + "子").getLong("id");
        ok("/sysMenu/deleteMenu", json("id", child));
        // After the delete, the child must not be found among the rows this search answers.
        assertTrue(named(ok("/sysMenu/getManageMenu", json("menuName", name)), "menuName", name + "子") == null);
    }

    @Test
    void postsAreSavedPagedAndExported() throws Exception {
        String name = "岗位" + System.nanoTime();
        // Status 0 is expected to list as 启用.
        ok("/sysPost/saveOrUpdatePost", json("postCode", "P1", "postName", name, "postSort", 1, "status", 0));
        JSONObject row = ((JSONObject) ok("/sysPost/getPagePost", page(json("postName", name)))).getJSONArray("list").getJSONObject(0);
        assertEquals("启用", row.getString("statusStr"));
        Long id = row.getLong("id");
        assertTrue(((String) ok("/sysPost/exportPagePost", page(json("postName", name)))).endsWith(".xlsx"));
        // A name that no post has gives an empty export, which is refused with this message.
        fails("/sysPost/exportPagePost", page(json("postName", "没有" + name)), "没有查询到岗位信息数据，无法导出！");
        whileBlocked("data", () -> fails("/sysPost/exportPagePost", page(json("postName", name)), "导出文件失败，请重试！"));

        // Saving again with the id updates the post: the code goes from P1 to P2 and the status to
        // 1.
        ok("/sysPost/saveOrUpdatePost", json("id", id, "postCode", "P2", "postName", name, "postSort", 1, "status", 1));
        assertEquals("P2", ((JSONObject) ok("/sysPost/getGetPost", json("id", id))).getString("postCode"));
        JSONArray all = ok("/sysPost/getAllPost", null);
        // The all-posts answer holds option rows, with the post name under value.
        assertTrue(named(all, "value", name) != null);
        ok("/sysPost/deletePost", json("id", id));
        assertTrue(named(ok("/sysPost/getAllPost", null), "value", name) == null);
    }

    @Test
    void roles() throws Exception {
        String name = "角色" + System.nanoTime();
        // Sent with an empty menuIds array, so the role starts with no menus.
        ok("/sysRole/saveRole", json("roleName", name, "roleKey", "k", "sort", 1, "status", 0, "menuIds", new JSONArray()));
        Long id = ((JSONObject) ok("/sysRole/getPageRole", page(json("roleName", name)))).getJSONArray("list").getJSONObject(0).getLong("id");
        // The update by id changes roleKey from k to k2, without sending menuIds.
        ok("/sysRole/updateRole", json("id", id, "roleName", name, "roleKey", "k2", "sort", 1, "status", 0));
        assertEquals("k2", ((JSONObject) ok("/sysRole/getRole", json("id", id))).getString("roleKey"));
        // The all-roles answer also carries the name under value.
        assertTrue(named(ok("/sysRole/getAllRole", null), "value", name) != null);
        ok("/sysRole/deleteRole", json("id", id));
        assertTrue(named(ok("/sysRole/getAllRole", null), "value", name) == null);
    }
}
