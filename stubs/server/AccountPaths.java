// Part of the API server stand-in (see StubServer): the account paths (register, profile completion, account, tags, payment security, settings).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class AccountPaths {
    private static int nextTid = 1;

    static void register() {
        UserStore users = StubServer.users;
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
            JSONArray tags = tags(user);
            int tid = r.integer("tid", 0);
            if (tid == 0) {
                JSONObject tag = new JSONObject(true);
                tag.put("tid", nextTid++);
                tag.put("uid", user.getLongValue("uid"));
                tag.put("name", name.trim());
                tag.put("main_tag", tags.isEmpty() ? 1 : 0);
                tags.add(tag);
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

    private static JSONObject tag(JSONObject user, int tid) {
        for (Object t : tags(user)) {
            if (((JSONObject) t).getIntValue("tid") == tid) {
                return (JSONObject) t;
            }
        }
        return null;
    }
}
