// Part of the API server stand-in (see StubServer): the paths of the radar menu, the service hall and scanning a code.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.ConcurrentHashMap;

public class ServicePaths {
    /** The radar entrances the server offers (RadarListBean: name, type, url); a url without a scheme is under the H5 address. */
    public static final JSONArray radar = new JSONArray();

    /** Service demands by id (id, uid of the publisher, taker, title, status: 1 in the hall, 2 taken, 3 cancel agreed). */
    public static final Map<String, JSONObject> demands = new ConcurrentHashMap<>();

    /** What scanned codes stand for (ScanInfoBean: scanType 2 territory, 3 goods, 5 express waybill ...), by the code's text. */
    public static final Map<String, JSONObject> codes = new ConcurrentHashMap<>();

    /** A demand that the publisher put in the hall, as the hall page does. */
    public static JSONObject publish(String uid, String title) {
        JSONObject d = new JSONObject(true);
        d.put("id", String.valueOf(StubServer.users.nextId()));
        d.put("uid", uid);
        d.put("title", title);
        d.put("status", 1);
        demands.put(d.getString("id"), d);
        return d;
    }

    /** The publisher's own demand, or a failure reply's message. */
    private static Object own(StubServer.Request r, int... statuses) {
        JSONObject me = r.user();
        if (me == null) return "登录已失效，请重新登录";
        JSONObject d = demands.get(String.valueOf(r.string("id")));
        if (d == null || !me.getString("uid").equals(d.getString("uid"))) return "需求不存在";
        for (int st : statuses) if (d.getIntValue("status") == st) return d;
        return "需求状态已变化";
    }

    private static JSONObject entry(String name, int type, String url) {
        JSONObject e = new JSONObject(true);
        e.put("name", name);
        e.put("type", type);
        e.put("url", url);
        return e;
    }

    static void register() {
        if (radar.isEmpty()) {
            radar.add(entry("社区", 1, null));
            radar.add(entry("雷达", 2, "radar/index.html"));
            radar.add(entry("服务大厅", 4, null));
            radar.add(entry("热门达人", 5, null));
        }
        StubServer.page("radar/index.html", "雷达", "附近的服务与达人。");
        // The H5 root: the service hall, whose routes (#/MessageCenter, #/add/require ...) are parts of the same page.
        StubServer.page("", "服务大厅", "发布或承接附近的服务需求；消息中心里是你的通知。");
        StubServer.on("lingzhu/radar/listEntrance", r -> {
            if (r.user() == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONArray out = new JSONArray();
            for (Object o : radar) {
                JSONObject e = (JSONObject) ((JSONObject) o).clone();
                String url = e.getString("url");
                if (url != null && !url.contains("://")) e.put("url", StubServer.h5Url() + url);
                out.add(e);
            }
            return StubServer.Reply.ok(out);
        });
        // A code the server knows, a link to a user's card (uid=...), or nothing (the app shows the plain text).
        StubServer.on("scan/getInsideInfo", r -> {
            if (r.user() == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            String text = r.string("text");
            if (text == null || text.isEmpty()) return StubServer.Reply.fail(400, "未识别到内容");
            if (codes.containsKey(text)) return StubServer.Reply.ok(codes.get(text));
            Matcher m = Pattern.compile("[?&]uid=(\\d+)").matcher(text);
            if (m.find() && StubServer.users.byUid(m.group(1)) != null) {
                JSONObject info = new JSONObject(true);
                info.put("scanType", 1);
                info.put("owner", m.group(1));
                return StubServer.Reply.ok(info);
            }
            return StubServer.Reply.ok(null);
        });
        // The publisher agrees that the taker gives the demand up.
        StubServer.on("demand/cancelDemandFromMessage", r -> {
            Object d = own(r, 2);
            if (d instanceof String) return StubServer.Reply.fail(400, (String) d);
            ((JSONObject) d).put("status", 3);
            return StubServer.Reply.ok(null);
        });
        StubServer.on("demand/backToHall", r -> {
            Object d = own(r, 3);
            if (d instanceof String) return StubServer.Reply.fail(400, (String) d);
            ((JSONObject) d).put("status", 1);
            ((JSONObject) d).remove("taker");
            return StubServer.Reply.ok(null, "已放回大厅");
        });
        StubServer.on("demand/deleteDemandFromCancel", r -> {
            Object d = own(r, 3);
            if (d instanceof String) return StubServer.Reply.fail(400, (String) d);
            demands.remove(((JSONObject) d).getString("id"));
            return StubServer.Reply.ok(null, "已删除");
        });
    }
}
