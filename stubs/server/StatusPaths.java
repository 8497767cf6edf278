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
    /** The amounts the reward popups offer (RewardValueBean: fudouArray, diamondsArray). */
    public static final JSONObject rewardValues = JSON.parseObject("{\"fudouArray\":[\"1\",\"5\",\"10\"],\"diamondsArray\":[\"1\",\"5\",\"10\"]}");
    /** The report reasons (ReportTypeBean: id, content, isNeedText, isNeedImg, list of sub-reasons). */
    public static final JSONArray reportTypes = JSON.parseArray("[{\"id\":1,\"content\":\"违法违规\",\"isNeedText\":0,\"isNeedImg\":0,\"list\":["
            + "{\"content\":\"色情低俗\",\"isNeedText\":0,\"isNeedImg\":0},{\"content\":\"赌博诈骗\",\"isNeedText\":0,\"isNeedImg\":0}]},"
            + "{\"id\":2,\"content\":\"侵犯权益\",\"isNeedText\":1,\"isNeedImg\":1,\"list\":[{\"content\":\"盗用他人作品\",\"isNeedText\":1,\"isNeedImg\":1}]},"
            + "{\"id\":3,\"content\":\"其他\",\"isNeedText\":1,\"isNeedImg\":0,\"list\":[{\"content\":\"广告营销\",\"isNeedText\":1,\"isNeedImg\":0}]}]");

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
            JSONObject review = ChatPaths.reviews.get("status:1:" + r.string("id"));
            String uid = r.user() == null ? "" : r.user().getString("uid");
            boolean hidden = st != null && st.getIntValue("isDelete") == 1 && !uid.equals(st.getString("uid"))
                    && (review == null || !uid.equals(review.getString("manager")));
            return st == null || hidden ? StubServer.Reply.fail(404, "动态不存在") : StubServer.Reply.ok(view(st, r));
        });
        StubServer.on("status/comment", r -> comment(r, 0));
        StubServer.on("status/commentReply", r -> comment(r, r.params.getLongValue("commentId")));
        StubServer.on("status/v2/getStatusCommentList", r -> StubServer.Reply.ok(shownComments(list(comments, c ->
                c.getString("statusInfoId").equals(r.string("statusInfoId")) && c.getLongValue("pid") == 0))));
        StubServer.on("status/v2/getStatusCommentReplyList", r -> StubServer.Reply.ok(shownComments(list(comments, c ->
                c.getLongValue("pid") != 0 && c.getLongValue("pid") == r.params.getLongValue("commentId")))));
        StubServer.on("reward/save", StatusPaths::reward);
        StubServer.on("status/rewardValueList", r -> StubServer.Reply.ok(rewardValues));
        StubServer.on("status/queryRewardList", r -> StubServer.Reply.ok(rewardsBy("1", String.valueOf(r.string("statusInfoId"))::equals, r.integer("type", 1), r.user())));
        StubServer.on("status/forwardList", r -> StubServer.Reply.ok(list(statuses, s -> s.getIntValue("forwardType") == 1
                && String.valueOf(r.string("id")).equals(s.getString("originId")))));
        StubServer.on("statusInfo/forwardToStatus", StatusPaths::forward);
        StubServer.on("status/deleteStatusComment", r -> deleteComment(r, r.params.getLongValue("commentId")));
        StubServer.on("status/deleteStatusCommentReply", r -> deleteComment(r, r.params.getLongValue("commentReplyId")));
        // The viewer hides the status: the feeds no longer list it for them.
        StubServer.on("status/forbidden", r -> {
            JSONObject st = status(r.string("id"));
            if (st == null || r.user() == null) {
                return StubServer.Reply.fail(r.user() == null ? 401 : 404, r.user() == null ? "请先登录" : "动态不存在");
            }
            synchronized (StatusPaths.class) {
                if (st.getJSONArray("hiddenFor") == null) {
                    st.put("hiddenFor", new JSONArray());
                }
                st.getJSONArray("hiddenFor").add(r.user().getString("uid"));
            }
            return StubServer.Reply.ok(null, "已屏蔽该动态");
        });
        StubServer.on("reportCopywriting/getList", r -> StubServer.Reply.ok(reportTypes));
        StubServer.on("status/report", StatusPaths::report);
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
        JSONObject to = StubServer.users.byUid(r.string("toUid") != null ? r.string("toUid") : TerritoryPaths.authorOf(r.integer("type", 0), r.string("formId")));
        if (fudou < 0 || diamonds < 0 || fudou + diamonds == 0 || to == null) {
            return StubServer.Reply.fail(400, "打赏失败");
        }
        if (!pay(me, to, fudou, diamonds)) {
            return StubServer.Reply.fail(400, "余额不足");
        }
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
        JSONObject st = r.integer("type", 0) == 1 ? status(r.string("formId")) : null;
        if (st != null) {
            st.put("totalFudouNum", String.valueOf(st.getIntValue("totalFudouNum") + fudou));
            st.put("totalDiamondsNum", String.valueOf(st.getIntValue("totalDiamondsNum") + diamonds));
        }
        JSONObject c = r.integer("type", 0) == 2 || r.integer("type", 0) == 3 ? comment(r.params.getLongValue("formId")) : null;
        if (c != null) {
            c.put("sumFudou", c.getIntValue("sumFudou") + fudou);
            c.put("sumDiamonds", c.getIntValue("sumDiamonds") + diamonds);
        }
        return StubServer.Reply.ok(null, "打赏成功");
    }

    /** Moves fudou (balance) and diamonds from one user to another; false when the payer has too little. */
    static synchronized boolean pay(JSONObject from, JSONObject to, int fudou, int diamonds) {
        java.math.BigDecimal balance = from.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : from.getBigDecimal("balance");
        if (balance.compareTo(java.math.BigDecimal.valueOf(fudou)) < 0 || from.getIntValue("diamond") < diamonds) {
            return false;
        }
        from.put("balance", balance.subtract(java.math.BigDecimal.valueOf(fudou)).toPlainString());
        from.put("diamond", from.getIntValue("diamond") - diamonds);
        to.put("balance", (to.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : to.getBigDecimal("balance")).add(java.math.BigDecimal.valueOf(fudou)).toPlainString());
        to.put("diamond", to.getIntValue("diamond") + diamonds);
        return true;
    }

    /**
     * Who rewarded the contents (by formId) with rewards of the type, and how much each gave in fudou (rewardType 1) or diamonds
     * (2), most first (RewardStateListBean / ExpertnoRewardBean: uid, nickname, selfie, totalNum, isMyself).
     */
    static synchronized JSONArray rewardsBy(String type, java.util.function.Predicate<String> formIds, int rewardType, JSONObject viewer) {
        java.util.Map<String, Integer> sums = new java.util.LinkedHashMap<>();
        for (JSONObject w : rewards) {
            int amount = w.getIntValue(rewardType == 2 ? "diamonds" : "fudou");
            if (type.equals(w.getString("type")) && formIds.test(w.getString("formId")) && amount > 0) {
                sums.merge(w.getString("uid"), amount, Integer::sum);
            }
        }
        JSONArray out = new JSONArray();
        sums.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JSONObject u = StubServer.users.byUid(e.getKey());
            JSONObject row = new JSONObject(true);
            row.put("uid", Long.parseLong(e.getKey()));
            row.put("nickname", u == null ? "" : u.getString("nickname"));
            row.put("selfie", u == null ? null : u.getString("selfie"));
            row.put("totalNum", e.getValue());
            row.put("isMyself", viewer != null && viewer.getString("uid").equals(e.getKey()) ? 1 : 0);
            out.add(row);
        });
        return out;
    }

    /** A status forwarded to the user's own feed: originType 1 a status, 2 an article or video of an expert number. */
    private static StubServer.Reply forward(StubServer.Request r) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        int type = r.integer("originType", 1);
        JSONObject origin;
        if (type == 1) {
            origin = status(r.string("originId"));
        } else {
            List<JSONObject> found = list(CommunityPaths.contents, c -> c.getString("id").equals(r.string("originId")));
            origin = found.isEmpty() ? null : found.get(0);
        }
        if (origin == null) {
            return StubServer.Reply.fail(404, "原内容已删除");
        }
        JSONObject original;
        if (type == 1) {
            original = JSON.parseObject(JSON.toJSONString(origin)); // a copy: the feed lists both, each with its own objects
            original.put("originType", 1); // what the quoted block opens on a tap (ForwardView): 1 a status
        } else {
            original = new JSONObject(true);
            original.put("id", origin.getString("id"));
            original.put("uid", origin.getString("uid"));
            original.put("nickname", origin.getString("nickName"));
            original.put("selfie", origin.getString("selfie"));
            original.put("statusFeedContent", new JSONObject(true).fluentPut("text", origin.getString("title")));
            original.put("originType", origin.getIntValue("type") == 2 ? 3 : 2); // 2 an article, 3 a video
        }
        JSONObject content = new JSONObject(true);
        content.put("text", r.string("text") == null ? "" : r.string("text"));
        JSONObject s;
        synchronized (StatusPaths.class) {
            s = addStatus(me, content);
            s.put("forwardType", type);
            s.put("originType", type);
            s.put("originId", origin.getString("id"));
            s.put("isForward", 1);
            s.put("originalStatusInfo", original);
            s.put("feedAddress", r.params.get("feedAddress"));
            origin.put("totalForwardNum", String.valueOf(origin.getIntValue("totalForwardNum") + 1));
        }
        return StubServer.Reply.ok(null, "转发成功");
    }

    /** Deletes a comment (with its replies) or a reply, for its author or the status's author; the status counts them off. */
    private static synchronized StubServer.Reply deleteComment(StubServer.Request r, long id) {
        JSONObject me = r.user();
        List<JSONObject> found = list(comments, c -> c.getLongValue("id") == id);
        JSONObject c = found.isEmpty() ? null : found.get(0);
        JSONObject st = c == null ? null : status(c.getString("statusInfoId"));
        if (me == null || c == null || !me.getString("uid").equals(c.getString("uid")) && (st == null || !me.getString("uid").equals(st.getString("uid")))) {
            return StubServer.Reply.fail(403, "不能删除这条评论");
        }
        removeComment(c);
        return StubServer.Reply.ok(null, "已删除");
    }

    /** Takes a comment or reply off its status, the comment's replies with it. */
    static synchronized void removeComment(JSONObject c) {
        int before = comments.size();
        comments.removeIf(o -> o == c || c.getLongValue("id") == o.getLongValue("pid"));
        int removed = before - comments.size();
        JSONObject st = status(c.getString("statusInfoId"));
        if (st != null) {
            st.put("totalCommentNum", String.valueOf(Math.max(0, st.getIntValue("totalCommentNum") - removed)));
        }
        for (JSONObject parent : comments) {
            if (parent.getLongValue("id") == c.getLongValue("pid")) {
                parent.put("sumReply", Math.max(0, parent.getIntValue("sumReply") - 1));
            }
        }
    }

    /** A comment (type 2) or reply (type 3) on a status, or null. */
    static synchronized JSONObject comment(long id) {
        for (JSONObject c : comments) {
            if (c.getLongValue("id") == id) {
                return c;
            }
        }
        return null;
    }

    /**
     * A user's report of a status (type 1), a comment (2) or a reply (3) with a reason ("comment"), text and pictures; it
     * waits for the moderator's review (ChatPaths.reviews).
     */
    private static StubServer.Reply report(StubServer.Request r) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        int type = r.integer("type", 1);
        String id = r.string("contentId");
        JSONObject content = type == 1 ? status(id) : comment(r.params.getLongValue("contentId"));
        if (content == null) {
            return StubServer.Reply.fail(404, "内容已删除");
        }
        if (r.string("comment") == null || r.string("comment").isEmpty()) {
            return StubServer.Reply.fail(400, "请选择举报原因");
        }
        JSONObject report = new JSONObject(true);
        report.put("reporter", me.getString("uid"));
        report.put("reason", r.string("comment"));
        report.put("text", r.string("text"));
        report.put("imgs", r.params.get("imgs"));
        ChatPaths.reported("status:" + type + ":" + id, id, type, ChatPaths.moderator, content.getString("uid"), report);
        return StubServer.Reply.ok(null, "举报成功");
    }

    /** Takes a status (type 1: kept for its author and the review, out of the feeds), comment (2) or reply (3) down, as a moderator's review does. */
    static synchronized void takeDown(int type, String id) {
        if (type == 1 && status(id) != null) {
            status(id).put("isDelete", 1);
        } else if (comment(Long.parseLong(id)) != null) {
            removeComment(comment(Long.parseLong(id)));
        }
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
        // StatusBean.createTime is shown as it comes (the feeds' rows, the status and report-handling pages).
        copy.put("createTime", StubServer.shownTime(st.getString("createTime")));
        copy.put("isCanDelete", r.user() != null && r.user().getString("uid").equals(st.getString("uid")) ? 1 : 0);
        return copy;
    }

    /** Comments as their rows and their detail's head show them (CommentBean.createTime as it comes): their time as StubServer.shownTime gives it. */
    static List<JSONObject> shownComments(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list) {
            JSONObject row = (JSONObject) c.clone();
            row.put("createTime", StubServer.shownTime(c.getString("createTime")));
            out.add(row);
        }
        return out;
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
        // A reply to a reply names the user replied to (ReplyBean.passive*), as the reply list shows it.
        JSONObject to = r.string("passiveUid") == null ? null : StubServer.users.byUid(r.string("passiveUid"));
        if (to != null) {
            c.put("passiveUid", to.getLongValue("uid"));
            c.put("passiveNickname", to.getString("nickname"));
            c.put("passiveSelfie", to.getString("selfie"));
        }
        comments.add(0, c);
        JSONObject parent = pid == 0 ? null : comment(pid);
        if (parent != null) {
            parent.put("sumReply", parent.getIntValue("sumReply") + 1);
        }
        st.put("totalCommentNum", String.valueOf(Integer.parseInt(st.getString("totalCommentNum")) + 1));
        return StubServer.Reply.ok(shownComments(java.util.Collections.singletonList(c)).get(0), "评论成功");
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
            boolean hidden = s.getIntValue("isDelete") == 1
                    || r.user() != null && s.getJSONArray("hiddenFor") != null && s.getJSONArray("hiddenFor").contains(r.user().getString("uid"));
            if (keep.test(s) && !hidden && out.size() < size) {
                out.add(view(s, r));
            }
        }
        return StubServer.Reply.ok(out);
    }
}
