// Part of the API server stand-in (see StubServer): the accounts it holds in memory, their
// tokens, passwords and the verification codes it has issued.
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UserStore {
    private final Map<String, JSONObject> byUid = new LinkedHashMap<>();
    private final Map<String, String> uidByAccount = new HashMap<>();
    private final Map<String, String> uidByToken = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Long> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10001;

    synchronized long nextId() {
        return nextId++;
    }

    /** Issues a six-digit code for a phone number or an email address. */
    public synchronized long issueCode(String account) {
        long code = 100000 + random.nextInt(900000);
        codes.put(account, code);
        return code;
    }

    /** The last code issued for the account and not yet used, or null. */
    public synchronized Long lastCode(String account) {
        return codes.get(account);
    }

    /** Checks a code and uses it up. */
    public synchronized boolean useCode(String account, long code) {
        Long issued = codes.get(account);
        if (issued == null || issued != code) {
            return false;
        }
        codes.remove(account);
        return true;
    }

    public synchronized JSONObject byAccount(String account) {
        String uid = account == null ? null : uidByAccount.get(account);
        return uid == null ? null : byUid.get(uid);
    }

    public synchronized JSONObject byUid(String uid) {
        return byUid.get(uid);
    }

    /** Every user held, in the order they registered. */
    public synchronized List<JSONObject> all() {
        return new ArrayList<>(byUid.values());
    }

    /** The user the token belongs to; when a uid header is sent it has to match. */
    public synchronized JSONObject byToken(String token, String uid) {
        String owner = token == null ? null : uidByToken.get(token);
        if (owner == null || (uid != null && !uid.isEmpty() && !"0".equals(uid) && !uid.equals(owner))) {
            return null;
        }
        return byUid.get(owner);
    }

    /**
     * Registers a new account. user_type 1 marks a user who still has to complete the profile;
     * registerType 2 is phone, 3 is email (the app's account_type), kept as the user's
     * register_type 1 (phone) or 2 (email) that the account screens read.
     */
    public synchronized JSONObject create(String phone, String email, int registerType) {
        String uid = String.valueOf(nextId++);
        JSONObject user = new JSONObject(true);
        user.put("uid", uid);
        user.put("phone", phone == null ? "" : phone);
        user.put("email", email == null ? "" : email);
        user.put("nickname", "");
        user.put("user_type", 1);
        user.put("register_type", registerType == 3 ? 2 : 1);
        user.put("yunchat_id", "im" + uid);
        user.put("yunchat_token", UUID.randomUUID().toString().replace("-", ""));
        user.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        user.put("balance", "0");
        user.put("cash", "0");
        byUid.put(uid, user);
        if (phone != null && !phone.isEmpty()) {
            uidByAccount.put(phone, uid);
        }
        if (email != null && !email.isEmpty()) {
            uidByAccount.put(email, uid);
        }
        return user;
    }

    /** Binds one more phone number or email address to the user, unless another user holds it. */
    public synchronized boolean bind(String uid, String account) {
        String owner = uidByAccount.get(account);
        if (owner != null && !owner.equals(uid)) {
            return false;
        }
        uidByAccount.put(account, uid);
        return true;
    }

    public synchronized void setPassword(String uid, String password) {
        passwords.put(uid, password);
    }

    public synchronized boolean checkPassword(String uid, String password) {
        String stored = passwords.get(uid);
        return stored != null && stored.equals(password);
    }

    /** Whether the user holds a token now (is signed in). */
    public synchronized boolean signedIn(String uid) {
        return uidByToken.containsValue(uid);
    }

    /** Signs the user in: a new token replaces the old one, and the user is returned with it. */
    public synchronized JSONObject signIn(JSONObject user) {
        String uid = user.getString("uid");
        uidByToken.values().removeIf(uid::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        uidByToken.put(token, uid);
        user.put("token", token);
        return user;
    }
}
