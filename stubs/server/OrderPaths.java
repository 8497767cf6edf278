// Part of the API server stand-in (see StubServer): the paths of inviting friends, guest gift packages, product orders and store claims.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class OrderPaths {
    /** Store claims the server holds: sid, uid, type, phone, reason, picUrl, videoUrl, mapUrl, status (0 pending). */
    public static final JSONArray claims = new JSONArray();

    static void register() {
        claims.clear();
        StubServer.on("recommend/store/getBasicInfo", r -> {
            JSONObject store = RecommendPaths.find(RecommendPaths.stores, "sid", r.string("sid"));
            if (store == null) {
                return StubServer.Reply.fail(404, "店铺不存在");
            }
            JSONObject info = new JSONObject(true);
            info.put("name", store.getString("name"));
            info.put("address", store.getString("location"));
            info.put("lat", store.getDoubleValue("lat"));
            info.put("lng", store.getDoubleValue("lng"));
            info.put("tilex", store.getIntValue("tileX"));
            info.put("tiley", store.getIntValue("tileY"));
            JSONObject claim = RecommendPaths.find(claims, "sid", store.getString("sid"));
            if (claim != null && r.user() != null && claim.getString("uid").equals(r.user().getString("uid"))) {
                for (String k : new String[]{"phone", "reason", "picUrl", "videoUrl"}) {
                    info.put(k, claim.getString(k));
                }
            }
            return StubServer.Reply.ok(info);
        });
        StubServer.on("recommend/store/commitFormV2", r -> {
            JSONObject user = r.user();
            JSONObject store = RecommendPaths.find(RecommendPaths.stores, "sid", r.string("sid"));
            if (user == null || store == null) {
                return StubServer.Reply.fail(user == null ? 401 : 404, user == null ? "登录已失效，请重新登录" : "店铺不存在");
            }
            String phone = r.string("phone");
            if (phone == null || !phone.matches("\\d{5,15}") || empty(r.string("picUrl")) || empty(r.string("videoUrl"))) {
                return StubServer.Reply.fail(400, "请填写手机号并上传图片和视频");
            }
            JSONObject other = RecommendPaths.find(claims, "sid", store.getString("sid"));
            if (other != null && !other.getString("uid").equals(user.getString("uid")) && other.getIntValue("status") != 2) {
                return StubServer.Reply.fail(409, "该店铺已有人认领");
            }
            claims.remove(other);
            JSONObject claim = new JSONObject(true);
            claim.put("sid", store.getString("sid"));
            claim.put("uid", user.getString("uid"));
            for (String k : new String[]{"type", "phone", "reason", "picUrl", "videoUrl", "mapUrl"}) {
                claim.put(k, r.params.get(k));
            }
            claim.put("status", 0);
            claims.add(claim);
            return StubServer.Reply.ok(null, "提交成功，请等待审核");
        });
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
