// Part of the API server stand-in (see StubServer): the paths of the main screen, the territory map, claiming, rescue mode and my territories.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapPaths {
    /** Announcements the server holds (AnnouncementResponse: aid, title, content, url ...); the newest is last. */
    public static final JSONArray announcements = new JSONArray();
    /** Releases the server holds (CheckVersionBean: app_version, title, content, update_url, force, platform). */
    public static final JSONArray versions = new JSONArray();
    /** Gifts waiting for a user, by uid (GiftBean: type 1 page, 2 dialog; url, title, subtitle). */
    public static final Map<String, JSONObject> gifts = new ConcurrentHashMap<>();
    /** Days each user signed in on, by uid. */
    public static final Map<String, JSONArray> signDays = new ConcurrentHashMap<>();

    static void register() {
        announcements.clear();
        versions.clear();
        gifts.clear();
        signDays.clear();
        StubServer.on("lingzhu/system/get/announcement", r -> StubServer.Reply.ok(announcements.isEmpty() ? null
                : announcements.getJSONObject(announcements.size() - 1)));
        StubServer.on("lingzhu/system/get/lastesVersion", r -> {
            int mine = r.integer("version", 0);
            for (int i = versions.size() - 1; i >= 0; i--) {
                JSONObject v = versions.getJSONObject(i);
                if (v.getIntValue("app_version") > mine && String.valueOf(r.string("platform")).equals(v.getString("platform"))) {
                    return StubServer.Reply.ok(v);
                }
            }
            return StubServer.Reply.ok(null);
        });
        StubServer.on("user/needPerfectUserInfo", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONObject need = new JSONObject();
            need.put("perfectUserInfo", user.getString("nickname") == null || user.getString("nickname").isEmpty() ? 1 : 0);
            return StubServer.Reply.ok(need);
        });
        StubServer.on("signin/getSignInDaysReward", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            return StubServer.Reply.ok(signInfo(user.getString("uid")));
        });
        StubServer.on("signin", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONArray days = signDays.computeIfAbsent(user.getString("uid"), k -> new JSONArray());
            String today = LocalDate.now().toString();
            if (days.contains(today)) {
                return StubServer.Reply.fail(400, "今天已签到");
            }
            days.add(today);
            return StubServer.Reply.ok(signInfo(user.getString("uid")), "签到成功");
        });
        StubServer.on("gift/hasGift", r -> {
            JSONObject user = r.user();
            return user == null ? StubServer.Reply.fail(401, "登录已失效，请重新登录") : StubServer.Reply.ok(gifts.get(user.getString("uid")));
        });
        StubServer.on("user/receiveReward", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONObject gift = gifts.remove(user.getString("uid"));
            if (gift == null) {
                return StubServer.Reply.fail(404, "没有可领取的礼包");
            }
            gift.put("isReceive", r.integer("isReceive", 0));
            user.put("received_gift", gift);
            return StubServer.Reply.ok(null, r.integer("isReceive", 0) == 1 ? "领取成功" : "已放弃");
        });
    }

    /** SignInfo: continuous days up to today, whether today's dialog shows, and the week's rewards. */
    private static JSONObject signInfo(String uid) {
        JSONArray days = signDays.getOrDefault(uid, new JSONArray());
        LocalDate d = LocalDate.now();
        boolean signedToday = days.contains(d.toString());
        if (!signedToday) {
            d = d.minusDays(1);
        }
        int run = 0;
        while (days.contains(d.toString())) {
            run++;
            d = d.minusDays(1);
        }
        JSONObject info = new JSONObject();
        info.put("continuousSignDays", run);
        info.put("show", signedToday ? 0 : 1);
        info.put("signInd", signedToday ? 1 : 0);
        info.put("rewardDays", run % 7);
        JSONArray rewards = new JSONArray();
        for (int i = 1; i <= 7; i++) {
            JSONObject reward = new JSONObject();
            reward.put("signDays", i);
            reward.put("diamondRewardAmount", i * 10);
            reward.put("signInd", i <= run % 7 || (signedToday && run % 7 == 0 && run > 0) ? 1 : 0);
            rewards.add(reward);
        }
        info.put("signDaysReward", rewards);
        return info;
    }
}
