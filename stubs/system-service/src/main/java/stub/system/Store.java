// Part of the stand-in for the platform's system service (not the real service):
// in-memory record tables, small helpers, and the user/company rules the controllers share.
package stub.system;

import java.time.Instant;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class Store {

    /** A refusal: answered as HTTP 400 with the message as plain text. */
    public static class ApiError extends RuntimeException {
        public ApiError(String msg) {
            super(msg);
        }
    }

    /** One kind of record: id → fields, ids handed out in order from 1. */
    public static class Table {
        final String idKey;
        private long next = 1;
        private final Map<Long, Map<String, Object>> rows = new LinkedHashMap<>();

        Table(String idKey) {
            this.idKey = idKey;
        }

        /** Stores r (replacing the row with its id), giving it the next id when it has none. */
        synchronized Map<String, Object> save(Map<String, Object> r) {
            Long id = lng(r.get(idKey));
            if (id == null) {
                id = next++;
                r.put(idKey, id);
            }
            rows.put(id, r);
            return r;
        }

        synchronized Map<String, Object> get(Object id) {
            Long l = lng(id);
            return l == null ? null : rows.get(l);
        }

        Map<String, Object> need(Object id, String msg) {
            Map<String, Object> r = get(id);
            if (r == null) throw err(msg);
            return r;
        }

        synchronized void delete(Object id) {
            rows.remove(lng(id));
        }

        synchronized List<Map<String, Object>> all() {
            return new ArrayList<>(rows.values());
        }

        List<Map<String, Object>> where(String key, Object value) {
            return all().stream().filter(r -> eq(r.get(key), value)).collect(Collectors.toList());
        }
    }

    final Table users = new Table("userId");
    final Table companies = new Table("id");    // enterprises, with their certification fields
    final Table links = new Table("id");        // company–user links {companyId, userId}
    final Table history = new Table("id");      // certification history {companyId, userId, authenticationStatus, remark, createdTime}
    final Table mechanisms = new Table("id");   // institutions
    final Table depts = new Table("id");
    final Table menus = new Table("id");
    final Table posts = new Table("id");
    final Table roles = new Table("id");

    Store() {
        // The one seeded account: admin / admin123, userId 1.
        saveUser(map("userName", "admin", "nickName", "管理员", "password", "admin123", "status", 0),
                null, "userName", "nickName", "password", "status");
    }

    // ---- users and companies

    /**
     * Creates (no userId) or edits a user from the request's fields named by keys; a blank password
     * keeps the old one. companyType is set when not null (new users default to -1, not linked).
     */
    Map<String, Object> saveUser(Map<String, Object> b, Integer companyType, String... keys) {
        Long id = lng(b.get("userId"));
        Map<String, Object> u = id == null ? new LinkedHashMap<>() : new LinkedHashMap<>(users.need(id, "用户不存在"));
        Object oldPassword = u.get("password");
        copy(b, u, keys);
        if (blank(u.get("password"))) u.put("password", oldPassword);
        need(u, "userName", "用户名不能为空");
        boolean taken = users.all().stream()
                .anyMatch(o -> eq(o.get("userName"), u.get("userName")) && !eq(o.get("userId"), u.get("userId")));
        if (taken) throw err("用户名已存在");
        if (id == null) {
            if (blank(u.get("password"))) throw err("密码不能为空");
            u.putIfAbsent("nickName", u.get("userName"));
            u.putIfAbsent("status", 0);
            u.put("companyType", companyType == null ? -1 : companyType);
            u.put("createdTime", now());
        } else if (companyType != null) {
            u.put("companyType", companyType);
        }
        users.save(u);
        u.putIfAbsent("userNum", String.format("U%06d", lng(u.get("userId"))));
        return u;
    }

    /** Links a user to a company (once); a user not yet linked becomes a company user (companyType 0). */
    void link(Map<String, Object> u, Object companyId) {
        Object uid = u.get("userId");
        boolean linked = links.all().stream().anyMatch(l -> eq(l.get("userId"), uid) && eq(l.get("companyId"), companyId));
        if (!linked) links.save(map("companyId", lng(companyId), "userId", lng(uid)));
        if (u.get("companyType") == null || eq(u.get("companyType"), -1)) u.put("companyType", 0);
    }

    List<Map<String, Object>> companiesOf(Object userId) {
        return links.where("userId", userId).stream().map(l -> companies.get(l.get("companyId")))
                .filter(Objects::nonNull).collect(Collectors.toList());
    }

    List<Map<String, Object>> usersOf(Object companyId) {
        return links.where("companyId", companyId).stream().map(l -> users.get(l.get("userId")))
                .filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** The company a user acts for: an institution user's institution, else the main (or first linked) company. */
    Long companyIdOf(Map<String, Object> u) {
        if (eq(u.get("companyType"), 1)) return lng(u.get("companyId"));
        Long main = lng(u.get("mainCompanyId"));
        if (main != null && companies.get(main) != null) return main;
        return companiesOf(u.get("userId")).stream().map(c -> lng(c.get("id"))).findFirst().orElse(null);
    }

    // ---- helpers

    static Long lng(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ((Number) o).longValue();
        String s = o.toString().trim();
        if (s.isEmpty()) return null;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw err("参数格式错误: " + s);
        }
    }

    static String str(Object o) {
        return o == null ? null : o.toString();
    }

    static boolean blank(Object o) {
        return o == null || o.toString().trim().isEmpty();
    }

    /** Equal as text (so 1, 1L and "1" match); null only equals null. */
    static boolean eq(Object a, Object b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static ApiError err(String msg) {
        return new ApiError(msg);
    }

    static Map<String, Object> body(Map<String, Object> b) {
        return b == null ? new LinkedHashMap<>() : b;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    /** An ordered map from key, value pairs (values may be null). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The named fields of r (absent ones as null). */
    static Map<String, Object> pick(Map<String, Object> r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, r.get(k));
        return m;
    }

    static Map<String, Object> node(Object code, Object value) {
        return map("code", str(code), "value", str(value));
    }

    static Object need(Map<String, Object> b, String key, String msg) {
        if (blank(b.get(key))) throw err(msg);
        return b.get(key);
    }

    /** Copies the non-null values of keys from src into dst; ids become Long, menuIds a List of Long. */
    static void copy(Map<String, Object> src, Map<String, Object> dst, String... keys) {
        for (String k : keys) {
            Object v = src.get(k);
            if (v == null) continue;
            if (k.equals("id") || k.endsWith("Id")) v = lng(v);
            else if (v instanceof List) v = ((List<?>) v).stream().map(Store::lng).collect(Collectors.toList());
            dst.put(k, v);
        }
    }

    /** Whether r matches every filled-in filter: fields ending in "Name" fuzzily, the others exactly. */
    static boolean matches(Map<String, Object> r, Map<String, Object> filters) {
        for (Map.Entry<String, Object> f : filters.entrySet()) {
            if (blank(f.getValue())) continue;
            Object v = r.get(f.getKey());
            boolean ok = f.getKey().endsWith("Name") ? v != null && v.toString().contains(f.getValue().toString())
                    : eq(v, f.getValue());
            if (!ok) return false;
        }
        return true;
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, Object> filters) {
        return rows.stream().filter(r -> matches(r, filters)).collect(Collectors.toList());
    }

    /** Filters rows by the request's content and pages them by its pager: {list, pager{current, size, total}}. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> body,
                                    Function<Map<String, Object>, Map<String, Object>> view) {
        Map<String, Object> b = body(body), pager = asMap(b.get("pager"));
        List<Map<String, Object>> hits = filter(rows, asMap(b.get("content")));
        long current = Math.max(1, Optional.ofNullable(lng(pager.get("current"))).orElse(1L));
        long size = Optional.ofNullable(lng(pager.get("size"))).filter(n -> n > 0).orElse(10L);
        List<Map<String, Object>> list = hits.stream().skip((current - 1) * size).limit(size).map(view)
                .collect(Collectors.toList());
        return map("list", list, "pager", map("current", current, "size", size, "total", (long) hits.size()));
    }

    static final Comparator<Map<String, Object>> BY_SORT = Comparator
            .comparing((Map<String, Object> r) -> Optional.ofNullable(lng(r.get("sort"))).orElse(0L))
            .thenComparing(r -> lng(r.get("id")));

    /** The rows below parentId as a tree, each shown by view plus its children, ordered by sort. */
    static List<Map<String, Object>> tree(List<Map<String, Object>> rows, Object parentId,
                                          Function<Map<String, Object>, Map<String, Object>> view) {
        return rows.stream().filter(r -> eq(r.get("parentId"), parentId)).sorted(BY_SORT).map(r -> {
            Map<String, Object> v = view.apply(r);
            v.put("children", tree(rows, r.get("id"), view));
            return v;
        }).collect(Collectors.toList());
    }

    /** id and the ids of every row below it (by parentId), id first. */
    static List<Long> below(Table t, Object id) {
        List<Long> out = new ArrayList<>(List.of(lng(id)));
        List<Map<String, Object>> rows = t.all();
        for (int i = 0; i < out.size(); i++) {
            Long cur = out.get(i);
            for (Map<String, Object> r : rows) {
                Long rid = lng(r.get("id"));
                if (eq(r.get("parentId"), cur) && !out.contains(rid)) out.add(rid);
            }
        }
        return out;
    }

    /**
     * Creates (no id) or updates a row of t from the request's fields named by keys. nameKey must end
     * up filled; a parentId must not be the row itself or below it. New rows get createdTime.
     */
    static Map<String, Object> upsert(Table t, Map<String, Object> b, String nameKey, String nameMsg,
                                      String notFound, String... keys) {
        Long id = lng(b.get("id"));
        Map<String, Object> r = id == null ? new LinkedHashMap<>() : new LinkedHashMap<>(t.need(id, notFound));
        copy(b, r, keys);
        need(r, nameKey, nameMsg);
        if (id != null && r.get("parentId") != null && below(t, id).contains(lng(r.get("parentId")))) {
            throw err("上级不能是自身或其下级");
        }
        if (id == null) r.put("createdTime", now());
        return t.save(r);
    }
}
