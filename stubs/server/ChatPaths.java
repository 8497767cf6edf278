// Part of the API server stand-in (see StubServer): the paths of chat, its cards, moderation notices, the message centre and push.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.rx.RRModule;

import cn.jpush.android.api.LocalPush;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatPaths {
    /** Each user's contacts by uid: the pinned ones ("top", in their order) and the rest ("recent"). */
    private static final Map<String, List<String>> top = new HashMap<>();
    private static final Map<String, List<String>> recent = new HashMap<>();
    /** Each user's message-centre items (type, title, content, read). */
    public static final Map<String, JSONArray> centre = new HashMap<>();

    /** Reported community posts by feed_id (manager, publisher, status: reported, kept, removed, appealed, recovered). */
    public static final Map<Long, JSONObject> reports = new ConcurrentHashMap<>();

    /** A post of the publisher reported to the community's manager. */
    public static JSONObject report(long feedId, String managerUid, String publisherUid) {
        JSONObject r = new JSONObject(true);
        r.put("feed_id", feedId);
        r.put("manager", managerUid);
        r.put("publisher", publisherUid);
        r.put("status", "reported");
        reports.put(feedId, r);
        return r;
    }

    /** Moves a report on from one status to the next, when the signed-in user has the given role in it. */
    private static StubServer.Handler moderate(String role, String from, String to, String done) {
        return r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONObject report = reports.get(r.params.getLongValue("feed_id"));
            if (report == null || !me.getString("uid").equals(report.getString(role))) return StubServer.Reply.fail(403, "无权处理");
            synchronized (report) {
                if (!from.equals(report.getString("status"))) return StubServer.Reply.fail(400, "该内容已处理");
                report.put("status", to);
            }
            return StubServer.Reply.ok(null, done);
        };
    }

    /** Share templates by id (ShareInfoResponse: display_url, share_title, share_desc, share_url ...). */
    public static final Map<Integer, JSONObject> templates = new ConcurrentHashMap<>();
    /** Messages that visitors asked the server to pass to territory lords (from, owner, territory_id). */
    public static final List<JSONObject> leaderMessages = new ArrayList<>();

    /** Makes two users each other's contacts, as a friendship or a first chat does. */
    public static synchronized void link(String uid, String otherUid) {
        for (String[] p : new String[][]{{uid, otherUid}, {otherUid, uid}}) {
            if (!list(top, p[0]).contains(p[1]) && !list(recent, p[0]).contains(p[1])) list(recent, p[0]).add(p[1]);
        }
    }

    /**
     * A message-centre item for the user (message_type 12 to 14 open the centre), pushed as a notification to the
     * user's device by alias (the uid). True when a device bound to the alias got it.
     */
    public static boolean notice(String uid, String title, String content, int messageType) {
        JSONObject item = new JSONObject(true);
        item.put("title", title);
        item.put("content", content);
        item.put("message_type", messageType);
        item.put("read", false);
        synchronized (ChatPaths.class) {
            centre.computeIfAbsent(uid, k -> new JSONArray()).add(item);
        }
        JSONObject extras = new JSONObject(true);
        extras.put("message_type", String.valueOf(messageType));
        return LocalPush.pushNotification(RRModule.getApplicationContext(), uid, title, content, extras.toJSONString());
    }

    /** A map marquee line (JPushExtra: highlightedContent, skipType, tileX, tileY) pushed as a custom message to the user. */
    public static boolean marquee(String uid, String text, JSONObject extra) {
        JSONObject e = new JSONObject(true);
        e.putAll(extra);
        e.put("messageType", "mapMarqueeJMessage");
        return LocalPush.pushMessage(RRModule.getApplicationContext(), uid, text, e.toJSONString());
    }

    public static synchronized List<String> topOf(String uid) {
        return new ArrayList<>(list(top, uid));
    }

    public static synchronized List<String> contactsOf(String uid) {
        List<String> all = new ArrayList<>(list(top, uid));
        all.addAll(list(recent, uid));
        return all;
    }

    private static List<String> list(Map<String, List<String>> m, String uid) {
        return m.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** What a contact cell shows of a user. */
    static JSONObject brief(JSONObject u) {
        JSONObject b = new JSONObject(true);
        for (String k : new String[]{"uid", "nickname", "selfie", "sex", "yunchat_id"}) b.put(k, u.get(k));
        return b;
    }

    private static JSONArray briefs(List<String> uids) {
        JSONArray out = new JSONArray();
        for (String uid : uids) {
            JSONObject u = StubServer.users.byUid(uid);
            if (u != null) out.add(brief(u));
        }
        return out;
    }

    static void register() {
        StubServer.on("contact/list", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONObject data = new JSONObject(true);
            synchronized (ChatPaths.class) {
                data.put("topList", briefs(list(top, me.getString("uid"))));
                data.put("recentList", briefs(list(recent, me.getString("uid"))));
            }
            return StubServer.Reply.ok(data);
        });
        // Pins exactly the given contacts, in the given order; the others go back to the recent list.
        StubServer.on("contact/setTop", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONArray ids = r.params.getJSONArray("yunchatIdList");
            if (ids == null || ids.size() > 30) return StubServer.Reply.fail(400, "常用联系人最多30个");
            synchronized (ChatPaths.class) {
                String uid = me.getString("uid");
                List<String> all = contactsOf(uid), pinned = new ArrayList<>();
                for (Object id : ids) {
                    for (String c : all) {
                        JSONObject u = StubServer.users.byUid(c);
                        if (u != null && String.valueOf(id).equals(u.getString("yunchat_id")) && !pinned.contains(c)) pinned.add(c);
                    }
                }
                all.removeAll(pinned);
                top.put(uid, pinned);
                recent.put(uid, all);
            }
            return StubServer.Reply.ok(null, "设置成功");
        });
        // Puts currentUid just before behindUid in the pinned list ("" puts it last).
        StubServer.on("contact/moveTop", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            String current = r.string("currentUid"), behind = r.string("behindUid");
            synchronized (ChatPaths.class) {
                List<String> t = list(top, me.getString("uid"));
                if (!t.contains(current) || behind != null && !behind.isEmpty() && !t.contains(behind)) {
                    return StubServer.Reply.fail(400, "联系人不存在");
                }
                t.remove(current);
                t.add(behind == null || behind.isEmpty() ? t.size() : t.indexOf(behind), current);
            }
            return StubServer.Reply.ok(null);
        });
        // type 1 removes from the pinned list, 2 from the recent list.
        StubServer.on("contact/deleteBatch", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONArray uids = r.params.getJSONArray("uids");
            int type = r.integer("type", 0);
            if (uids == null || uids.isEmpty() || type != 1 && type != 2) return StubServer.Reply.fail(400, "参数错误");
            synchronized (ChatPaths.class) {
                List<String> from = list(type == 1 ? top : recent, me.getString("uid"));
                for (Object uid : uids) from.remove(String.valueOf(uid));
            }
            return StubServer.Reply.ok(null, "删除成功");
        });
        StubServer.on("lingzhu/innerMessage/reportFeedInvalid", moderate("manager", "reported", "kept", "已处理"));
        StubServer.on("lingzhu/innerMessage/reportFeedRepresentations", moderate("publisher", "removed", "appealed", "申诉已提交"));
        StubServer.on("lingzhu/innerMessage/reportFeedRemove", moderate("manager", "appealed", "removed", "已处理"));
        StubServer.on("lingzhu/innerMessage/reportFeedRecover", moderate("manager", "appealed", "recovered", "已恢复"));
        StubServer.on("lingzhu/template/get/shareInfo", r -> {
            if (r.user() == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONObject t = templates.get(r.integer("tpid", -1));
            return t == null ? StubServer.Reply.fail(404, "内容不存在") : StubServer.Reply.ok(t);
        });
        StubServer.on("lingzhu/territory/leader/message/send", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            String owner = r.string("owner"), territory = r.string("territory_id");
            if (owner == null || StubServer.users.byUid(owner) == null || territory == null || territory.isEmpty()) {
                return StubServer.Reply.fail(400, "领主不存在");
            }
            JSONObject m = new JSONObject(true);
            m.put("from", me.getString("uid"));
            m.put("owner", owner);
            m.put("territory_id", territory);
            synchronized (leaderMessages) {
                leaderMessages.add(m);
            }
            return StubServer.Reply.ok(null, "已通知领主");
        });
        StubServer.on("lingzhu/innerMessage/center/message/status", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            boolean unread = false;
            synchronized (ChatPaths.class) {
                for (Object o : centre.getOrDefault(me.getString("uid"), new JSONArray())) {
                    unread |= !((JSONObject) o).getBooleanValue("read");
                }
            }
            return StubServer.Reply.ok(String.valueOf(unread));
        });
    }
}
