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

    /**
     * Reported content that a manager reviews, by kind, type and id: "status:T:id" (T 1 a status, 2 a comment, 3 a reply),
     * "expert:T:id" (2 an article or video, 4 an expert number, 1 and 3 territory ads). Each: content_id, type, manager,
     * publisher, status (reported, kept, removed, appealed), reports, appeal.
     */
    public static final Map<String, JSONObject> reviews = new ConcurrentHashMap<>();
    /** The user the server hands the reports of statuses and expert numbers to (its moderator), or null. */
    public static volatile String moderator;
    /** The questions the customer-service session offers (QuestionBean: id, question, answer) with their showType. */
    public static final JSONArray faqs = new JSONArray();
    /** Each user's emoji used last, newest first (StickerItem: category, name, code). */
    private static final Map<String, JSONArray> emojis = new HashMap<>();

    /** Content put up for the manager's review; a user's report joins its list of reports. */
    public static JSONObject reported(String key, String contentId, int type, String managerUid, String publisherUid, JSONObject report) {
        JSONObject r = reviews.computeIfAbsent(key, k -> {
            JSONObject n = new JSONObject(true);
            n.put("content_id", contentId);
            n.put("type", type);
            n.put("manager", managerUid);
            n.put("publisher", publisherUid);
            n.put("status", "reported");
            n.put("reports", new JSONArray());
            return n;
        });
        if (report != null) {
            synchronized (r) {
                r.getJSONArray("reports").add(report);
            }
        }
        return r;
    }

    /** Moves a review on from one status to the next when the signed-in user has the role in it, then applies it. */
    private static StubServer.Reply decide(StubServer.Request r, String key, String role, String from, String to, String done, Runnable then) {
        JSONObject me = r.user();
        if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
        JSONObject review = reviews.get(key);
        if (review == null || !me.getString("uid").equals(review.getString(role))) return StubServer.Reply.fail(403, "无权处理");
        synchronized (review) {
            if (!from.equals(review.getString("status"))) return StubServer.Reply.fail(400, "该内容已处理");
            review.put("status", to);
        }
        if (then != null) then.run();
        return StubServer.Reply.ok(null, done);
    }

    static JSONObject byYunchat(String account) {
        for (JSONObject u : StubServer.users.all()) {
            if (account != null && account.equals(u.getString("yunchat_id"))) return u;
        }
        return null;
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
        // permissionType as the chat screen reads it: 5 send, 4 send until two messages go unanswered, 1 refused (only whom
        // the other follows may message them); a team's session (no user's id) is open to its members. isCrony 1: my close friend.
        StubServer.on("user/getChatPermission", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONObject other = byYunchat(r.string("yunXinId"));
            String uid = me.getString("uid");
            int type = 5;
            if (other != null && !uid.equals(other.getString("uid"))) {
                boolean followsMe = ProfilePaths.follows.getOrDefault(other.getString("uid"), java.util.Collections.emptySet()).contains(uid);
                type = followsMe ? 5 : other.getIntValue("chatPermission") == 2 ? 1 : 4;
            }
            JSONObject out = new JSONObject(true);
            out.put("permissionType", type);
            out.put("isCrony", other != null && ProfilePaths.cronies.getOrDefault(uid, java.util.Collections.emptySet()).contains(other.getString("uid")) ? 1 : 2);
            return StubServer.Reply.ok(out);
        });
        // The server runs no AI secretary: every session is with a person or a team.
        StubServer.on("ai/chat/status", r -> {
            if (r.user() == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONObject out = new JSONObject(true);
            out.put("canChat", true);
            out.put("isAiSecretary", false);
            out.put("remainChatCount", 0);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("emoji/history/record", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            if (r.string("code") == null || r.string("code").isEmpty()) return StubServer.Reply.fail(400, "表情不存在");
            synchronized (ChatPaths.class) {
                JSONArray used = emojis.computeIfAbsent(me.getString("uid"), k -> new JSONArray());
                used.removeIf(o -> r.string("code").equals(((JSONObject) o).getString("code")));
                JSONObject e = new JSONObject(true);
                e.put("category", "default");
                e.put("code", r.string("code"));
                e.put("name", r.string("name"));
                used.add(0, e);
                while (used.size() > 8) used.remove(used.size() - 1);
            }
            return StubServer.Reply.ok(null);
        });
        StubServer.on("emoji/history/get", r -> {
            JSONObject me = r.user();
            if (me == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            synchronized (ChatPaths.class) {
                return StubServer.Reply.ok(new JSONArray(new ArrayList<>(emojis.getOrDefault(me.getString("uid"), new JSONArray()))));
            }
        });
        StubServer.on("xfFaqs/list", r -> {
            JSONArray out = new JSONArray();
            for (Object o : faqs) {
                if (((JSONObject) o).getIntValue("showType") == r.integer("showType", 0)) out.add(o);
            }
            return StubServer.Reply.ok(out);
        });
        // A question picked on a guide card (xfFaqs/reply) or on the assistant's card (message/oshinReply): its answer.
        for (String path : new String[]{"xfFaqs/reply", "message/oshinReply"}) {
            StubServer.on(path, r -> {
                if (r.user() == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
                for (Object o : faqs) {
                    if (String.valueOf(r.string("id")).equals(((JSONObject) o).getString("id"))) return StubServer.Reply.ok(((JSONObject) o).getString("answer"));
                }
                return StubServer.Reply.fail(404, "问题不存在");
            });
        }
        // A manager's review of a reported status, comment or reply: review 1 takes it down, 0 keeps it.
        StubServer.on("status/review", r -> {
            int type = r.integer("type", 1);
            String id = r.string("contentId");
            boolean remove = r.integer("review", 0) == 1;
            return decide(r, "status:" + type + ":" + id, "manager", "reported", remove ? "removed" : "kept", "已处理",
                    remove ? () -> StatusPaths.takeDown(type, id) : null);
        });
        // What the manager or the publisher sees of a report (ReportStatusBean): the reporters' reason (type 2).
        StubServer.on("status/getContentStatusV2", r -> {
            JSONObject me = r.user();
            JSONObject review = reviews.get("status:" + r.integer("type", 1) + ":" + r.string("contentId"));
            if (me == null || review == null || !me.getString("uid").equals(review.getString("manager")) && !me.getString("uid").equals(review.getString("publisher"))) {
                return StubServer.Reply.fail(404, "没有举报记录");
            }
            JSONObject out = new JSONObject(true);
            out.put("type", review.getIntValue("type"));
            out.put("reportContentReasonType", 2);
            out.put("sensitives", new JSONArray());
            out.put("imageUrls", new JSONArray());
            JSONArray reports = review.getJSONArray("reports");
            JSONObject reason = new JSONObject(true);
            if (!reports.isEmpty()) {
                JSONObject first = reports.getJSONObject(0);
                reason.put("comment", first.getString("reason"));
                reason.put("text", first.getString("text"));
                reason.put("imageUrl", first.get("imgs") instanceof JSONArray ? first.get("imgs") : new JSONArray());
            }
            out.put("contentStatusUserReportReasonRespVO", reason);
            return StubServer.Reply.ok(out);
        });
        // The publisher of content taken down asks for it back.
        StubServer.on("status/appeal", r -> {
            String key = "status:" + r.integer("type", 1) + ":" + r.string("contentId");
            if (r.string("text") == null || r.string("text").isEmpty()) return StubServer.Reply.fail(400, "请填写申诉理由");
            return decide(r, key, "publisher", "removed", "appealed", "申诉已提交", () -> reviews.get(key).put("appeal", r.string("text")));
        });
        // A manager's review of a reported expert number (type 4), article or video (2) or territory ad: 1 takes it down.
        StubServer.on("expertNo/review", r -> {
            int type = r.integer("type", 1);
            String id = r.string("contentId");
            boolean remove = r.integer("review", 0) == 1;
            return decide(r, "expert:" + type + ":" + id, "manager", "reported", remove ? "removed" : "kept", "已处理",
                    remove ? () -> CommunityPaths.takeDown(type, id) : null);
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
