// Part of the API server stand-in (see StubServer): the paths of profiles, follows, my page, diamonds, withdrawing, assets and red packets.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ProfilePaths {
    /** Who follows whom: follower uid to the uids followed. */
    public static final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** Close friends: uid to the uids marked as close friends. */
    public static final Map<String, Set<String>> cronies = new ConcurrentHashMap<>();

    static void register() {
        UserStore users = StubServer.users;
        StubServer.on("lingzhu/user/v2/get/uid", r -> {
            JSONObject target = users.byUid(r.string("uid"));
            return target == null ? StubServer.Reply.fail(404, "用户不存在") : StubServer.Reply.ok(profile(target, r.user()));
        });
        StubServer.on("user/attention/add", r -> relation(r, follows, true, "关注成功"));
        StubServer.on("user/attention/remove", r -> {
            StubServer.Reply reply = relation(r, follows, false, "已取消关注");
            return reply.code == 200 ? relation(r, cronies, false, reply.message) : reply;
        });
        StubServer.on("user/attention/addCrony", r -> {
            JSONObject me = r.user();
            if (me != null && !set(follows, me.getString("uid")).contains(r.string("uid"))) {
                return StubServer.Reply.fail(400, "请先关注对方");
            }
            return relation(r, cronies, true, "已设为密友");
        });
        StubServer.on("user/attention/removeCrony", r -> relation(r, cronies, false, "已取消密友"));
        // type 0: whom the user follows; type 1: the user's fans.
        StubServer.on("user/attention/list", r -> {
            String uid = r.string("uid");
            JSONArray list = new JSONArray();
            if (r.integer("page", 1) <= 1) {
                for (JSONObject other : usersIn(r.integer("type", 0) == 0 ? set(follows, uid) : fansOf(uid))) {
                    list.add(profile(other, r.user()));
                }
            }
            return StubServer.Reply.ok(list);
        });
    }

    static Set<String> set(Map<String, Set<String>> map, String uid) {
        return map.computeIfAbsent(uid == null ? "" : uid, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    static Set<String> fansOf(String uid) {
        Set<String> fans = new LinkedHashSet<>();
        follows.forEach((follower, followed) -> {
            if (followed.contains(uid)) {
                fans.add(follower);
            }
        });
        return fans;
    }

    private static java.util.List<JSONObject> usersIn(Set<String> uids) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (String uid : new java.util.ArrayList<>(uids)) {
            JSONObject u = StubServer.users.byUid(uid);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    /** A user as the viewer sees it (UserBean): counts and the viewer's relation to the user. */
    static JSONObject profile(JSONObject user, JSONObject viewer) {
        JSONObject p = new JSONObject(true);
        String uid = user.getString("uid");
        for (String key : new String[]{"uid", "nickname", "sex", "selfie", "yunchat_id", "user_type", "tags", "signature"}) {
            if (user.containsKey(key)) {
                p.put(key, user.get(key));
            }
        }
        p.put("fans_number", fansOf(uid).size());
        p.put("follow_number", set(follows, uid).size());
        String me = viewer == null ? null : viewer.getString("uid");
        boolean follow = me != null && set(follows, me).contains(uid);
        p.put("follow", follow ? 1 : 0);
        p.put("interest", follow && set(follows, uid).contains(me) ? 1 : 0);
        p.put("friend_weight", me != null && set(cronies, me).contains(uid) ? 1 : 0);
        return p;
    }

    private static StubServer.Reply relation(StubServer.Request r, Map<String, Set<String>> map, boolean add, String message) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "登录已失效，请重新登录");
        }
        String target = r.string("uid");
        if (StubServer.users.byUid(target) == null || target.equals(me.getString("uid"))) {
            return StubServer.Reply.fail(400, "不能对该用户操作");
        }
        if (add) {
            set(map, me.getString("uid")).add(target);
        } else {
            set(map, me.getString("uid")).remove(target);
        }
        return StubServer.Reply.ok(null, message);
    }
}
