// Part of the API server stand-in (see StubServer): the paths of the status feed, publishing, video and territory videos.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StatusPaths {
    /** Statuses, newest first; banners of the status tab; drafts (type 1 status, 2 feed post, 3 bounty question). */
    public static final List<JSONObject> statuses = new ArrayList<>();
    public static final List<JSONObject> banners = new ArrayList<>();
    public static final List<JSONObject> drafts = new ArrayList<>();
    public static final List<JSONObject> statusTags = new ArrayList<>();
    /** Comments and replies on statuses (pid 0 for a comment, the comment's id for a reply). */
    public static final List<JSONObject> comments = new ArrayList<>();
    /** Rewards given: uid, toUid, formId (the rewarded content), type, fudou, diamonds. */
    public static final List<JSONObject> rewards = new ArrayList<>();

    static void register() {
        StubServer.on("banner/list", r -> StubServer.Reply.ok(list(banners, b -> b.getIntValue("type") == r.integer("type", 0))));
        StubServer.on("statusInfo/v3/list", r -> page(r, s -> s.getIntValue("viewPermission") == 0
                || r.user() != null && r.user().getString("uid").equals(s.getString("uid"))));
        StubServer.on("statusInfo/v3/visitorList", r -> page(r, s -> s.getString("uid").equals(r.string("hostUid"))));
        StubServer.on("statusInfo/listTerritoryStatus", r -> page(r, s -> s.getIntValue("tileX") == r.integer("tileX", 0)
                && s.getIntValue("tileY") == r.integer("tileY", 0)));
        StubServer.on("status/queryStatusTagList", r -> StubServer.Reply.ok(statusTags));
        StubServer.on("drafts/getNewestDrafts", StatusPaths::newestDraft);
        StubServer.on("drafts/save", StatusPaths::saveDraft);
        StubServer.on("drafts/deleteDrafts", StatusPaths::deleteDraft);
        StubServer.on("status/saveV3", StatusPaths::saveStatus);
        StubServer.on("status/save", StatusPaths::saveStatus);
        StubServer.on("statusInfo/getOne", r -> {
            JSONObject st = status(r.string("id"));
            return st == null ? StubServer.Reply.fail(404, "动态不存在") : StubServer.Reply.ok(view(st, r));
        });
        StubServer.on("status/comment", r -> comment(r, 0));
        StubServer.on("status/commentReply", r -> comment(r, r.params.getLongValue("commentId")));
        StubServer.on("status/v2/getStatusCommentList", r -> StubServer.Reply.ok(list(comments, c ->
                c.getString("statusInfoId").equals(r.string("statusInfoId")) && c.getLongValue("pid") == 0)));
        StubServer.on("status/v2/getStatusCommentReplyList", r -> StubServer.Reply.ok(list(comments, c ->
                c.getLongValue("pid") != 0 && c.getLongValue("pid") == r.params.getLongValue("commentId"))));
        StubServer.on("reward/save", StatusPaths::reward);
        StubServer.on("status/deleteStatus", r -> {
            JSONObject st = status(r.string("statusInfoId"));
            if (st == null || r.user() == null || !st.getString("uid").equals(r.user().getString("uid"))) {
                return StubServer.Reply.fail(403, "不能删除这条动态");
            }
            synchronized (StatusPaths.class) {
                statuses.remove(st);
            }
            return StubServer.Reply.ok(null, "已删除");
        });
    }

    /** Fudou (balance) and diamonds go from the user to the content's author; an expert content (type 4) counts them. */
    private static synchronized StubServer.Reply reward(StubServer.Request r) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        int fudou = r.integer("fudou", 0), diamonds = r.integer("diamonds", 0);
        JSONObject to = StubServer.users.byUid(r.string("toUid"));
        if (fudou < 0 || diamonds < 0 || fudou + diamonds == 0 || to == null) {
            return StubServer.Reply.fail(400, "打赏失败");
        }
        java.math.BigDecimal balance = me.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : me.getBigDecimal("balance");
        if (balance.compareTo(java.math.BigDecimal.valueOf(fudou)) < 0 || me.getIntValue("diamond") < diamonds) {
            return StubServer.Reply.fail(400, "余额不足");
        }
        me.put("balance", balance.subtract(java.math.BigDecimal.valueOf(fudou)).toPlainString());
        me.put("diamond", me.getIntValue("diamond") - diamonds);
        to.put("balance", (to.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : to.getBigDecimal("balance")).add(java.math.BigDecimal.valueOf(fudou)).toPlainString());
        to.put("diamond", to.getIntValue("diamond") + diamonds);
        JSONObject reward = new JSONObject(true);
        reward.put("uid", me.getString("uid"));
        for (String key : new String[]{"toUid", "formId", "type"}) {
            reward.put(key, r.string(key));
        }
        reward.put("fudou", fudou);
        reward.put("diamonds", diamonds);
        rewards.add(0, reward);
        if (r.integer("type", 0) == 4) {
            CommunityPaths.rewarded(r.params.getLongValue("formId"), fudou, diamonds);
        }
        return StubServer.Reply.ok(null, "打赏成功");
    }

    private static StubServer.Reply newestDraft(StubServer.Request r) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        JSONArray out = new JSONArray();
        for (JSONObject d : list(drafts, d -> d.getString("uid").equals(me.getString("uid")) && d.getIntValue("type") == r.integer("type", 1))) {
            out.add(0, d);
        }
        return StubServer.Reply.ok(out);
    }

    private static synchronized StubServer.Reply saveDraft(StubServer.Request r) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        long id = r.params.getLongValue("draftsId");
        JSONObject draft = null;
        for (JSONObject d : drafts) {
            if (d.getLongValue("draftsId") == id && d.getString("uid").equals(me.getString("uid"))) {
                draft = d;
            }
        }
        if (draft == null) {
            draft = new JSONObject(true);
            draft.put("draftsId", StubServer.users.nextId());
            draft.put("uid", me.getString("uid"));
            drafts.add(draft);
        }
        draft.put("type", r.integer("type", 1));
        draft.put("content", r.string("content"));
        return StubServer.Reply.ok(draft, "草稿已保存");
    }

    private static synchronized StubServer.Reply deleteDraft(StubServer.Request r) {
        JSONObject me = r.user();
        long id = r.params.getLongValue(r.params.containsKey("id") ? "id" : "draftsId");
        boolean removed = me != null && drafts.removeIf(d -> d.getLongValue("draftsId") == id && d.getString("uid").equals(me.getString("uid")));
        return removed ? StubServer.Reply.ok(null) : StubServer.Reply.fail(404, "草稿不存在");
    }

    /** Saves a status from the publish screens: statusFeedContent as an object or its JSON text. */
    static StubServer.Reply saveStatus(StubServer.Request r) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        Object raw = r.params.get("statusFeedContent");
        JSONObject content = raw instanceof JSONObject ? (JSONObject) raw : raw == null ? new JSONObject() : JSON.parseObject(raw.toString());
        JSONArray media = content.getJSONArray("mediaInfoList");
        if ((content.getString("text") == null || content.getString("text").trim().isEmpty()) && (media == null || media.isEmpty())) {
            return StubServer.Reply.fail(400, "内容不能为空");
        }
        if (media != null && media.size() > 9) {
            return StubServer.Reply.fail(400, "最多九张图片或视频");
        }
        JSONObject s = addStatus(me, content);
        s.put("viewPermission", r.integer("viewPermission", 0));
        s.put("tileX", r.integer("tileX", 0));
        s.put("tileY", r.integer("tileY", 0));
        s.put("productId", r.string("product_id"));
        long draftsId = r.params.getLongValue("draftsId");
        synchronized (StatusPaths.class) {
            drafts.removeIf(d -> draftsId != 0 && d.getLongValue("draftsId") == draftsId);
        }
        JSONObject out = new JSONObject(true);
        out.put("id", s.getString("id"));
        return StubServer.Reply.ok(out, "发布成功");
    }

    static synchronized JSONObject status(String id) {
        for (JSONObject st : statuses) {
            if (st.getString("id").equals(id)) {
                return st;
            }
        }
        return null;
    }

    static JSONObject view(JSONObject st, StubServer.Request r) {
        JSONObject copy = (JSONObject) st.clone();
        copy.put("isCanDelete", r.user() != null && r.user().getString("uid").equals(st.getString("uid")) ? 1 : 0);
        return copy;
    }

    private static synchronized StubServer.Reply comment(StubServer.Request r, long pid) {
        JSONObject me = r.user();
        JSONObject st = status(r.string("statusInfoId"));
        String text = r.string("text");
        if (me == null || st == null) {
            return StubServer.Reply.fail(me == null ? 401 : 404, me == null ? "请先登录" : "动态不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return StubServer.Reply.fail(400, "评论不能为空");
        }
        JSONObject c = new JSONObject(true);
        c.put("id", StubServer.users.nextId());
        c.put("statusInfoId", st.getString("id"));
        c.put("pid", pid);
        c.put("uid", me.getString("uid"));
        c.put("nickname", me.getString("nickname"));
        c.put("selfie", me.getString("selfie"));
        c.put("text", text);
        c.put("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        c.put("isCanDelete", 1);
        comments.add(0, c);
        st.put("totalCommentNum", String.valueOf(Integer.parseInt(st.getString("totalCommentNum")) + 1));
        return StubServer.Reply.ok(c, "评论成功");
    }

    /** A status by the user, as the feed lists it. */
    public static synchronized JSONObject addStatus(JSONObject user, JSONObject content) {
        JSONObject s = new JSONObject(true);
        s.put("id", String.valueOf(StubServer.users.nextId()));
        s.put("uid", user.getString("uid"));
        s.put("nickname", user.getString("nickname"));
        s.put("selfie", user.getString("selfie"));
        s.put("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        s.put("type", 0);
        s.put("statusFeedContent", content);
        s.put("isCanComment", 1);
        s.put("totalCommentNum", "0");
        s.put("totalForwardNum", "0");
        s.put("totalFudouNum", "0");
        s.put("totalDiamondsNum", "0");
        s.put("totalReadNum", "0");
        statuses.add(0, s);
        return s;
    }

    static synchronized List<JSONObject> list(List<JSONObject> all, java.util.function.Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** One page after the cursor "id" (the last id the app holds), newest first, each marked deletable for its author. */
    static synchronized StubServer.Reply page(StubServer.Request r, java.util.function.Predicate<JSONObject> keep) {
        String after = r.string("id");
        int size = r.integer("pageSize", 20);
        boolean started = after == null || after.isEmpty();
        JSONArray out = new JSONArray();
        for (JSONObject s : statuses) {
            if (!started) {
                started = s.getString("id").equals(after);
                continue;
            }
            if (keep.test(s) && out.size() < size) {
                out.add(view(s, r));
            }
        }
        return StubServer.Reply.ok(out);
    }
}
