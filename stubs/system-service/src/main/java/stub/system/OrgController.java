// Part of the stand-in for the platform's system service (not the real service):
// departments (/sysDept), menus (/sysMenu), posts (/sysPost) and roles (/sysRole).
package stub.system;

import static stub.system.Store.*;

import java.util.*;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.*;

@RestController
public class OrgController {
    private static final String[] DEPT = {"id", "parentId", "deptName", "sort"};
    private static final String[] MENU = {"id", "parentId", "menuName", "path", "sort", "menuType"};
    private static final String[] POST = {"id", "postCode", "postName", "postSort", "status"};
    private static final String[] ROLE = {"id", "roleName", "roleKey", "sort", "status"};

    private final Store s;

    OrgController(Store s) {
        this.s = s;
    }

    private static List<Map<String, Object>> view(List<Map<String, Object>> rows, String... keys) {
        return rows.stream().sorted(BY_SORT).map(r -> pick(r, keys)).collect(Collectors.toList());
    }

    /** Deletes the row named by the request's id, refusing while rows still hang below it. */
    private static void deleteLeaf(Store.Table t, Map<String, Object> b, String notFound, String hasChildren) {
        Object id = t.need(body(b).get("id"), notFound).get("id");
        if (!t.where("parentId", id).isEmpty()) throw err(hasChildren);
        t.delete(id);
    }

    /** Checks that a non-top parentId names an existing row. */
    private static void checkParent(Store.Table t, Map<String, Object> b, String msg) {
        Long parentId = Store.lng(body(b).get("parentId"));
        if (parentId != null && parentId != 0 && t.get(parentId) == null) throw err(msg);
    }

    // ---- departments (parentId 0 = top)

    @PostMapping("/sysDept/saveOrUpdateDept")
    public void saveOrUpdateDept(@RequestBody(required = false) Map<String, Object> b) {
        checkParent(s.depts, b, "上级部门不存在");
        upsert(s.depts, body(b), "deptName", "部门名称不能为空", "部门不存在", DEPT).putIfAbsent("parentId", 0L);
    }

    @PostMapping("/sysDept/deleteDept")
    public void deleteDept(@RequestBody(required = false) Map<String, Object> b) {
        deleteLeaf(s.depts, b, "部门不存在", "存在下级部门，不允许删除");
    }

    @PostMapping("/sysDept/getAllDept")
    public List<Map<String, Object>> getAllDept() {
        return view(s.depts.all(), DEPT);
    }

    @PostMapping("/sysDept/getFirstDept")
    public List<Map<String, Object>> getFirstDept() {
        return view(s.depts.where("parentId", 0), DEPT);
    }

    @PostMapping("/sysDept/getGetDept")
    public Map<String, Object> getGetDept(@RequestBody(required = false) Map<String, Object> b) {
        return pick(s.depts.need(body(b).get("id"), "部门不存在"), DEPT);
    }

    @PostMapping("/sysDept/getPageDept")
    public Map<String, Object> getPageDept(@RequestBody(required = false) Map<String, Object> b) {
        return page(s.depts.all(), b, r -> pick(r, DEPT));
    }

    // ---- menus (menuType 0 directory, 1 menu, 2 button; parentId 0 = top)

    @PostMapping("/sysMenu/saveMenu")
    public void saveMenu(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b);
        req.remove("id");
        menu(req);
    }

    private void menu(Map<String, Object> req) {
        checkParent(s.menus, req, "上级菜单不存在");
        upsert(s.menus, req, "menuName", "菜单名称不能为空", "菜单不存在", MENU).putIfAbsent("parentId", 0L);
    }

    @PostMapping("/sysMenu/updateMenu")
    public void updateMenu(@RequestBody(required = false) Map<String, Object> b) {
        s.menus.need(body(b).get("id"), "菜单不存在");
        menu(b);
    }

    @PostMapping("/sysMenu/deleteMenu")
    public void deleteMenu(@RequestBody(required = false) Map<String, Object> b) {
        deleteLeaf(s.menus, b, "菜单不存在", "存在子菜单，不允许删除");
        // roles no longer list the deleted menu
        s.roles.all().forEach(r -> r.put("menuIds", ((List<?>) r.getOrDefault("menuIds", List.of())).stream()
                .filter(m -> !Store.eq(m, b.get("id"))).collect(Collectors.toList())));
    }

    @PostMapping("/sysMenu/getGetMenu")
    public Map<String, Object> getGetMenu(@RequestBody(required = false) Map<String, Object> b) {
        return pick(s.menus.need(body(b).get("id"), "菜单不存在"), MENU);
    }

    @PostMapping("/sysMenu/getListMenu")
    public List<Map<String, Object>> getListMenu() {
        return tree(s.menus.all(), 0, r -> pick(r, MENU));
    }

    @PostMapping("/sysMenu/getManageMenu")
    public List<Map<String, Object>> getManageMenu(@RequestBody(required = false) Map<String, Object> b) {
        return view(filter(s.menus.all(), body(b)), MENU);
    }

    @PostMapping("/sysMenu/getSelectMenu")
    public List<Map<String, Object>> getSelectMenu() {
        return tree(s.menus.all(), 0, r -> pick(r, "id", "parentId", "menuName"));
    }

    // ---- posts (status 0 启用, 1 禁用)

    @PostMapping("/sysPost/saveOrUpdatePost")
    public void saveOrUpdatePost(@RequestBody(required = false) Map<String, Object> b) {
        upsert(s.posts, body(b), "postName", "岗位名称不能为空", "岗位不存在", POST).putIfAbsent("status", 0);
    }

    @PostMapping("/sysPost/deletePost")
    public void deletePost(@RequestBody(required = false) Map<String, Object> b) {
        s.posts.delete(s.posts.need(body(b).get("id"), "岗位不存在").get("id"));
    }

    @PostMapping("/sysPost/getAllPost")
    public List<Map<String, Object>> getAllPost() {
        return s.posts.all().stream().map(p -> node(p.get("id"), p.get("postName"))).collect(Collectors.toList());
    }

    @PostMapping("/sysPost/getGetPost")
    public Map<String, Object> getGetPost(@RequestBody(required = false) Map<String, Object> b) {
        return pick(s.posts.need(body(b).get("id"), "岗位不存在"), POST);
    }

    @PostMapping("/sysPost/getPagePost")
    public Map<String, Object> getPagePost(@RequestBody(required = false) Map<String, Object> b) {
        return page(s.posts.all(), b, p -> {
            Map<String, Object> v = pick(p, "id", "postCode", "postName", "postSort", "status", "statusStr", "createdTime");
            v.put("statusStr", Store.eq(p.get("status"), 1) ? "禁用" : "启用");
            return v;
        });
    }

    // ---- roles

    @PostMapping("/sysRole/saveRole")
    public void saveRole(@RequestBody(required = false) Map<String, Object> b) {
        Map<String, Object> req = body(b);
        req.remove("id");
        role(req);
    }

    @PostMapping("/sysRole/updateRole")
    public void updateRole(@RequestBody(required = false) Map<String, Object> b) {
        s.roles.need(body(b).get("id"), "角色不存在");
        role(b);
    }

    private void role(Map<String, Object> req) {
        Map<String, Object> r = upsert(s.roles, req, "roleName", "角色名称不能为空", "角色不存在",
                "id", "roleName", "roleKey", "sort", "status", "menuIds");
        r.putIfAbsent("status", 0);
        r.putIfAbsent("menuIds", new ArrayList<>());
    }

    @PostMapping("/sysRole/deleteRole")
    public void deleteRole(@RequestBody(required = false) Map<String, Object> b) {
        s.roles.delete(s.roles.need(body(b).get("id"), "角色不存在").get("id"));
    }

    @PostMapping("/sysRole/getAllRole")
    public List<Map<String, Object>> getAllRole() {
        return s.roles.all().stream().map(r -> node(r.get("id"), r.get("roleName"))).collect(Collectors.toList());
    }

    @PostMapping("/sysRole/getPageRole")
    public Map<String, Object> getPageRole(@RequestBody(required = false) Map<String, Object> b) {
        return page(s.roles.all(), b, r -> pick(r, ROLE));
    }

    @PostMapping("/sysRole/getRole")
    public Map<String, Object> getRole(@RequestBody(required = false) Map<String, Object> b) {
        return pick(s.roles.need(body(b).get("id"), "角色不存在"), "id", "roleName", "roleKey", "sort", "status", "menuIds");
    }
}
