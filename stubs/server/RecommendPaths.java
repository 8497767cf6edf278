// Part of the API server stand-in (see StubServer): the paths of recommendations, leads and search.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class RecommendPaths {
    /** Recommendations the server holds, as RecommendRankBean rows plus ownerUid, tileX, tileY. */
    public static final JSONArray recommends = new JSONArray();

    static void register() {
        recommends.clear();
        StubServer.on("recommend/add", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            String reason = r.string("reason");
            if (reason == null || reason.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入推荐理由");
            }
            String target = r.string("recommendUid");
            JSONObject person = target == null ? null : StubServer.users.byUid(target);
            if (target != null && person == null) {
                return StubServer.Reply.fail(404, "被推荐的用户不存在");
            }
            JSONObject row = newRecommend(user, person == null ? 5 : 1, reason, r);
            if (person != null) {
                row.put("recommendPerson", brief(person));
                row.put("recommendTitle", person.getString("nickname"));
            }
            return StubServer.Reply.ok(skip(row), "推荐成功");
        });
        StubServer.page("recommend/detail.html", "推荐详情", "推荐详情");
    }

    static JSONObject brief(JSONObject user) {
        JSONObject p = new JSONObject(true);
        p.put("uid", user.getString("uid"));
        p.put("nickname", user.getString("nickname"));
        p.put("selfie", user.getString("selfie"));
        return p;
    }

    /** Stores a new recommendation of the given recommendType made by the user. */
    static synchronized JSONObject newRecommend(JSONObject user, int type, String reason, StubServer.Request r) {
        JSONObject row = new JSONObject(true);
        String id = String.valueOf(StubServer.users.nextId());
        row.put("recommendId", id);
        row.put("recommendType", type);
        row.put("recommendReason", reason);
        row.put("recommendCount", 1);
        row.put("firstPerson", brief(user));
        row.put("ownerUid", user.getString("uid"));
        row.put("tileX", r.integer("tileX", 0));
        row.put("tileY", r.integer("tileY", 0));
        row.put("createTime", String.valueOf(System.currentTimeMillis()));
        row.put("skipUrl", StubServer.h5Url() + "recommend/detail.html?id=" + id);
        recommends.add(row);
        return row;
    }

    static JSONObject skip(JSONObject row) {
        JSONObject data = new JSONObject();
        data.put("skipUrl", row.getString("skipUrl"));
        data.put("recommendId", row.getString("recommendId"));
        return data;
    }
}
