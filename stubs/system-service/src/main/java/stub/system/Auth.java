// Part of the stand-in for the platform's system service (not the real service):
// the sign-in secret, tokens, picture and sms codes, and the current user of a request.
package stub.system;

import static stub.system.Store.*;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

@Component
public class Auth {
    private static final SecureRandom RND = new SecureRandom();

    /** Base64 of 32 random bytes, made once at start; handed out with every token. */
    final String secret;
    private final Store store;
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();    // login_user_key → userId
    private final Map<String, String[]> sms = new ConcurrentHashMap<>();     // uuid → {phoneNumber, code}
    private final Map<String, String> pictures = new ConcurrentHashMap<>();  // uuid → picture code

    Auth(Store store) {
        this.store = store;
        byte[] key = new byte[32];
        RND.nextBytes(key);
        secret = Base64.getEncoder().encodeToString(key);
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    static String code(int digits) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < digits; i++) s.append(RND.nextInt(10));
        return s.toString();
    }

    /** A new token for the user: HS256 with the secret, claim login_user_key = a fresh uuid. */
    String sign(Long userId) {
        String key = uuid();
        sessions.put(key, userId);
        return Jwts.builder().claim("login_user_key", key).signWith(SignatureAlgorithm.HS256, secret).compact();
    }

    /** A picture code: keeps a random code under a fresh uuid; the "image" is the base64 of the code text. */
    Map<String, Object> picture() {
        String uuid = uuid(), code = code(4);
        pictures.put(uuid, code);
        return Store.map("uuid", uuid, "img", Base64.getEncoder().encodeToString(code.getBytes(StandardCharsets.UTF_8)));
    }

    /** Issues a uuid for an sms "sent" to phoneNumber (nothing is sent; the code is kept, not compared). */
    String sendSms(String phoneNumber) {
        String uuid = uuid();
        sms.put(uuid, new String[] {phoneNumber, code(6)});
        return uuid;
    }

    /** Runs action if the sms uuid was issued for phoneNumber (else refuses), then uses the uuid up. */
    void useSms(Object uuid, Object phoneNumber, Runnable action) {
        String[] s = uuid == null ? null : sms.get(uuid.toString());
        if (s == null || !Store.eq(s[0], phoneNumber)) throw err("短信验证码无效或已过期");
        action.run();
        sms.remove(uuid.toString());
    }

    /** The user named by the request's bearer token; null without a token when not required. */
    Map<String, Object> current(boolean required) {
        ServletRequestAttributes a = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        String h = a == null ? null : a.getRequest().getHeader("Authorization");
        if (Store.blank(h)) {
            if (required) throw err("未登录");
            return null;
        }
        String token = h.trim().startsWith("Bearer ") ? h.trim().substring(7).trim() : h.trim();
        Map<String, Object> u = null;
        try {
            Object key = Jwts.parser().setSigningKey(secret).parseClaimsJws(token).getBody().get("login_user_key");
            Long userId = key == null ? null : sessions.get(key.toString());
            u = userId == null ? null : store.users.get(userId);
        } catch (RuntimeException e) {
            // bad signature or malformed token: treated as not signed in
        }
        if (u == null && required) throw err("登录已失效，请重新登录");
        return u;
    }
}
