// Part of the API server stand-in (see StubServer): the paths of communities, posts, bounty questions and expert numbers.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CommunityPaths {
    /** Communities (each with its "members" uids) and their posts, newest first. */
    public static final List<JSONObject> communities = new ArrayList<>();
    public static final List<JSONObject> feeds = new ArrayList<>();
    /** Comments on posts, newest first; a reply has its root comment's id as "pid". */
    public static final List<JSONObject> comments = new ArrayList<>();
    /** Expert numbers and their articles (type 1) and videos (type 2), newest first. */
    public static final List<JSONObject> experts = new ArrayList<>();
    public static final List<JSONObject> contents = new ArrayList<>();
    /** Rewards on posts and their comments: feed_id, comment_id (none for the post), uid, fudou, diamonds. */
    public static final List<JSONObject> feedRewards = new ArrayList<>();
    /** Comments on expert numbers' articles and videos (CommentBean): contentId, pid 0 or the root comment's id. */
    public static final List<JSONObject> contentComments = new ArrayList<>();
    /** The tags an expert number is created under (ExpertNoTagBean: tid, name, score). */
    public static final JSONArray expertTags = JSON.parseArray("[{\"tid\":1,\"name\":\"生活服务\",\"score\":0},"
            + "{\"tid\":2,\"name\":\"教育培训\",\"score\":0},{\"tid\":3,\"name\":\"健康运动\",\"score\":0}]");
    /** How many expert numbers a user may run, and how many reports of expert numbers a user may send a day. */
    static final int EXPERTS_PER_USER = 3, REPORTS_PER_DAY = 5;

    static void register() {
        StubServer.on("lingzhu/community/v2/listAttentionCommunities", r -> r.user() == null ? StubServer.Reply.fail(401, "请先登录")
                : wrap("communities", StatusPaths.list(communities, c -> c.getJSONArray("members").contains(r.user().getString("uid")))));
        StubServer.on("lingzhu/community/v2/listGlobalCommunities", CommunityPaths::global);
        // Later pages: the other communities only.
        StubServer.on("lingzhu/community/v2/listMoreGlobalCommunities", r -> {
            JSONObject out = (JSONObject) global(r).data;
            return StubServer.Reply.ok(new JSONObject(true).fluentPut("globalCommunities", out.get("globalCommunities")));
        });
        // All the communities whose name holds the keyword, a page at a time, each with my role.
        StubServer.on("lingzhu/community/v2/searchCommunity", r -> {
            String keyword = r.string("keyword") == null ? "" : r.string("keyword").trim();
            if (keyword.isEmpty()) {
                return StubServer.Reply.fail(400, "请输入关键词");
            }
            String uid = r.user() == null ? "" : r.user().getString("uid");
            JSONArray found = new JSONArray();
            for (JSONObject c : StatusPaths.list(communities, c -> c.getString("name").contains(keyword))) {
                JSONObject row = (JSONObject) c.clone();
                row.put("my_role", uid.equals(c.getString("leader")) ? 1 : c.getJSONArray("members").contains(uid) ? 2 : 0);
                row.put("total_member_number", String.valueOf(c.getJSONArray("members").size()));
                found.add(row);
            }
            return wrap("communities", page(found, r));
        });
        StubServer.on("lingzhu/community/v2/search", r -> search(r, true));
        StubServer.on("lingzhu/community/v2/feed/searchFeed", r -> search(r, false));
        StubServer.on("lingzhu/community/v2/join", r -> member(r, true));
        StubServer.on("lingzhu/community/v2/leave", r -> member(r, false));
        StubServer.on("lingzhu/community/v2/feed/create", CommunityPaths::create);
        StubServer.on("lingzhu/community/v2/feed/detail", r -> feed(r.string("feed_id")) == null ? StubServer.Reply.fail(404, "内容已删除")
                : StubServer.Reply.ok(shown(feed(r.string("feed_id")))));
        StubServer.on("lingzhu/community/v2/feed/createComment", CommunityPaths::comment);
        StubServer.on("lingzhu/community/v2/feed/listComments", r -> wrap("feed_comments", StatusPaths.list(comments, c -> c.getString("feed_id").equals(r.string("feed_id"))
                && (r.integer("comment_type", 1) == 1 ? !c.containsKey("pid") : String.valueOf(r.string("comment_id")).equals(c.getString("pid")))).stream().map(CommunityPaths::shown).collect(java.util.stream.Collectors.toList())));
        StubServer.on("lingzhu/community/v2/feed/deleteComment", CommunityPaths::deleteComment);
        // The author, the community's leader, or the manager a report of the post went to (whose report it closes) deletes it.
        StubServer.on("lingzhu/community/v2/feed/remove", r -> {
            JSONObject f = feed(r.string("feed_id"));
            JSONObject c = f == null ? null : community(f.getString("cid"));
            JSONObject report = f == null ? null : ChatPaths.reports.get(f.getLongValue("id"));
            String uid = r.user() == null ? null : r.user().getString("uid");
            boolean manager = report != null && "reported".equals(report.getString("status")) && uid != null && uid.equals(report.getString("manager"));
            if (f == null || uid == null || !uid.equals(f.getJSONObject("user_info").getString("uid"))
                    && !(c != null && uid.equals(c.getString("leader"))) && !manager) {
                return StubServer.Reply.fail(403, "不能删除");
            }
            synchronized (CommunityPaths.class) {
                feeds.remove(f);
            }
            if (manager) {
                report.put("status", "removed");
            }
            return StubServer.Reply.ok(null, "已删除");
        });
        registerFeedActions();
        registerExpertActions();
        StubServer.on("expertNo/v3/expertNoSearch", r -> {
            String text = r.string("text") == null ? "" : r.string("text");
            List<JSONObject> found = StatusPaths.list(experts, e -> e.getString("expertName").contains(text));
            int from = Math.min(found.size(), Math.max(0, r.integer("offset", 1) - 1));
            return StubServer.Reply.ok(found.subList(from, Math.min(found.size(), from + r.integer("limit", 10))));
        });
        StubServer.on("expertNo/v2/getExpertNoInfo", r -> expert(r.params.getLongValue("expertId")) == null ? StubServer.Reply.fail(404, "专家号不存在")
                : StubServer.Reply.ok(expert(r.params.getLongValue("expertId"))));
        StubServer.on("expertArticleVideo/v3/selectExpertArticle", r -> {
            JSONObject out = new JSONObject(true);
            out.put("articleList", StatusPaths.list(contents, c -> c.getIntValue("type") == 1 && c.getLongValue("expertId") == r.params.getLongValue("expertId")));
            return StubServer.Reply.ok(out);
        });
        StubServer.on("expertArticleVideo/v2/selectExpertVideo", r -> StubServer.Reply.ok(StatusPaths.list(contents,
                c -> c.getIntValue("type") == 2 && c.getLongValue("expertId") == r.params.getLongValue("expertId"))));
        StubServer.on("expertArticleVideo/v2/selectExpertArticleVideo", r -> {
            List<JSONObject> found = StatusPaths.list(contents, c -> c.getLongValue("id") == r.params.getLongValue("content_id"));
            if (found.isEmpty()) {
                return StubServer.Reply.fail(404, "内容已删除");
            }
            JSONObject c = found.get(0);
            c.put("browse", c.getIntValue("browse") + 1);
            if (r.user() != null) {
                if (c.getJSONArray("viewers") == null) {
                    c.put("viewers", new JSONArray());
                }
                c.getJSONArray("viewers").add(r.user().getString("uid"));
            }
            return StubServer.Reply.ok(c);
        });
        StubServer.on("expertNo/v2/expertNoListNew", r -> StubServer.Reply.ok(StatusPaths.list(experts, e -> e.getString("uid").equals(r.string("hostUid")))));
        StubServer.on("expertNo/simpleDescribe", r -> {
            JSONObject e = expert(r.params.getLongValue("expertId"));
            if (e == null || r.user() == null || !e.getString("uid").equals(r.user().getString("uid"))) {
                return StubServer.Reply.fail(403, "不能修改这个专家号");
            }
            if (r.string("firstKey") == null || r.string("firstKey").trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请填写标签");
            }
            for (String key : new String[]{"icon", "firstKey", "secondKey", "thirdKey"}) {
                e.put(key, r.string(key));
            }
            return StubServer.Reply.ok(e, "保存成功");
        });
        StubServer.on("expertArticleVideo/saveVideo", r -> {
            JSONObject e = expert(r.params.getLongValue("expertId"));
            if (e == null || r.user() == null || !e.getString("uid").equals(r.user().getString("uid"))) {
                return StubServer.Reply.fail(403, "只能发布到自己的专家号");
            }
            if (r.string("title") == null || r.string("title").trim().isEmpty() || r.string("content") == null) {
                return StubServer.Reply.fail(400, "请填写标题并上传视频");
            }
            if (r.integer("isSynchronization", 0) == 1) {
                JSONObject content = new JSONObject(true);
                content.put("text", r.string("title"));
                StatusPaths.addStatus(r.user(), content);
            }
            return StubServer.Reply.ok(addContent(e, 2, r.string("title"), r.string("content")), "发布成功");
        });
        StubServer.on("expertNo/v2/getStatistics", r -> {
            JSONObject out = new JSONObject(true);
            for (int type = 1; type <= 2; type++) {
                int t = type;
                List<JSONObject> mine = StatusPaths.list(contents, c -> c.getIntValue("type") == t && c.getLongValue("expertId") == r.params.getLongValue("expertId"));
                JSONObject sum = new JSONObject(true);
                sum.put("articleVideoCounts", mine.size());
                for (String[] n : new String[][]{{"browseCounts", "browse"}, {"rewardFudou", "totalFudouNum"}, {"rewardDiamond", "totalDiamondsNum"}}) {
                    sum.put(n[0], mine.stream().mapToInt(c -> c.getIntValue(n[1])).sum());
                }
                out.put(type == 1 ? "article" : "video", sum);
            }
            return StubServer.Reply.ok(out);
        });
        StubServer.on("expertNo/v2/getExpertNoKeyList", r -> StubServer.Reply.ok(keys(r.string("text"))));
        StubServer.on("lingzhu/feed/listPersonalMoments", r -> r.user() == null ? StubServer.Reply.fail(401, "请先登录")
                : wrap("feeds", mine(r.user(), 1)));
        StubServer.on("lingzhu/community/v2/feed/listFeeds", r -> wrap("feeds", StatusPaths.list(feeds, f -> f.getString("cid").equals(r.string("cid"))
                && (r.integer("feed_type", 0) == 0 || f.getIntValue("feed_type") == r.integer("feed_type", 0))).stream().map(CommunityPaths::shown).collect(java.util.stream.Collectors.toList())));
    }

    /** Rewards, forwards, shares, reports and bounty answers of posts; the fund bonus of communities. */
    private static void registerFeedActions() {
        StubServer.on("lingzhu/community/v2/feed/reward", r -> reward(r, null));
        StubServer.on("lingzhu/community/v2/feed/commentReward", r -> reward(r, r.string("comment_id")));
        // Who rewarded the post, each once with all they gave: reward_type 1 in fudou, 2 in diamonds.
        StubServer.on("lingzhu/community/v2/feed/listRewards", r -> {
            String key = r.integer("reward_type", 1) == 2 ? "diamonds" : "fudou";
            java.util.Map<String, Integer> sums = new java.util.LinkedHashMap<>();
            for (JSONObject w : StatusPaths.list(feedRewards, w -> w.getString("feed_id").equals(r.string("feed_id")) && !w.containsKey("comment_id"))) {
                if (w.getIntValue(key) > 0) {
                    sums.merge(w.getString("uid"), w.getIntValue(key), Integer::sum);
                }
            }
            JSONArray rows = new JSONArray();
            sums.forEach((uid, amount) -> {
                JSONObject u = StubServer.users.byUid(uid);
                if (u != null) {
                    rows.add(new JSONObject(true).fluentPut("user_info", userInfo(u)).fluentPut("reward_amount", amount));
                }
            });
            return wrap("rewards", page(rows, r));
        });
        StubServer.on("lingzhu/community/v2/feed/listForwards", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject f : StatusPaths.list(feeds, f -> String.valueOf(r.string("feed_id")).equals(f.getString("origin_id")))) {
                JSONObject u = f.getJSONObject("user_info");
                rows.add(new JSONObject(true).fluentPut("uid", u.getString("uid")).fluentPut("nickname", u.getString("nickname"))
                        .fluentPut("thumb", u.getString("selfie")).fluentPut("content", f.getString("text")).fluentPut("time", StubServer.shownTime(f.getString("create_time"))));
            }
            return wrap("forwards", page(rows, r));
        });
        StubServer.on("lingzhu/community/v2/feed/forwardToCommunity", CommunityPaths::forward);
        StubServer.on("lingzhu/community/v2/feed/getShareInfo", r -> {
            JSONObject f = feed(r.string("feed_id"));
            if (f == null) {
                return StubServer.Reply.fail(404, "内容已删除");
            }
            JSONObject author = f.getJSONObject("user_info");
            JSONObject share = new JSONObject(true);
            share.put("share_title", (author.getString("nickname") == null ? "" : author.getString("nickname")) + "的帖子");
            share.put("share_desc", f.getString("text"));
            share.put("share_image", author.getString("selfie") == null ? "" : author.getString("selfie"));
            share.put("share_url", StubServer.h5Url() + "share/index.html?type=feed&id=" + f.getString("id"));
            return StubServer.Reply.ok(share);
        });
        StubServer.on("lingzhu/community/v2/feed/shareNotify", r -> {
            JSONObject f = feed(r.string("feed_id"));
            if (f == null) {
                return StubServer.Reply.fail(404, "内容已删除");
            }
            f.put("share_number", String.valueOf(f.getIntValue("share_number") + 1));
            return StubServer.Reply.ok(null);
        });
        // A member's report goes to the community's leader, who reviews it from a chat card.
        StubServer.on("lingzhu/feed/report", r -> {
            JSONObject me = r.user();
            JSONObject f = feed(r.string("feed_id"));
            if (me == null || f == null) {
                return StubServer.Reply.fail(me == null ? 401 : 404, me == null ? "请先登录" : "内容已删除");
            }
            if (r.string("content") == null || r.string("content").trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请选择举报原因");
            }
            JSONObject c = community(f.getString("cid"));
            JSONObject report = ChatPaths.reports.get(f.getLongValue("id"));
            if (report == null || !"reported".equals(report.getString("status"))) {
                report = ChatPaths.report(f.getLongValue("id"), c == null ? null : c.getString("leader"), f.getJSONObject("user_info").getString("uid"));
            }
            report.put("reason", r.string("content"));
            report.put("text", r.string("etag"));
            report.put("reporter", me.getString("uid"));
            return StubServer.Reply.ok(null, "举报成功");
        });
        // The bounty's author accepts an answer: the fudou held for the bounty go to the answer's author.
        StubServer.on("lingzhu/community/v2/feed/acceptOfferReward", r -> {
            JSONObject me = r.user();
            JSONObject f = feed(r.string("feed_id"));
            JSONObject c = findComment(String.valueOf(r.string("comment_id")));
            if (me == null || f == null || c == null || f.getIntValue("feed_type") != 2 || !c.getString("feed_id").equals(f.getString("id"))) {
                return StubServer.Reply.fail(404, "内容已删除");
            }
            if (!me.getString("uid").equals(f.getJSONObject("user_info").getString("uid"))) {
                return StubServer.Reply.fail(403, "只有提问者可以采纳");
            }
            JSONObject to = StubServer.users.byUid(c.getJSONObject("user_info").getString("uid"));
            synchronized (CommunityPaths.class) {
                if (f.containsKey("accepted_comment_id") || to == null) {
                    return StubServer.Reply.fail(400, "该悬赏已采纳");
                }
                f.put("accepted_comment_id", c.getString("comment_id"));
                f.put("offer_reward_status", 2);
                c.put("accepted", 1);
                to.put("balance", (to.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : to.getBigDecimal("balance"))
                        .add(java.math.BigDecimal.valueOf(f.getIntValue("offer_reward_amount"))).toPlainString());
            }
            return StubServer.Reply.ok(null, "已采纳");
        });
        StubServer.on("lingzhu/feed/listPersonalRewardQuestions", r -> r.user() == null ? StubServer.Reply.fail(401, "请先登录")
                : wrap("feeds", page(mine(r.user(), 2), r)));
        // My answers to bounty questions, each with its question.
        StubServer.on("lingzhu/feed/listPersonalRewardAnswers", r -> {
            JSONObject me = r.user();
            if (me == null) {
                return StubServer.Reply.fail(401, "请先登录");
            }
            JSONArray rows = new JSONArray();
            for (JSONObject c : StatusPaths.list(comments, c -> !c.containsKey("pid") && c.getJSONObject("user_info").getString("uid").equals(me.getString("uid")))) {
                JSONObject f = feed(c.getString("feed_id"));
                if (f == null || f.getIntValue("feed_type") != 2) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", c.getString("comment_id"));
                row.put("feed_id", f.getString("id"));
                row.put("cid", f.getString("cid"));
                row.put("feed_type", 2);
                row.put("content", c.getString("content"));
                row.put("create_time", c.getString("create_time"));
                row.put("accepted", c.getIntValue("accepted"));
                for (String key : new String[]{"offer_reward_title", "offer_reward_amount", "offer_reward_end_time", "offer_reward_status"}) {
                    row.put(key, f.get(key));
                }
                row.put("user_info", c.getJSONObject("user_info"));
                row.put("to_user_info", f.getJSONObject("user_info"));
                rows.add(row);
            }
            return wrap("feed_comments", page(rows, r));
        });
        // The leader sets the share of the community's fund that goes to the fund holders.
        StubServer.on("lingzhu/community/v2/updateCommunityFundPercent", r -> {
            JSONObject c = community(String.valueOf(r.string("cid")));
            int percent = r.integer("percentage", -1);
            if (c == null || r.user() == null || !r.user().getString("uid").equals(c.getString("leader"))) {
                return StubServer.Reply.fail(403, "只有社长可以设置分红");
            }
            if (percent < 0 || percent > 100) {
                return StubServer.Reply.fail(400, "分红比例应在0到100之间");
            }
            c.put("percentage", percent);
            return StubServer.Reply.ok(null, "设置成功");
        });
        // The bonuses paid out of the community's fund (BonusRecordBean, its create_time shown as it comes), newest first.
        StubServer.on("lingzhu/community/v2/listCommunityFundsBonus", r -> {
            JSONObject c = community(String.valueOf(r.string("cid")));
            if (c == null) {
                return StubServer.Reply.fail(404, "社区不存在");
            }
            return wrap("fund_bonuses", page(c.getJSONArray("fund_bonuses") == null ? new JSONArray()
                    : c.getJSONArray("fund_bonuses").stream().map(b -> shown((JSONObject) b)).collect(java.util.stream.Collectors.toList()), r));
        });
    }

    /** Fudou and diamonds from me to the author of the post, or of its comment; the post or comment counts them. */
    private static synchronized StubServer.Reply reward(StubServer.Request r, String commentId) {
        JSONObject me = r.user();
        JSONObject f = feed(r.string("feed_id"));
        JSONObject c = commentId == null ? null : findComment(commentId);
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        if (f == null || commentId != null && c == null) {
            return StubServer.Reply.fail(404, "内容已删除");
        }
        JSONObject target = c != null ? c : f;
        JSONObject to = StubServer.users.byUid(target.getJSONObject("user_info").getString("uid"));
        int fudou = r.integer("reward_amount", 0), diamonds = r.integer("diamond_reward_amount", 0);
        if (fudou < 0 || diamonds < 0 || fudou + diamonds == 0 || to == null) {
            return StubServer.Reply.fail(400, "打赏失败");
        }
        if (!StatusPaths.pay(me, to, fudou, diamonds)) {
            return StubServer.Reply.fail(400, "余额不足");
        }
        target.put("total_reward_amount", String.valueOf(target.getIntValue("total_reward_amount") + fudou));
        target.put("total_diamond_reward_amount", String.valueOf(target.getIntValue("total_diamond_reward_amount") + diamonds));
        JSONObject w = new JSONObject(true);
        w.put("feed_id", f.getString("id"));
        if (c != null) {
            w.put("comment_id", commentId);
        }
        w.put("uid", me.getString("uid"));
        w.put("fudou", fudou);
        w.put("diamonds", diamonds);
        feedRewards.add(0, w);
        return StubServer.Reply.ok(null, "打赏成功");
    }

    /** A post forwarded into each of the communities (cid_list) I belong to, showing the original (forward_contents). */
    private static synchronized StubServer.Reply forward(StubServer.Request r) {
        JSONObject me = r.user();
        JSONObject origin = feed(r.string("origin_id"));
        JSONArray cids = r.params.getJSONArray("cid_list");
        if (me == null || origin == null) {
            return StubServer.Reply.fail(me == null ? 401 : 404, me == null ? "请先登录" : "原帖已删除");
        }
        if (cids == null || cids.isEmpty()) {
            return StubServer.Reply.fail(400, "请选择社群");
        }
        for (Object cid : cids) {
            JSONObject c = community(String.valueOf(cid));
            if (c == null || !c.getJSONArray("members").contains(me.getString("uid"))) {
                return StubServer.Reply.fail(403, "请先加入社群");
            }
        }
        JSONObject shown = origin.getIntValue("is_forward") == 1 ? origin.getJSONObject("forward_contents") : null;
        if (shown == null) {
            JSONObject author = origin.getJSONObject("user_info");
            shown = new JSONObject(true);
            shown.put("id", origin.getString("id"));
            shown.put("uid", author.getString("uid"));
            shown.put("nickname", author.getString("nickname"));
            shown.put("type", 4); // a community post: FeedForwardView opens the post for 4 (1 is a status)
            shown.put("contents", new JSONObject(true).fluentPut("content", origin.getString("text")).fluentPut("medias", origin.get("media_info_list")));
        }
        for (Object cid : cids) {
            JSONObject f = addFeed(me, String.valueOf(cid), 1, r.string("text") == null ? "" : r.string("text"));
            f.put("is_forward", 1);
            f.put("origin_id", origin.getString("id"));
            f.put("forward_contents", JSON.parseObject(shown.toJSONString()));
            if (r.params.get("feed_address") != null) {
                f.put("address", r.params.get("feed_address"));
            }
        }
        origin.put("forward_number", String.valueOf(origin.getIntValue("forward_number") + cids.size()));
        return StubServer.Reply.ok(new JSONObject(true).fluentPut("forward_number", origin.getString("forward_number")), "转发成功");
    }

    /** Reports, deleting, creating and the lists of expert numbers, the rewards and comments of their articles and videos. */
    private static void registerExpertActions() {
        StubServer.page("edit-quill/", "专家号", "撰写专家号文章，申请专家号认证。");
        StubServer.on("expertNo/checkReportNumber", r -> r.user() == null ? StubServer.Reply.fail(401, "请先登录")
                : StubServer.Reply.ok(new JSONObject(true).fluentPut("isReport", reportsToday(r.user()) < REPORTS_PER_DAY ? 1 : 0)));
        // A report of an expert number (type 4, contentId its id) or of an article or video (2), for the moderator's review.
        StubServer.on("expertNo/report", r -> {
            JSONObject me = r.user();
            if (me == null) {
                return StubServer.Reply.fail(401, "请先登录");
            }
            int type = r.integer("type", 2);
            long id = r.params.getLongValue("contentId");
            JSONObject reported = type == 4 ? expert(id) : content(id);
            if (reported == null) {
                return StubServer.Reply.fail(404, "内容已删除");
            }
            if (reportsToday(me) >= REPORTS_PER_DAY) {
                return StubServer.Reply.fail(400, "今日举报次数已达上限");
            }
            JSONObject report = new JSONObject(true);
            report.put("reporter", me.getString("uid"));
            report.put("reason", r.string("content"));
            report.put("day", java.time.LocalDate.now().toString());
            ChatPaths.reported("expert:" + type + ":" + id, String.valueOf(id), type, ChatPaths.moderator, reported.getString("uid"), report);
            return StubServer.Reply.ok(null, "举报成功");
        });
        StubServer.on("expertNo/delete", r -> {
            JSONObject c = content(r.params.getLongValue("contentId"));
            if (c == null || r.user() == null || !c.getString("uid").equals(r.user().getString("uid"))) {
                return StubServer.Reply.fail(403, "不能删除这篇内容");
            }
            takeDown(2, c.getString("id"));
            return StubServer.Reply.ok(null, "已删除");
        });
        StubServer.on("expertNo/deleteExpertNo", r -> {
            JSONObject e = expert(r.params.getLongValue("expert_id"));
            if (e == null || r.user() == null || !e.getString("uid").equals(r.user().getString("uid"))) {
                return StubServer.Reply.fail(403, "不能删除这个专家号");
            }
            takeDown(4, e.getString("expertId"));
            return StubServer.Reply.ok(null, "已删除");
        });
        // 10007: the user runs as many expert numbers as one may.
        StubServer.on("expertNo/isCreateExpertNo", r -> r.user() == null ? StubServer.Reply.fail(401, "请先登录")
                : StatusPaths.list(experts, e -> e.getString("uid").equals(r.user().getString("uid"))).size() >= EXPERTS_PER_USER
                ? StubServer.Reply.fail(10007, "专家号数量已达上限") : StubServer.Reply.ok(null));
        StubServer.on("expertNo/tagList", r -> StubServer.Reply.ok(expertTags));
        StubServer.on("expertNo/createExpertNo", r -> {
            JSONObject me = r.user();
            if (me == null) {
                return StubServer.Reply.fail(401, "请先登录");
            }
            String name = r.string("name") == null ? "" : r.string("name").trim();
            if (name.isEmpty() || r.string("firstKey") == null || r.string("firstKey").trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请填写专家号名称和标签");
            }
            if (StatusPaths.list(experts, e -> e.getString("uid").equals(me.getString("uid"))).size() >= EXPERTS_PER_USER) {
                return StubServer.Reply.fail(10007, "专家号数量已达上限");
            }
            JSONObject e = addExpert(me, name);
            for (String key : new String[]{"firstKey", "secondKey", "thirdKey"}) {
                e.put(key, r.string(key));
            }
            if (r.string("icon") != null && !r.string("icon").isEmpty()) {
                e.put("icon", r.string("icon"));
            }
            e.put("tid", r.integer("tid", 0));
            return StubServer.Reply.ok(e, "创建成功");
        });
        // The expert numbers with content, latest first (ExpertnoInfo); isLook 1 when I read their latest one.
        StubServer.on("expertNo/informationList", r -> {
            JSONArray out = new JSONArray();
            String uid = r.user() == null ? "" : r.user().getString("uid");
            for (JSONObject e : StatusPaths.list(experts, e -> true)) {
                List<JSONObject> mine = StatusPaths.list(contents, c -> c.getLongValue("expertId") == e.getLongValue("expertId"));
                if (mine.isEmpty()) {
                    continue;
                }
                JSONObject latest = mine.get(0);
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"expertId", "expertName", "icon", "uid"}) {
                    row.put(key, e.get(key));
                }
                row.put("date", latest.getLongValue("createTime"));
                row.put("isLook", latest.getJSONArray("viewers") != null && latest.getJSONArray("viewers").contains(uid) ? 1 : 0);
                out.add(row);
            }
            out.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("date"), ((JSONObject) a).getLongValue("date")));
            return StubServer.Reply.ok(out);
        });
        StubServer.on("expertNo/informationDetailsList", r -> StubServer.Reply.ok(page(StatusPaths.list(contents, c -> true), r)));
        // Who rewarded the expert number's articles (contentType 1) or videos (2), in fudou (rewardType 1) or diamonds (2).
        StubServer.on("expertNo/queryRewardList", r -> {
            java.util.Set<String> ids = new java.util.HashSet<>();
            for (JSONObject c : StatusPaths.list(contents, c -> c.getLongValue("expertId") == r.params.getLongValue("expertId")
                    && c.getIntValue("type") == r.integer("contentType", 1))) {
                ids.add(c.getString("id"));
            }
            return StubServer.Reply.ok(StatusPaths.rewardsBy("4", ids::contains, r.integer("rewardType", 1), r.user()));
        });
        StubServer.on("reward/queryRewardList", r -> StubServer.Reply.ok(StatusPaths.rewardsBy(String.valueOf(r.integer("type", 4)),
                String.valueOf(r.string("formId"))::equals, r.integer("rewardType", 1), r.user())));
        StubServer.on("expertArticleVideo/v2/getSingleData", r -> {
            JSONObject c = content(r.params.getLongValue("id"));
            if (c == null) {
                return StubServer.Reply.fail(404, "内容已删除");
            }
            JSONObject out = new JSONObject(true);
            out.put("browse", c.getIntValue("browse"));
            out.put("commentCounts", StatusPaths.list(contentComments, m -> m.getLongValue("contentId") == c.getLongValue("id")).size());
            out.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(c.getLongValue("createTime")))); // shown as it comes
            out.put("rewardFudou", c.getIntValue("totalFudouNum"));
            out.put("rewardDiamond", c.getIntValue("totalDiamondsNum"));
            return StubServer.Reply.ok(out);
        });
        // Comments on an article or video (pid: its id) and replies to them (commentId).
        StubServer.on("comment/getCommentList", r -> StubServer.Reply.ok(page(views(StatusPaths.list(contentComments,
                m -> m.getLongValue("contentId") == r.params.getLongValue("pid") && m.getLongValue("pid") == 0), r.user()), r)));
        StubServer.on("comment/getCommentReplyList", r -> StubServer.Reply.ok(page(views(StatusPaths.list(contentComments,
                m -> m.getLongValue("pid") != 0 && m.getLongValue("pid") == r.params.getLongValue("commentId")), r.user()), r)));
        StubServer.on("comment/saveComment", r -> contentComment(r, content(r.params.getLongValue("pid")), null));
        StubServer.on("comment/saveCommentReply", r -> {
            JSONObject to = contentComment(r.params.getLongValue("commentId"));
            return contentComment(r, to == null ? null : content(to.getLongValue("contentId")), to);
        });
        StubServer.on("comment/deleteComment", r -> deleteContentComment(r, r.params.getLongValue("commentId")));
        StubServer.on("comment/deleteCommentReply", r -> deleteContentComment(r, r.params.getLongValue("commentReplyId")));
    }

    /** Reports of expert numbers and their content that the user sent today. */
    private static int reportsToday(JSONObject user) {
        int n = 0;
        String today = java.time.LocalDate.now().toString();
        for (java.util.Map.Entry<String, JSONObject> e : ChatPaths.reviews.entrySet()) {
            if (e.getKey().startsWith("expert:")) {
                for (Object o : e.getValue().getJSONArray("reports")) {
                    n += user.getString("uid").equals(((JSONObject) o).getString("reporter")) && today.equals(((JSONObject) o).getString("day")) ? 1 : 0;
                }
            }
        }
        return n;
    }

    static synchronized JSONObject content(long id) {
        for (JSONObject c : contents) {
            if (c.getLongValue("id") == id) {
                return c;
            }
        }
        return null;
    }

    /** Takes an article or video (type 2) or an expert number with all its content (4) down. */
    static synchronized void takeDown(int type, String id) {
        if (type == 2 && content(Long.parseLong(id)) != null) {
            JSONObject c = content(Long.parseLong(id));
            contents.remove(c);
            JSONObject e = expert(c.getLongValue("expertId"));
            String count = c.getIntValue("type") == 1 ? "articleNum" : "videoNum";
            if (e != null) {
                e.put(count, Math.max(0, e.getIntValue(count) - 1));
            }
        } else if (type == 4) {
            experts.removeIf(e -> e.getString("expertId").equals(id));
            contents.removeIf(c -> c.getString("expertId").equals(id));
        }
    }

    static synchronized JSONObject contentComment(long id) {
        for (JSONObject m : contentComments) {
            if (m.getLongValue("id") == id) {
                return m;
            }
        }
        return null;
    }

    /** The comments as the viewer sees them (CommentBean / ReplyBean): isCanDelete for the author and the content's owner, the time as the rows show it. */
    private static List<JSONObject> views(List<JSONObject> list, JSONObject viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : list) {
            JSONObject v = (JSONObject) m.clone();
            JSONObject c = content(m.getLongValue("contentId"));
            String uid = viewer == null ? "" : viewer.getString("uid");
            v.put("isCanDelete", uid.equals(m.getString("uid")) || c != null && uid.equals(c.getString("uid")) ? 1 : 0);
            v.put("createTime", StubServer.shownTime(m.getString("createTime")));
            out.add(v);
        }
        return out;
    }

    /** A comment on the article or video, or a reply under the comment "to" (kept under its root); the content counts it. */
    private static synchronized StubServer.Reply contentComment(StubServer.Request r, JSONObject c, JSONObject to) {
        JSONObject me = r.user();
        String text = r.string("text");
        if (me == null || c == null) {
            return StubServer.Reply.fail(me == null ? 401 : 404, me == null ? "请先登录" : "内容已删除");
        }
        if (text == null || text.trim().isEmpty()) {
            return StubServer.Reply.fail(400, "评论不能为空");
        }
        JSONObject m = new JSONObject(true);
        m.put("id", StubServer.users.nextId());
        m.put("contentId", c.getLongValue("id"));
        JSONObject root = to == null ? null : to.getLongValue("pid") == 0 ? to : contentComment(to.getLongValue("pid"));
        m.put("pid", root == null ? 0 : root.getLongValue("id"));
        m.put("uid", me.getLongValue("uid"));
        m.put("nickname", me.getString("nickname"));
        m.put("selfie", me.getString("selfie"));
        m.put("text", text);
        m.put("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("type", 1);
        m.put("sumReply", 0);
        if (to != null) {
            m.put("passiveUid", to.getLongValue("uid"));
            m.put("passiveNickname", to.getString("nickname"));
            m.put("passiveSelfie", to.getString("selfie"));
            root.put("sumReply", root.getIntValue("sumReply") + 1);
        }
        contentComments.add(0, m);
        c.put("totalCommentNum", String.valueOf(c.getIntValue("totalCommentNum") + 1));
        JSONObject v = (JSONObject) m.clone();
        v.put("isCanDelete", 1);
        v.put("createTime", StubServer.shownTime(m.getString("createTime")));
        return StubServer.Reply.ok(v, "评论成功");
    }

    /** Deletes a comment (with its replies) or a reply, for its author or the content's owner. */
    private static synchronized StubServer.Reply deleteContentComment(StubServer.Request r, long id) {
        JSONObject m = contentComment(id);
        JSONObject c = m == null ? null : content(m.getLongValue("contentId"));
        String uid = r.user() == null ? null : r.user().getString("uid");
        if (m == null || uid == null || !uid.equals(m.getString("uid")) && (c == null || !uid.equals(c.getString("uid")))) {
            return StubServer.Reply.fail(403, "不能删除这条评论");
        }
        int before = contentComments.size();
        contentComments.removeIf(o -> o == m || o.getLongValue("pid") == m.getLongValue("id"));
        JSONObject root = contentComment(m.getLongValue("pid"));
        if (root != null) {
            root.put("sumReply", Math.max(0, root.getIntValue("sumReply") - 1));
        }
        if (c != null) {
            c.put("totalCommentNum", String.valueOf(Math.max(0, c.getIntValue("totalCommentNum") - (before - contentComments.size()))));
        }
        return StubServer.Reply.ok(null, "已删除");
    }

    /** My created and joined communities, then the others (by keyword), each with my role: 1 leader, 2 member, 0 none. */
    private static synchronized StubServer.Reply global(StubServer.Request r) {
        String uid = r.user() == null ? "" : r.user().getString("uid");
        String keyword = r.string("keyword") == null ? "" : r.string("keyword");
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"creatCommunities", "joinedCommunities", "globalCommunities"}) {
            out.put(key, new JSONArray());
        }
        for (JSONObject c : communities) {
            JSONObject row = (JSONObject) c.clone();
            row.put("my_role", uid.equals(c.getString("leader")) ? 1 : c.getJSONArray("members").contains(uid) ? 2 : 0);
            row.put("total_member_number", String.valueOf(c.getJSONArray("members").size()));
            // The members signed in now.
            row.put("online_member_number", String.valueOf(c.getJSONArray("members").stream().filter(m -> StubServer.users.signedIn(String.valueOf(m))).count()));
            if (row.getIntValue("my_role") != 0) {
                out.getJSONArray(row.getIntValue("my_role") == 1 ? "creatCommunities" : "joinedCommunities").add(row);
            } else if (c.getString("name").contains(keyword)) {
                out.getJSONArray("globalCommunities").add(row);
            }
        }
        out.put("globalCommunities", page(out.getJSONArray("globalCommunities"), r));
        return StubServer.Reply.ok(out);
    }

    /** Communities whose name holds the keyword (with my role, on the first page) and a page of posts whose text holds it. */
    private static synchronized StubServer.Reply search(StubServer.Request r, boolean withCommunities) {
        String uid = r.user() == null ? "" : r.user().getString("uid");
        String keyword = r.string("keyword") == null ? "" : r.string("keyword").trim();
        if (keyword.isEmpty()) {
            return StubServer.Reply.fail(400, "请输入关键词");
        }
        int page = Math.max(1, r.integer("page", 1)), size = Math.max(1, r.integer("page_size", 10));
        JSONObject out = new JSONObject(true);
        if (withCommunities) {
            JSONArray found = new JSONArray();
            for (JSONObject c : StatusPaths.list(communities, c -> page == 1 && c.getString("name").contains(keyword))) {
                JSONObject row = (JSONObject) c.clone();
                row.put("my_role", uid.equals(c.getString("leader")) ? 1 : c.getJSONArray("members").contains(uid) ? 2 : 0);
                row.put("total_member_number", String.valueOf(c.getJSONArray("members").size()));
                found.add(row);
            }
            out.put("communities", found);
        }
        List<JSONObject> posts = StatusPaths.list(feeds, f -> f.getString("text").contains(keyword));
        out.put("feeds", posts.subList(Math.min(posts.size(), (page - 1) * size), Math.min(posts.size(), page * size)).stream().map(CommunityPaths::shown).collect(java.util.stream.Collectors.toList()));
        return StubServer.Reply.ok(out);
    }

    static synchronized JSONObject community(String cid) {
        for (JSONObject c : communities) {
            if (c.getString("cid").equals(cid)) {
                return c;
            }
        }
        return null;
    }

    static synchronized JSONObject feed(String id) {
        for (JSONObject f : feeds) {
            if (f.getString("id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    static synchronized JSONObject findComment(String id) {
        for (JSONObject c : comments) {
            if (c.getString("comment_id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** A comment on a post, or with to_comment_id a reply under that comment's root; answers the new counts. */
    private static synchronized StubServer.Reply comment(StubServer.Request r) {
        JSONObject me = r.user();
        JSONObject f = feed(r.string("feed_id"));
        String text = r.string("content");
        if (me == null || f == null) {
            return StubServer.Reply.fail(me == null ? 401 : 404, me == null ? "请先登录" : "内容已删除");
        }
        if (text == null || text.trim().isEmpty()) {
            return StubServer.Reply.fail(400, "评论不能为空");
        }
        JSONObject to = r.string("to_comment_id") == null || r.string("to_comment_id").isEmpty() ? null : findComment(r.string("to_comment_id"));
        JSONObject c = addComment(me, f, to, text);
        JSONObject root = c.containsKey("pid") ? findComment(c.getString("pid")) : null;
        JSONObject out = new JSONObject(true);
        out.put("comment_info", shown(c));
        out.put("comment_number", f.getString("comment_number"));
        out.put("reply_number", root == null ? "0" : root.getString("reply_number"));
        return StubServer.Reply.ok(out, "评论成功");
    }

    /** A comment by the user on the post, or a reply to the comment "to" (kept under that comment's root). */
    public static synchronized JSONObject addComment(JSONObject user, JSONObject f, JSONObject to, String text) {
        JSONObject c = new JSONObject(true);
        c.put("comment_id", String.valueOf(StubServer.users.nextId()));
        c.put("feed_id", f.getString("id"));
        c.put("content", text);
        c.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        c.put("user_info", userInfo(user));
        c.put("reply_number", "0");
        c.put("total_reward_amount", "0");
        c.put("total_diamond_reward_amount", "0");
        if (to != null) {
            JSONObject root = to.containsKey("pid") ? findComment(to.getString("pid")) : to;
            c.put("pid", root.getString("comment_id"));
            c.put("to_user_info", to.getJSONObject("user_info"));
            root.put("reply_number", String.valueOf(root.getIntValue("reply_number") + 1));
        }
        comments.add(0, c);
        f.put("comment_number", String.valueOf(f.getIntValue("comment_number") + 1));
        return c;
    }

    private static synchronized StubServer.Reply deleteComment(StubServer.Request r) {
        JSONObject c = findComment(r.string("comment_id"));
        if (c == null || r.user() == null || !r.user().getString("uid").equals(c.getJSONObject("user_info").getString("uid"))) {
            return StubServer.Reply.fail(403, "不能删除这条评论");
        }
        JSONObject f = feed(c.getString("feed_id"));
        JSONObject root = c.containsKey("pid") ? findComment(c.getString("pid")) : null;
        int removed = comments.size();
        comments.removeIf(o -> o == c || c.getString("comment_id").equals(o.getString("pid")));
        removed -= comments.size();
        if (root != null) {
            root.put("reply_number", String.valueOf(root.getIntValue("reply_number") - 1));
        }
        if (f != null) {
            f.put("comment_number", String.valueOf(f.getIntValue("comment_number") - removed));
        }
        JSONObject out = new JSONObject(true);
        out.put("comment_number", f == null ? "0" : f.getString("comment_number"));
        out.put("reply_number", root == null ? "0" : root.getString("reply_number"));
        return StubServer.Reply.ok(out, "已删除");
    }

    /** My posts (type 1) or bounty questions (type 2), each with its text as "content" too. */
    private static synchronized List<JSONObject> mine(JSONObject me, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : StatusPaths.list(feeds, f -> f.getIntValue("feed_type") == type && f.getJSONObject("user_info").getString("uid").equals(me.getString("uid")))) {
            JSONObject row = (JSONObject) f.clone();
            row.put("content", f.getString("text"));
            out.add(row);
        }
        return out;
    }

    /** A post, a comment or a fund bonus as its rows and its page show it (FeedBean's, FeedCommentBean's and BonusRecordBean's create_time as it comes): its time as StubServer.shownTime gives it. */
    static JSONObject shown(JSONObject f) {
        JSONObject row = (JSONObject) f.clone();
        row.put("create_time", StubServer.shownTime(f.getString("create_time")));
        return row;
    }

    static JSONObject userInfo(JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.put("uid", user.getString("uid"));
        info.put("nickname", user.getString("nickname"));
        info.put("selfie", user.getString("selfie"));
        return info;
    }

    /** A post or bounty question by a member of the community. */
    private static synchronized StubServer.Reply create(StubServer.Request r) {
        JSONObject me = r.user();
        JSONObject c = community(r.string("cid"));
        if (me == null || c == null || !c.getJSONArray("members").contains(me.getString("uid"))) {
            return StubServer.Reply.fail(me == null ? 401 : 403, me == null ? "请先登录" : "请先加入社群");
        }
        String text = r.string("text");
        if (text == null || text.trim().isEmpty()) {
            return StubServer.Reply.fail(400, "内容不能为空");
        }
        int reward = r.integer("feed_type", 1) == 2 ? r.integer("offer_reward_amount", 0) : 0;
        java.math.BigDecimal balance = me.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : me.getBigDecimal("balance");
        if (r.integer("feed_type", 1) == 2 && (reward < 1 || r.string("offer_reward_end_time") == null || r.string("offer_reward_end_time").isEmpty())) {
            return StubServer.Reply.fail(400, "请填写悬赏福豆和有效期");
        }
        if (balance.compareTo(java.math.BigDecimal.valueOf(reward)) < 0) {
            return StubServer.Reply.fail(400, "福豆余额不足");
        }
        me.put("balance", balance.subtract(java.math.BigDecimal.valueOf(reward)).toPlainString());
        JSONObject f = addFeed(me, c.getString("cid"), r.integer("feed_type", 1), text);
        for (String key : new String[]{"media_info_list", "show_address", "feed_address", "product_id", "offer_reward_title", "offer_reward_amount", "offer_reward_end_time"}) {
            if (r.params.containsKey(key)) {
                f.put(key.equals("feed_address") ? "address" : key, r.params.get(key));
            }
        }
        return StubServer.Reply.ok(f, "发布成功");
    }

    static synchronized JSONObject expert(long id) {
        for (JSONObject e : experts) {
            if (e.getLongValue("expertId") == id) {
                return e;
            }
        }
        return null;
    }

    /** The tags that expert numbers use, containing the text. */
    private static synchronized List<String> keys(String text) {
        List<String> out = new ArrayList<>();
        for (JSONObject e : experts) {
            for (String key : new String[]{"firstKey", "secondKey", "thirdKey"}) {
                String k = e.getString(key);
                if (k != null && !k.isEmpty() && !out.contains(k) && (text == null || k.contains(text))) {
                    out.add(k);
                }
            }
        }
        return out;
    }

    /** Counts a reward on an expert number's article or video. */
    static synchronized void rewarded(long contentId, int fudou, int diamonds) {
        for (JSONObject c : contents) {
            if (c.getLongValue("id") == contentId) {
                c.put("totalFudouNum", String.valueOf(c.getIntValue("totalFudouNum") + fudou));
                c.put("totalDiamondsNum", String.valueOf(c.getIntValue("totalDiamondsNum") + diamonds));
            }
        }
    }

    /** An expert number run by the user. */
    public static synchronized JSONObject addExpert(JSONObject user, String name) {
        JSONObject e = new JSONObject(true);
        e.put("expertId", StubServer.users.nextId());
        e.put("expertName", name);
        e.put("uid", user.getLongValue("uid"));
        e.put("nickname", user.getString("nickname"));
        e.put("selfie", user.getString("selfie") != null ? user.getString("selfie") : StubServer.h5Url() + "selfie.png");
        e.put("articleNum", 0);
        e.put("videoNum", 0);
        e.put("icon", StubServer.h5Url() + "expert.png");
        experts.add(0, e);
        return e;
    }

    /** An article (type 1, its page served under h5/article/<id>) or a video (type 2) of an expert number. */
    public static synchronized JSONObject addContent(JSONObject expert, int type, String title, String text) {
        JSONObject c = new JSONObject(true);
        long id = StubServer.users.nextId();
        c.put("id", id);
        c.put("type", type);
        c.put("expertId", expert.getLongValue("expertId"));
        c.put("uid", expert.getString("uid"));
        c.put("nickName", expert.getString("nickname"));
        c.put("selfie", expert.getString("selfie"));
        c.put("icon", expert.getString("icon"));
        c.put("thumb", StubServer.h5Url() + "thumb" + id + ".png");
        c.put("title", title);
        c.put("content", text);
        c.put("createTime", String.valueOf(System.currentTimeMillis()));
        c.put("webUrl", StubServer.h5Url() + "article/" + id);
        for (String n : new String[]{"totalCommentNum", "totalDiamondsNum", "totalForwardNum", "totalFudouNum"}) {
            c.put(n, "0");
        }
        StubServer.page("article/" + id, title, text);
        expert.put(type == 1 ? "articleNum" : "videoNum", expert.getIntValue(type == 1 ? "articleNum" : "videoNum") + 1);
        contents.add(0, c);
        return c;
    }

    /** A community that the server holds, with no members yet and nothing in its fund ("balance"). */
    public static synchronized JSONObject addCommunity(String name) {
        JSONObject c = new JSONObject(true);
        c.put("cid", String.valueOf(StubServer.users.nextId()));
        c.put("name", name);
        c.put("status", 1);
        c.put("balance", "0");
        c.put("members", new JSONArray());
        communities.add(c);
        return c;
    }

    /** A post by the user in a community. */
    public static synchronized JSONObject addFeed(JSONObject user, String cid, int feedType, String text) {
        JSONObject f = new JSONObject(true);
        f.put("id", String.valueOf(StubServer.users.nextId()));
        f.put("cid", cid);
        f.put("feed_type", feedType);
        f.put("text", text);
        f.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        f.put("user_info", userInfo(user));
        for (String n : new String[]{"read_number", "comment_number", "share_number", "forward_number", "total_reward_amount", "total_diamond_reward_amount"}) {
            f.put(n, "0");
        }
        feeds.add(0, f);
        return f;
    }

    /** One page (1-based "page", "page_size") of the list. */
    static JSONArray page(List<?> all, StubServer.Request r) {
        int size = Math.max(1, r.integer("page_size", 20)), from = (Math.max(1, r.integer("page", 1)) - 1) * size;
        return new JSONArray(new ArrayList<Object>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
    }

    static StubServer.Reply wrap(String key, Object list) {
        JSONObject out = new JSONObject(true);
        out.put(key, list);
        return StubServer.Reply.ok(out);
    }

    private static synchronized StubServer.Reply member(StubServer.Request r, boolean join) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        for (JSONObject c : communities) {
            if (c.getString("cid").equals(r.string("cid"))) {
                JSONArray members = c.getJSONArray("members");
                members.remove(me.getString("uid"));
                if (join) {
                    members.add(me.getString("uid"));
                }
                return StubServer.Reply.ok(null, join ? "已加入" : "已退出");
            }
        }
        return StubServer.Reply.fail(404, "社区不存在");
    }
}
