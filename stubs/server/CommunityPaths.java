// Part of the API server stand-in (see StubServer): the paths of communities, posts, bounty questions and expert numbers.
package server;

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

    static void register() {
        StubServer.on("lingzhu/community/v2/listAttentionCommunities", r -> r.user() == null ? StubServer.Reply.fail(401, "请先登录")
                : wrap("communities", StatusPaths.list(communities, c -> c.getJSONArray("members").contains(r.user().getString("uid")))));
        StubServer.on("lingzhu/community/v2/listGlobalCommunities", CommunityPaths::global);
        StubServer.on("lingzhu/community/v2/search", r -> search(r, true));
        StubServer.on("lingzhu/community/v2/feed/searchFeed", r -> search(r, false));
        StubServer.on("lingzhu/community/v2/join", r -> member(r, true));
        StubServer.on("lingzhu/community/v2/leave", r -> member(r, false));
        StubServer.on("lingzhu/community/v2/feed/create", CommunityPaths::create);
        StubServer.on("lingzhu/community/v2/feed/detail", r -> feed(r.string("feed_id")) == null ? StubServer.Reply.fail(404, "内容已删除")
                : StubServer.Reply.ok(feed(r.string("feed_id"))));
        StubServer.on("lingzhu/community/v2/feed/createComment", CommunityPaths::comment);
        StubServer.on("lingzhu/community/v2/feed/listComments", r -> wrap("feed_comments", StatusPaths.list(comments, c -> c.getString("feed_id").equals(r.string("feed_id"))
                && (r.integer("comment_type", 1) == 1 ? !c.containsKey("pid") : String.valueOf(r.string("comment_id")).equals(c.getString("pid"))))));
        StubServer.on("lingzhu/community/v2/feed/deleteComment", CommunityPaths::deleteComment);
        StubServer.on("lingzhu/community/v2/feed/remove", r -> {
            JSONObject f = feed(r.string("feed_id"));
            if (f == null || r.user() == null || !r.user().getString("uid").equals(f.getJSONObject("user_info").getString("uid"))) {
                return StubServer.Reply.fail(403, "不能删除");
            }
            synchronized (CommunityPaths.class) {
                feeds.remove(f);
            }
            return StubServer.Reply.ok(null, "已删除");
        });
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
                && (r.integer("feed_type", 0) == 0 || f.getIntValue("feed_type") == r.integer("feed_type", 0)))));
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
            if (row.getIntValue("my_role") != 0) {
                out.getJSONArray(row.getIntValue("my_role") == 1 ? "creatCommunities" : "joinedCommunities").add(row);
            } else if (c.getString("name").contains(keyword)) {
                out.getJSONArray("globalCommunities").add(row);
            }
        }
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
        out.put("feeds", posts.subList(Math.min(posts.size(), (page - 1) * size), Math.min(posts.size(), page * size)));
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
        out.put("comment_info", c);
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

    /** A community that the server holds, with no members yet. */
    public static synchronized JSONObject addCommunity(String name) {
        JSONObject c = new JSONObject(true);
        c.put("cid", String.valueOf(StubServer.users.nextId()));
        c.put("name", name);
        c.put("status", 1);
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
