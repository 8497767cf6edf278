// Part of the API server stand-in (see StubServer): the account paths (register, profile completion, account, bindings, tags, payment security, settings).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class AccountPaths {
    private static int nextTid = 1;
    /** Orders for the real-person check (OrderInfo and uid, paid). */
    public static final JSONArray verifyOrders = new JSONArray();
    /** Words that check/text refuses in nicknames and tags; none until added. */
    public static final java.util.Set<String> blockedWords = java.util.concurrent.ConcurrentHashMap.newKeySet();

    static void register() {
        UserStore users = StubServer.users;
        registerProfileCompletion(users);
        registerSettings();
        registerFaceCheck();
        registerPreRegister(users);
        registerBindings(users);
        StubServer.on("lingzhu/user/logout", r -> {
            JSONObject user = r.user();
            if (user != null) {
                // A fresh token that nobody holds replaces the user's one.
                users.signIn(user).remove("token");
            }
            return StubServer.Reply.ok(null, "已退出登录");
        });
        StubServer.on("user/editNickname", r -> signedIn(r, user -> {
            String nickname = r.string("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "昵称不能为空");
            }
            user.put("nickname", nickname.trim());
            return StubServer.Reply.ok(null, "昵称已修改");
        }));
        StubServer.on("lingzhu/user/update/passphrase", r -> signedIn(r, user -> {
            if (!users.useCode(user.getString("phone"), r.params.getLongValue("code"))) {
                return StubServer.Reply.fail(403, "验证码错误");
            }
            user.put("passphrase", r.string("passphrase"));
            user.put("capital_pwd", 1);
            return StubServer.Reply.ok(null, "资金密码已设置");
        }));
        StubServer.on("lingzhu/user/update/passphrase/old", r -> signedIn(r, user -> {
            if (user.getString("passphrase") == null || !user.getString("passphrase").equals(r.string("old_passphrase"))) {
                return StubServer.Reply.fail(403, "原资金密码错误");
            }
            if (r.string("passphrase") == null || r.string("passphrase").isEmpty()) {
                return StubServer.Reply.fail(400, "请输入新的资金密码");
            }
            user.put("passphrase", r.string("passphrase"));
            return StubServer.Reply.ok(null, "资金密码已修改");
        }));
        // The real-person check: the face-check stand-in never verifies, so data stays null until a check passes.
        StubServer.on("lingzhu/verify/check", r -> signedIn(r, user -> StubServer.Reply.ok(user.get("verify"))));
        StubServer.on("lingzhu/tag/listUserTags", r -> {
            JSONObject owner = users.byUid(r.string("target_uid"));
            JSONObject data = new JSONObject();
            data.put("tags", owner == null ? new JSONArray() : tags(owner));
            return StubServer.Reply.ok(data);
        });
        StubServer.on("lingzhu/tag/handle", r -> signedIn(r, user -> {
            String name = r.string("name");
            if (name == null || name.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "标签不能为空");
            }
            int tid = r.integer("tid", 0);
            if (tid == 0) {
                addTag(user, name);
                return StubServer.Reply.ok(null, "标签已添加");
            }
            JSONObject tag = tag(user, tid);
            if (tag == null) {
                return StubServer.Reply.fail(404, "标签不存在");
            }
            tag.put("name", name.trim());
            return StubServer.Reply.ok(null, "标签已修改");
        }));
        StubServer.on("lingzhu/tag/delete", r -> signedIn(r, user -> {
            JSONObject tag = tag(user, r.integer("tid", 0));
            if (tag == null) {
                return StubServer.Reply.fail(404, "标签不存在");
            }
            tags(user).remove(tag);
            return StubServer.Reply.ok(null, "标签已删除");
        }));
        StubServer.on("lingzhu/tag/setAsMainTag", r -> signedIn(r, user -> {
            JSONObject tag = tag(user, r.integer("tid", 0));
            if (tag == null) {
                return StubServer.Reply.fail(404, "标签不存在");
            }
            for (Object t : tags(user)) {
                ((JSONObject) t).put("main_tag", t == tag ? 1 : 0);
            }
            return StubServer.Reply.ok(null, "已设为主标签");
        }));
    }

    /** What the WeChat Pay SDK is handed for an order: its prepay id is the order's id. */
    static JSONObject wechatPay(JSONObject order) {
        JSONObject wechat = new JSONObject(true);
        // The WeChat Pay SDK's request also carries a partner id, package value, nonce string and
        // signature. This stub leaves all of those out and sends an empty appid.
        wechat.put("appid", "");
        wechat.put("prepayid", order.getString("orderid"));
        wechat.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        return wechat;
    }

    /** The paid real-person check: its orders stay unpaid until a payment service confirms one (none can here). */
    static void registerFaceCheck() {
        StubServer.on("lingzhu/verify/payment/check", r -> signedIn(r, user -> StubServer.Reply.ok(paidVerify(user))));
        StubServer.on("lingzhu/verify/prepay", r -> signedIn(r, user -> {
            JSONObject order = new JSONObject(true);
            order.put("oid", verifyOrders.size() + 1);
            order.put("orderid", "V" + System.currentTimeMillis() + verifyOrders.size());
            order.put("uid", user.getString("uid"));
            order.put("payMoney", "1");
            order.put("orderSign", "");
            order.put("wechatpay", wechatPay(order));
            order.put("paid", false);
            verifyOrders.add(order);
            return StubServer.Reply.ok(order);
        }));
        StubServer.on("lingzhu/verify/token", r -> signedIn(r, user -> {
            if (!paidVerify(user)) {
                return StubServer.Reply.fail(402, "请先支付认证费用");
            }
            JSONObject ticket = new JSONObject(true);
            ticket.put("ticket_id", "T" + user.getString("uid") + System.currentTimeMillis());
            ticket.put("token", java.util.UUID.randomUUID().toString());
            user.put("verify_ticket", ticket.getString("ticket_id"));
            return StubServer.Reply.ok(ticket);
        }));
        // The result comes from the face-check service, which passes nobody here.
        StubServer.on("lingzhu/verify/callback", r -> signedIn(r, user -> StubServer.Reply.fail(403, "认证未通过")));
    }

    private static boolean paidVerify(JSONObject user) {
        return verifyOrders.stream().anyMatch(o -> user.getString("uid").equals(((JSONObject) o).getString("uid")) && ((JSONObject) o).getBooleanValue("paid"));
    }

    /** The settings paths: privacy (1 everyone, 2 whom I follow) and the living address. */
    static void registerSettings() {
        String[] privacyKeys = {"chatPermission", "commentPermission", "statusPermission"};
        StubServer.on("user/getPrivacy", r -> signedIn(r, user -> {
            JSONObject privacy = new JSONObject(true);
            for (String key : privacyKeys) {
                privacy.put(key, user.getIntValue(key) == 0 ? 1 : user.getIntValue(key));
            }
            return StubServer.Reply.ok(privacy);
        }));
        StubServer.on("user/setPrivacy", r -> signedIn(r, user -> {
            for (String key : privacyKeys) {
                int value = r.integer(key, 0);
                if (value == 1 || value == 2) {
                    user.put(key, value);
                }
            }
            return StubServer.Reply.ok(null, "设置成功");
        }));
        StubServer.on("lingzhu/user/update/live/address", r -> signedIn(r, user -> {
            if (r.string("live_address") == null || r.string("live_address").isEmpty()) {
                return StubServer.Reply.fail(400, "请选择地址");
            }
            user.put("live_address", r.string("live_address"));
            user.put("live_lat", r.params.getDoubleValue("lat"));
            user.put("live_lng", r.params.getDoubleValue("lng"));
            return StubServer.Reply.ok(null, "居住地已更新");
        }));
        StubServer.on("lingzhu/user/update/show/live/address", r -> signedIn(r, user -> {
            user.put("show_live_address", r.integer("show_live_address", 2) == 1 ? 1 : 2);
            return StubServer.Reply.ok(null, "设置成功");
        }));
        StubServer.page("qa1/index.html", "帮助中心", "常见问题：如何修改昵称？在个人资料中点击昵称即可修改。");
        StubServer.page("help/index.html", "帮助中心", "常见问题：如何修改昵称？在个人资料中点击昵称即可修改。");
        StubServer.page("help/kycLevel.html", "认证等级说明", "完成实名认证和视频认证后，认证等级依次提升。");
    }

    /** The paths of registering and completing the profile (CompleteUserInfoActivity). */
    static void registerProfileCompletion(UserStore users) {
        // Also asked before registering (no one signed in yet).
        StubServer.on("invite/checkInviteCode", r -> {
            JSONObject user = r.user();
            JSONObject inviter = byInviteCode(users, r.string("inviteCode"));
            JSONObject data = new JSONObject();
            data.put("isValid", inviter != null && inviter != user ? 1 : 0);
            data.put("isPreRegisterUser", user == null ? 0 : user.getIntValue("isPreRegisterUser"));
            return StubServer.Reply.ok(data);
        });
        StubServer.on("user/getDefaultNickname", r -> signedIn(r, user -> {
            String phone = user.getString("phone");
            return StubServer.Reply.ok("用户" + (phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : user.getString("uid")));
        }));
        StubServer.on("check/text", r -> {
            String text = r.string("text") == null ? "" : r.string("text");
            JSONArray found = new JSONArray();
            for (String word : blockedWords) {
                if (text.contains(word)) {
                    found.add(word);
                }
            }
            JSONObject bean = new JSONObject();
            bean.put("code", found.isEmpty() ? "0" : "1");
            bean.put("message", found.isEmpty() ? "" : "含有不允许使用的词语");
            bean.put("content", text);
            bean.put("data", found);
            return StubServer.Reply.ok(bean);
        });
        // People to follow: finished users whom the user does not follow yet, newest first, a page at a time.
        StubServer.on("user/recommendFollow", r -> signedIn(r, user -> {
            java.util.Set<String> followed = ProfilePaths.set(ProfilePaths.follows, user.getString("uid"));
            JSONArray all = new JSONArray();
            for (JSONObject other : users.all()) {
                if (other != user && other.getIntValue("user_type") == 2 && !followed.contains(other.getString("uid"))) {
                    JSONObject bean = new JSONObject(true);
                    bean.put("uid", other.getString("uid"));
                    bean.put("nickname", other.getString("nickname"));
                    bean.put("selfie", other.getString("selfie"));
                    bean.put("isLeader", other.getIntValue("isLeader"));
                    all.add(0, bean);
                }
            }
            int size = Math.max(1, r.integer("size", 8));
            int from = (Math.max(1, r.integer("page", 1)) - 1) * size % Math.max(1, all.size());
            return StubServer.Reply.ok(new JSONArray(all.subList(from, Math.min(all.size(), from + size))));
        }));
        StubServer.on("user/completeUserInfoV3", r -> signedIn(r, user -> {
            String nickname = r.string("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "昵称不能为空");
            }
            JSONObject inviter = byInviteCode(users, r.string("inviteCode"));
            if (inviter != null) {
                user.put("inviter_uid", inviter.getString("uid"));
            }
            user.put("nickname", nickname.trim());
            if (r.integer("sex", 0) != 0) {
                user.put("sex", r.integer("sex", 0));
            }
            if (r.string("selfie") != null && !r.string("selfie").isEmpty()) {
                user.put("selfie", r.string("selfie"));
            }
            // The tags sent replace the user's tags; those kept keep their ids.
            JSONArray names = r.params.getJSONArray("tagList");
            if (names != null) {
                tags(user).removeIf(t -> !names.contains(((JSONObject) t).getString("name")));
                for (int i = 0; i < names.size(); i++) {
                    String name = names.getString(i);
                    if (tags(user).stream().noneMatch(t -> name.equals(((JSONObject) t).getString("name")))) {
                        addTag(user, name);
                    }
                }
            }
            JSONArray followList = r.params.getJSONArray("followList");
            for (int i = 0; followList != null && i < followList.size(); i++) {
                if (users.byUid(followList.getString(i)) != null) {
                    ProfilePaths.set(ProfilePaths.follows, user.getString("uid")).add(followList.getString(i));
                }
            }
            user.put("user_type", 2);
            user.put("isPreRegisterUser", 0);
            return StubServer.Reply.ok(null, "资料已完善");
        }));
    }

    /** Account info: sex, a second account (phone or email) checked by its code, the Alipay account withdrawals go to. */
    private static void registerBindings(UserStore users) {
        StubServer.on("lingzhu/user/update/sex", r -> signedIn(r, user -> {
            int sex = r.integer("sex", 0);
            if (sex != 1 && sex != 2) {
                return StubServer.Reply.fail(400, "请选择性别");
            }
            user.put("sex", sex);
            return StubServer.Reply.ok(null, "性别已修改");
        }));
        StubServer.on("lingzhu/user/associated/phone", r -> bindAccount(users, r, "phone"));
        StubServer.on("lingzhu/user/associated/email", r -> bindAccount(users, r, "email"));
        StubServer.on("lingzhu/user/bindALipay", r -> signedIn(r, user -> {
            if (OrderPaths.empty(r.string("alipay_name")) || OrderPaths.empty(r.string("alipay_account"))) {
                return StubServer.Reply.fail(400, "请填写真实姓名和支付宝账号");
            }
            user.put("alipay_name", r.string("alipay_name"));
            user.put("alipay_account", r.string("alipay_account"));
            return StubServer.Reply.ok(null, "绑定成功");
        }));
    }

    /** Binds the phone or email sent, with the code issued for it, to the signed-in user. */
    private static StubServer.Reply bindAccount(UserStore users, StubServer.Request r, String key) throws Exception {
        return signedIn(r, user -> {
            String account = r.string(key);
            if (OrderPaths.empty(account)) {
                return StubServer.Reply.fail(400, "phone".equals(key) ? "请输入手机号" : "请输入邮箱");
            }
            if (!users.useCode(account, r.params.getLongValue("code"))) {
                return StubServer.Reply.fail(403, "验证码错误或已过期");
            }
            if (!users.bind(user.getString("uid"), account)) {
                return StubServer.Reply.fail(409, "phone".equals(key) ? "该手机号已绑定其他账号" : "该邮箱已绑定其他账号");
            }
            user.put(key, account);
            return StubServer.Reply.ok(null, "绑定成功");
        });
    }

    /** Pre-registration: a user without an invite code leaves nickname and tags and waits a day for a code. */
    private static void registerPreRegister(UserStore users) {
        // The wait-for-code screen's ticker (ConstantlyStatusBean: selfie, text): the newest public statuses.
        StubServer.on("statusInfo/listConstantlyStatus", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject s : StatusPaths.list(StatusPaths.statuses, s -> s.getIntValue("viewPermission") == 0)) {
                JSONObject content = s.get("statusFeedContent") instanceof JSONObject ? s.getJSONObject("statusFeedContent") : new JSONObject();
                if (list.size() < r.integer("size", 20) && !OrderPaths.empty(content.getString("text"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("selfie", s.getString("selfie"));
                    row.put("text", s.getString("nickname") + "：" + content.getString("text"));
                    list.add(row);
                }
            }
            return StubServer.Reply.ok(list);
        });
        StubServer.on("user/checkPreRegister", r -> signedIn(r, user -> {
            String phone = r.string("phone");
            String code = r.string("code");
            if (phone == null || code == null || !code.matches("\\d+") || !users.useCode(phone, Long.parseLong(code))) {
                return StubServer.Reply.fail(400, "验证码错误");
            }
            JSONObject held = users.byAccount(phone) != null ? users.byAccount(phone) : user;
            JSONObject data = new JSONObject();
            data.put("isPreRegisterUser", held.getIntValue("isPreRegisterUser"));
            data.put("preRegisterInfo", held.get("preRegisterInfo"));
            return StubServer.Reply.ok(data);
        }));
        StubServer.on("user/preRegister", r -> signedIn(r, user -> {
            String nickname = r.string("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "昵称不能为空");
            }
            long now = System.currentTimeMillis() / 1000;
            JSONObject info = new JSONObject(true);
            info.put("id", user.getString("uid"));
            info.put("nickname", nickname.trim());
            info.put("selfie", r.string("selfie"));
            info.put("sex", r.integer("sex", 0));
            info.put("phone", r.string("phone") == null || r.string("phone").isEmpty() ? user.getString("phone") : r.string("phone"));
            info.put("nameType", r.integer("nameType", 0));
            info.put("tagList", r.params.getJSONArray("tagList") == null ? new JSONArray() : r.params.getJSONArray("tagList"));
            info.put("createTime", String.valueOf(now));
            info.put("expireAt", now + 24 * 3600);
            info.put("remainingTime", 24 * 3600);
            user.put("isPreRegisterUser", 1);
            user.put("preRegisterInfo", info);
            return StubServer.Reply.ok(info, "已提交，等待邀请码");
        }));
        StubServer.on("user/preRegisterComplete", r -> signedIn(r, user -> {
            JSONObject info = user.getJSONObject("preRegisterInfo");
            JSONObject inviter = byInviteCode(users, r.string("inviteCode"));
            if (info == null || inviter == null || inviter == user) {
                return StubServer.Reply.fail(400, info == null ? "未预注册" : "邀请码无效");
            }
            user.put("inviter_uid", inviter.getString("uid"));
            user.put("nickname", info.getString("nickname"));
            JSONArray names = info.getJSONArray("tagList");
            for (int i = 0; names != null && i < names.size(); i++) {
                addTag(user, names.getString(i));
            }
            JSONArray followList = r.params.getJSONArray("followList");
            for (int i = 0; followList != null && i < followList.size(); i++) {
                if (users.byUid(followList.getString(i)) != null) {
                    ProfilePaths.set(ProfilePaths.follows, user.getString("uid")).add(followList.getString(i));
                }
            }
            user.put("user_type", 2);
            user.put("isPreRegisterUser", 0);
            user.remove("preRegisterInfo");
            return StubServer.Reply.ok(user);
        }));
    }

    /** The code a user invites others with; the server makes one on first use. */
    public static String inviteCode(JSONObject user) {
        if (user.getString("invite_code") == null) {
            user.put("invite_code", "LZ" + user.getString("uid"));
        }
        return user.getString("invite_code");
    }

    private static JSONObject byInviteCode(UserStore users, String code) {
        for (JSONObject u : users.all()) {
            if (code != null && code.equalsIgnoreCase(inviteCode(u))) {
                return u;
            }
        }
        return null;
    }

    interface UserHandler {
        StubServer.Reply handle(JSONObject user) throws Exception;
    }

    /** Runs the handler for the signed-in user, or refuses when the token is unknown. */
    static StubServer.Reply signedIn(StubServer.Request r, UserHandler handler) throws Exception {
        JSONObject user = r.user();
        return user == null ? StubServer.Reply.fail(401, "登录已失效，请重新登录") : handler.handle(user);
    }

    /** The user's tags (TagBean: tid, uid, name, main_tag). */
    public static JSONArray tags(JSONObject user) {
        JSONArray tags = user.getJSONArray("tags");
        if (tags == null) {
            tags = new JSONArray();
            user.put("tags", tags);
        }
        return tags;
    }

    private static void addTag(JSONObject user, String name) {
        JSONArray tags = tags(user);
        JSONObject tag = new JSONObject(true);
        tag.put("tid", nextTid++);
        tag.put("uid", user.getLongValue("uid"));
        tag.put("name", name.trim());
        tag.put("main_tag", tags.isEmpty() ? 1 : 0);
        tags.add(tag);
    }

    private static JSONObject tag(JSONObject user, int tid) {
        for (Object t : tags(user)) {
            if (((JSONObject) t).getIntValue("tid") == tid) {
                return (JSONObject) t;
            }
        }
        return null;
    }
}
