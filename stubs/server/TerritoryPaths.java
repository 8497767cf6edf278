// Part of the API server stand-in (see StubServer): the paths of trading, territory space, stories and experiences.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TerritoryPaths {
    /** Trades done (TransactionRecord rows: tilex, tiley, territorial_number, seller, buyer, price, sell_type, createTime). */
    public static final JSONArray trades = new JSONArray();

    /** The content tabs of a territory's space (TitleBarBean: id, name): 1 stories, 2 experiences, 7 residents. */
    public static final JSONArray titleBars = new JSONArray();
    /** Residents of each territory, by territory id: uid, nickname, selfie, joinTime. */
    public static final Map<String, JSONArray> residents = new ConcurrentHashMap<>();

    /** Stories, newest first (StoryBean: id, text, mediaInfoList, tileX, tileY, territoryNumber, createTime as shown, user_info). */
    public static final JSONArray stories = new JSONArray();
    /** Experiences, newest first, in the story form with a title. */
    public static final JSONArray experiences = new JSONArray();
    /** Discussions of experiences, newest first, in the story form with experienceId. */
    public static final JSONArray discussions = new JSONArray();
    /** Comments on stories, oldest first (StoryCommentBean: id, resourceId, rootId of a reply, text, userInfo, toUserInfo, replyNum). */
    public static final JSONArray storyComments = new JSONArray();
    /** Comments on discussions of experiences, in the same form. */
    public static final JSONArray discussionComments = new JSONArray();
    /** Territories given through WeChat links (uuid, uid, territory_id), waiting for a friend to take them. */
    public static final JSONArray territoryGifts = new JSONArray();

    static void register() {
        stories.clear();
        experiences.clear();
        discussions.clear();
        storyComments.clear();
        discussionComments.clear();
        territoryGifts.clear();
        trades.clear();
        residents.clear();
        titleBars.clear();
        for (Object[] bar : new Object[][]{{1, "故事"}, {2, "经验"}, {7, "居民"}}) {
            JSONObject b = new JSONObject(true);
            b.put("id", bar[0]);
            b.put("name", bar[1]);
            titleBars.add(b);
        }
        registerTrade();
        registerSpace();
        registerStories();
    }

    static void registerStories() {
        publishAndList("territory/publishStory", "territory/listStories", stories);
        publishAndList("territory/publishExperience", "territory/listExperiences", experiences);
        StubServer.on("territory/getExperienceDetail", r -> {
            JSONObject exp = byId(experiences, r.string("id"));
            return exp == null ? StubServer.Reply.fail(404, "经验不存在") : StubServer.Reply.ok(view(exp, r, "user_info"));
        });
        StubServer.on("territory/getStoryDetail", r -> {
            JSONObject story = byId(stories, r.string("id"));
            return story == null ? StubServer.Reply.fail(404, "故事不存在") : StubServer.Reply.ok(view(story, r, "user_info"));
        });
        StubServer.on("territory/getExperienceDiscussDetail", r -> {
            JSONObject d = byId(discussions, r.string("id"));
            return d == null ? StubServer.Reply.fail(404, "讨论不存在") : StubServer.Reply.ok(view(d, r, "user_info"));
        });
        // A user's own stories (by keyword too) and experiences.
        StubServer.on("territory/searchUserStories", r -> listOf(stories, r, st -> st.getJSONObject("user_info").getString("uid").equals(r.string("uid"))));
        StubServer.on("territory/listUserExperiences", r -> listOf(experiences, r, st -> st.getJSONObject("user_info").getString("uid").equals(r.string("uid"))));
        StubServer.on("territory/deleteStory", r -> delete(stories, storyComments, r));
        StubServer.on("territory/deleteExperienceDiscuss", r -> {
            JSONObject d = byId(discussions, r.string("id"));
            StubServer.Reply done = delete(discussions, discussionComments, r);
            JSONObject exp = done.code == 200 ? byId(experiences, d.getString("experienceId")) : null;
            if (exp != null) {
                exp.put("totalCommentNum", String.valueOf(Math.max(0, exp.getIntValue("totalCommentNum") - 1)));
            }
            return done;
        });
        StubServer.on("territory/deleteExperience", r -> {
            JSONObject exp = byId(experiences, r.string("id"));
            StubServer.Reply done = delete(experiences, null, r);
            if (done.code == 200) {
                discussions.removeIf(d -> exp.getString("id").equals(((JSONObject) d).getString("experienceId")));
            }
            return done;
        });
        commentPaths("territory/publishStoryComment", "territory/listStoryComments", "territory/deleteStoryComment", stories, storyComments);
        commentPaths("territory/publishExperienceDiscussComment", "territory/listExperienceDiscussComments",
                "territory/deleteExperienceDiscussComment", discussions, discussionComments);
        StubServer.on("territory/publishExperienceDiscuss", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            JSONObject exp = byId(experiences, r.string("experienceId"));
            JSONObject content = r.params.getJSONObject("content");
            if (exp == null) {
                return StubServer.Reply.fail(404, "经验不存在");
            }
            if (content == null || content.getString("text") == null || content.getString("text").isEmpty()) {
                return StubServer.Reply.fail(400, "内容不能为空");
            }
            JSONObject d = new JSONObject(true);
            d.put("id", String.valueOf(StubServer.users.nextId()));
            d.put("experienceId", exp.getString("id"));
            d.put("text", content.getString("text"));
            d.put("mediaInfoList", content.getJSONArray("mediaInfoList"));
            d.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())); // shown as it comes
            d.put("totalCommentNum", "0");
            d.put("totalFudouNum", "0");
            d.put("totalDiamondsNum", "0");
            d.put("user_info", ChatPaths.brief(user));
            discussions.add(0, d);
            exp.put("totalCommentNum", String.valueOf(exp.getIntValue("totalCommentNum") + 1));
            return StubServer.Reply.ok(d, "发布成功");
        });
        StubServer.on("territory/listExperienceDiscusses", r -> {
            JSONArray list = new JSONArray();
            discussions.stream().map(o -> (JSONObject) o).filter(d -> d.getString("experienceId").equals(r.string("id"))).forEach(d -> list.add(view(d, r, "user_info")));
            JSONObject out = new JSONObject();
            out.put("contentList", MapPaths.page(list, r));
            return StubServer.Reply.ok(out);
        });
    }

    /** The uid of the author of a rewarded post or comment: reward type 10 story, 7 experience, 8 discussion, 11 story comment, 9 discussion comment. */
    static String authorOf(int type, String formId) {
        JSONArray[] kinds = {stories, experiences, discussions, storyComments, discussionComments};
        int kind = type == 10 ? 0 : type == 7 ? 1 : type == 8 ? 2 : type == 11 ? 3 : type == 9 ? 4 : -1;
        JSONObject post = kind < 0 ? null : byId(kinds[kind], formId);
        return post == null ? null : post.getJSONObject(kind < 3 ? "user_info" : "userInfo").getString("uid");
    }

    static JSONObject byId(JSONArray posts, String id) {
        for (int i = 0; i < posts.size(); i++) {
            if (id != null && id.equals(posts.getJSONObject(i).getString("id"))) {
                return posts.getJSONObject(i);
            }
        }
        return null;
    }

    /** A publish path that keeps the post (with its title, if sent) in the list, and the tile's list path. */
    static void publishAndList(String publishPath, String listPath, JSONArray posts) {
        StubServer.on(publishPath, r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            JSONObject content = r.params.getJSONObject("content");
            if (content == null || ((content.getString("text") == null || content.getString("text").isEmpty())
                    && (content.getJSONArray("mediaInfoList") == null || content.getJSONArray("mediaInfoList").isEmpty()))) {
                return StubServer.Reply.fail(400, "内容不能为空");
            }
            int x = r.integer("tilex", 0), y = r.integer("tiley", 0);
            JSONObject story = new JSONObject(true);
            story.put("id", String.valueOf(StubServer.users.nextId()));
            story.put("text", content.getString("text"));
            story.put("mediaInfoList", content.getJSONArray("mediaInfoList"));
            story.put("tileX", x);
            story.put("tileY", y);
            story.put("territoryNumber", "T" + x + "-" + y);
            story.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())); // shown as it comes
            story.put("isCanComment", 1);
            story.put("totalCommentNum", "0");
            story.put("totalFudouNum", "0");
            story.put("totalDiamondsNum", "0");
            story.put("user_info", ChatPaths.brief(user));
            story.put("title", r.string("title"));
            posts.add(0, story);
            return StubServer.Reply.ok(story, "发布成功");
        });
        StubServer.on(listPath, r -> listOf(posts, r, st -> st.getIntValue("tileX") == r.integer("tilex", -1) && st.getIntValue("tileY") == r.integer("tiley", -1)));
    }

    /** One page of the posts that match (and hold the keyword, if sent), as the reader sees them. */
    static StubServer.Reply listOf(JSONArray posts, StubServer.Request r, java.util.function.Predicate<JSONObject> match) {
        JSONArray list = new JSONArray();
        String kw = r.string("keyword");
        for (int i = 0; i < posts.size(); i++) {
            JSONObject st = posts.getJSONObject(i);
            if (match.test(st) && (kw == null || kw.isEmpty() || String.valueOf(st.getString("text")).contains(kw))) {
                list.add(view(st, r, "user_info"));
            }
        }
        JSONObject out = new JSONObject();
        out.put("contentList", MapPaths.page(list, r));
        return StubServer.Reply.ok(out);
    }

    /** A post or comment as the reader sees it: the author may delete it. */
    static JSONObject view(JSONObject post, StubServer.Request r, String authorKey) {
        JSONObject me = r.user(), author = post.getJSONObject(authorKey);
        JSONObject out = (JSONObject) post.clone();
        out.put("deletePermission", me != null && author != null && me.getString("uid").equals(author.getString("uid")) ? 1 : 0);
        return out;
    }

    /** Takes the post off the list when the reader wrote it; its comments go with it. */
    static StubServer.Reply delete(JSONArray posts, JSONArray comments, StubServer.Request r) {
        JSONObject me = r.user(), post = byId(posts, r.string("id"));
        if (me == null) {
            return unauthorized();
        }
        if (post == null) {
            return StubServer.Reply.fail(404, "内容不存在");
        }
        if (!me.getString("uid").equals(post.getJSONObject("user_info").getString("uid"))) {
            return StubServer.Reply.fail(403, "只能删除自己发布的内容");
        }
        synchronized (posts) {
            posts.remove(post);
            if (comments != null) {
                comments.removeIf(c -> post.getString("id").equals(((JSONObject) c).getString("resourceId")));
            }
        }
        return StubServer.Reply.ok(null, "已删除");
    }

    /** Publishing, listing and deleting the comments of a kind of post: a comment on the post, or a reply to a comment under its root. */
    static void commentPaths(String publishPath, String listPath, String deletePath, JSONArray posts, JSONArray comments) {
        StubServer.on(publishPath, r -> {
            JSONObject me = r.user();
            if (me == null) {
                return unauthorized();
            }
            JSONObject post = byId(posts, r.string("id"));
            Object body = r.params.get("content");
            JSONObject content = body instanceof String ? com.alibaba.fastjson.JSON.parseObject((String) body) : (JSONObject) body;
            if (post == null) {
                return StubServer.Reply.fail(404, "内容不存在");
            }
            if (content == null || content.getString("text") == null || content.getString("text").trim().isEmpty()) {
                return StubServer.Reply.fail(400, "评论不能为空");
            }
            JSONObject to = byId(comments, r.string("toCommentId"));
            JSONObject c = new JSONObject(true);
            c.put("id", String.valueOf(StubServer.users.nextId()));
            c.put("resourceId", post.getString("id"));
            c.put("text", content.getString("text"));
            c.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())); // shown as it comes
            c.put("userInfo", ChatPaths.brief(me));
            c.put("replyNum", "0");
            c.put("totalFudouNum", "0");
            c.put("totalDiamondsNum", "0");
            synchronized (posts) {
                if (to != null) {
                    JSONObject root = to.getString("rootId") == null ? to : byId(comments, to.getString("rootId"));
                    c.put("rootId", root.getString("id"));
                    c.put("toUserInfo", to.getJSONObject("userInfo"));
                    root.put("replyNum", String.valueOf(root.getIntValue("replyNum") + 1));
                }
                comments.add(c);
                post.put("totalCommentNum", String.valueOf(post.getIntValue("totalCommentNum") + 1));
            }
            return StubServer.Reply.ok(view(c, r, "userInfo"), "评论成功");
        });
        // type 1: the comments on the post; type 2: the replies under the comment.
        StubServer.on(listPath, r -> {
            JSONArray list = new JSONArray();
            for (Object o : comments) {
                JSONObject c = (JSONObject) o;
                if (r.integer("type", 1) == 1 ? c.getString("rootId") == null && c.getString("resourceId").equals(r.string("id"))
                        : String.valueOf(r.string("id")).equals(c.getString("rootId"))) {
                    list.add(view(c, r, "userInfo"));
                }
            }
            JSONObject out = new JSONObject();
            out.put("contentList", MapPaths.page(list, r));
            return StubServer.Reply.ok(out);
        });
        StubServer.on(deletePath, r -> {
            JSONObject me = r.user(), c = byId(comments, r.string("id"));
            if (me == null) {
                return unauthorized();
            }
            if (c == null) {
                return StubServer.Reply.fail(404, "评论不存在");
            }
            if (!me.getString("uid").equals(c.getJSONObject("userInfo").getString("uid"))) {
                return StubServer.Reply.fail(403, "只能删除自己的评论");
            }
            synchronized (posts) {
                int before = comments.size();
                comments.removeIf(o -> o == c || c.getString("id").equals(((JSONObject) o).getString("rootId")));
                JSONObject post = byId(posts, c.getString("resourceId"));
                if (post != null) {
                    post.put("totalCommentNum", String.valueOf(Math.max(0, post.getIntValue("totalCommentNum") - (before - comments.size()))));
                }
                JSONObject root = byId(comments, c.getString("rootId"));
                if (root != null) {
                    root.put("replyNum", String.valueOf(Math.max(0, root.getIntValue("replyNum") - 1)));
                }
            }
            return StubServer.Reply.ok(null, "已删除");
        });
    }

    static JSONObject residentOf(String territoryId, String uid) {
        JSONArray list = residents.getOrDefault(territoryId == null ? "" : territoryId, new JSONArray());
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getString("uid").equals(uid)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    static void registerSpace() {
        StubServer.on("territory/listContentTitleBars", r -> {
            JSONObject out = new JSONObject();
            out.put("tileBarList", titleBars);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("territoryAnnouncement/isShow", r -> {
            JSONObject out = new JSONObject();
            out.put("isShow", 0);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("resident/checkStatus", r -> {
            JSONObject out = new JSONObject();
            out.put("code", residentOf(r.string("territoryId"), r.string("userId")) != null ? 3 : 6);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("resident/addResident", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            String tid = r.string("territoryId");
            if (tid == null || MapPaths.territories.values().stream().noneMatch(t -> tid.equals(t.getString("id")))) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            if (residentOf(tid, user.getString("uid")) != null) {
                return StubServer.Reply.fail(400, "你已是该领地居民");
            }
            JSONObject row = new JSONObject(true);
            row.put("uid", user.getString("uid"));
            row.put("nickname", user.getString("nickname"));
            row.put("selfie", user.getString("selfie"));
            row.put("territoryId", tid);
            row.put("yunxinId", user.getString("yunchat_id"));
            row.put("joinTime", System.currentTimeMillis());
            row.put("reliablesValue", TerritoryManagePaths.reliability(user));
            residents.computeIfAbsent(tid, k -> new JSONArray()).add(row);
            return StubServer.Reply.ok(null, "已成为领地居民");
        });
        // status 2 puts a resident on the block list, 1 takes them off (the lord or a manager); otherwise the user leaves.
        StubServer.on("resident/residentStatus", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            int status = r.integer("status", 4);
            if (status == 1 || status == 2) {
                JSONObject t = TerritoryManagePaths.territory(r.string("territoryId"));
                JSONObject resident = residentOf(r.string("territoryId"), r.string("uid"));
                if (t == null || resident == null) {
                    return StubServer.Reply.fail(404, "该用户不是领地居民");
                }
                if (!TerritoryManagePaths.runs(t, user)) {
                    return StubServer.Reply.fail(403, "只有领主和管理员可以操作");
                }
                resident.put("status", status);
                return StubServer.Reply.ok(null, status == 2 ? "已加入黑名单" : "已移出黑名单");
            }
            JSONObject row = residentOf(r.string("territoryId"), user.getString("uid"));
            if (row == null) {
                return StubServer.Reply.fail(404, "你不是该领地居民");
            }
            residents.get(r.string("territoryId")).remove(row);
            return StubServer.Reply.ok(null, "已退出");
        });
        StubServer.on("resident/residentList", r -> StubServer.Reply.ok(MapPaths.page(
                residents.getOrDefault(String.valueOf(r.string("territoryId")), new JSONArray()), r)));
    }

    private static StubServer.Reply unauthorized() {
        return StubServer.Reply.fail(401, "登录已失效，请重新登录");
    }

    private static JSONObject mineAt(StubServer.Request r, JSONObject user) {
        JSONObject t = MapPaths.territories.get(r.integer("tilex", -1) + "_" + r.integer("tiley", -1));
        return t != null && t.getString("owner").equals(user.getString("uid")) ? t : null;
    }

    /** My territories not for sale at the asked level, in the asked place (empty parts match all). */
    private static java.util.List<JSONObject> bulkOf(StubServer.Request r, JSONObject user) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject t : MapPaths.territories.values()) {
            boolean place = true;
            for (String k : new String[]{"province", "city", "district"}) {
                String v = r.string(k);
                place &= v == null || v.isEmpty() || v.equals(t.getString(k));
            }
            if (place && user.getString("uid").equals(t.getString("owner")) && t.getIntValue("sell_type") == 0
                    && t.getIntValue("territory_level") == r.integer("grade", -1)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Whether a price lies between start and end, each bound 0 when open; with a bound set, an unpriced (0) territory lies in no range. */
    private static boolean inRange(String price, int start, int end) {
        BigDecimal p = new BigDecimal(price == null ? "0" : price);
        return start == 0 && end == 0 || p.signum() > 0 && p.compareTo(BigDecimal.valueOf(start)) >= 0 && (end == 0 || p.compareTo(BigDecimal.valueOf(end)) <= 0);
    }

    static void registerTrade() {
        // The territories on sale of the asked grade (0: any), price ranges and place (empty: any).
        StubServer.on("lingzhu/territory/transaction/search", r -> {
            JSONArray all = new JSONArray();
            MapPaths.territories.values().stream().filter(t -> t.getIntValue("sell_type") != 0
                    && (r.integer("grade", 0) == 0 || r.integer("grade", 0) == t.getIntValue("territory_level"))
                    && inRange(t.getString("territory_price"), r.integer("start_price", 0), r.integer("end_price", 0))
                    && inRange(t.getString("diamond_price"), r.integer("diamond_start_price", 0), r.integer("diamond_end_price", 0))
                    && (r.string("province") == null || r.string("province").isEmpty() || RecommendPaths.inPlace(t, r.params)))
                    .sorted((a, b) -> Long.compare(a.getLongValue("id"), b.getLongValue("id"))).forEach(t -> {
                        JSONObject owner = StubServer.users.byUid(t.getString("owner"));
                        JSONObject row = (JSONObject) t.clone();
                        row.put("uid", t.getString("owner"));
                        row.put("userName", owner == null ? "" : owner.getString("nickname"));
                        row.put("reliable_value", owner == null ? TerritoryManagePaths.START_RELIABILITY : TerritoryManagePaths.reliability(owner));
                        row.put("yunchat_id", t.getString("owner_yunchat_id"));
                        row.put("residentCount", residents.getOrDefault(t.getString("id"), new JSONArray()).size());
                        all.add(row);
                    });
            return StubServer.Reply.ok(MapPaths.page(all, r));
        });
        StubServer.Handler sell = r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            JSONObject t = mineAt(r, user);
            if (t == null) {
                return StubServer.Reply.fail(403, "不是你的领地");
            }
            int type = r.integer("sell_type", 1);
            t.put("sell_type", type);
            t.put("territory_status", 1);
            t.put("territory_price", r.string("fudou_price"));
            t.put("diamond_price", r.string("diamond_price"));
            return StubServer.Reply.ok(null, "已挂售");
        };
        StubServer.on("lingzhu/territory/transaction/sell", sell);
        StubServer.on("lingzhu/territory/transaction/updateSellPrice", sell);
        StubServer.on("lingzhu/territory/transaction/getBulkSellTerritoryCount", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            JSONObject out = new JSONObject();
            out.put("territory_count", bulkOf(r, user).size());
            return StubServer.Reply.ok(out.toJSONString(), out.getIntValue("territory_count") == 0 ? "没有符合条件的领地" : "ok");
        });
        StubServer.on("lingzhu/territory/transaction/bulkSell", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            int type = r.integer("sell_type", 0);
            String price = r.string(type == 2 ? "diamond_price" : "fudou_price");
            if ((type != 1 && type != 2) || price == null || new BigDecimal(price).signum() <= 0) {
                return StubServer.Reply.fail(400, "请输入出售价格");
            }
            java.util.List<JSONObject> sold = bulkOf(r, user);
            if (sold.isEmpty()) {
                return StubServer.Reply.fail(404, "没有符合条件的领地");
            }
            for (JSONObject t : sold) {
                t.put("sell_type", type);
                t.put("territory_status", 1);
                t.put(type == 2 ? "diamond_price" : "territory_price", price);
            }
            return StubServer.Reply.ok(null, "已挂售" + sold.size() + "块领地");
        });
        StubServer.on("lingzhu/territory/remove", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            JSONObject t = mineAt(r, user);
            if (t == null) {
                return StubServer.Reply.fail(403, "不是你的领地");
            }
            t.put("sell_type", 0);
            t.put("territory_status", 0);
            return StubServer.Reply.ok(null, "已下架");
        });
        StubServer.on("lingzhu/territory/transaction/v2/list", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            boolean bought = r.integer("types", 1) == 1;
            JSONArray rows = new JSONArray();
            for (int i = trades.size() - 1; i >= 0; i--) {
                JSONObject trade = trades.getJSONObject(i);
                if (user.getString("uid").equals(trade.getString(bought ? "buyer" : "seller"))) {
                    JSONObject other = StubServer.users.byUid(trade.getString(bought ? "seller" : "buyer"));
                    JSONObject row = (JSONObject) trade.clone();
                    row.put(trade.getIntValue("sell_type") == 2 ? "diamond_price" : "territory_price", trade.getString("price"));
                    row.put("uid", other == null ? null : other.getString("uid"));
                    row.put("userName", other == null ? "" : other.getString("nickname"));
                    rows.add(row);
                }
            }
            return StubServer.Reply.ok(MapPaths.page(rows, r));
        });
        // Giving my territory: the capital password is checked, the territory waits for the friend who opens the link.
        StubServer.on("lingzhu/territory/v2/send", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            String pwd = user.getString("passphrase");
            if (pwd == null || !pwd.equals(r.string("passphrase"))) {
                return StubServer.Reply.fail(403, "资金密码错误");
            }
            JSONObject t = mineAt(r, user);
            if (t == null) {
                return StubServer.Reply.fail(403, "不是你的领地");
            }
            if (t.getBooleanValue("is_send")) {
                return StubServer.Reply.fail(400, "该领地正在赠送中");
            }
            t.put("is_send", true);
            t.put("sell_type", 0);
            t.put("territory_status", 0);
            JSONObject gift = new JSONObject(true);
            gift.put("uuid", java.util.UUID.randomUUID().toString());
            gift.put("uid", user.getString("uid"));
            gift.put("territory_id", t.getString("id"));
            territoryGifts.add(gift);
            JSONObject share = new JSONObject(true);
            share.put("title", user.getString("nickname") + "送你一块领地" + t.getString("territorial_number"));
            share.put("des", "点击领取");
            share.put("skip_url", StubServer.h5Url() + "territory/gift.html?uuid=" + gift.getString("uuid"));
            return StubServer.Reply.ok(share, "赠送链接已生成");
        });
        StubServer.page("territory/gift.html", "领取领地", "领取好友送你的领地");
        StubServer.page("resident/index.html", "居民说明", "加入领地成为居民，可以参与领地的讨论和活动。");
        StubServer.on("lingzhu/territory/transaction/buy", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return unauthorized();
            }
            String pwd = user.getString("passphrase");
            if (pwd == null || !pwd.equals(r.string("passphrase"))) {
                return StubServer.Reply.fail(403, "资金密码错误");
            }
            JSONObject t = MapPaths.territories.get(r.integer("tilex", -1) + "_" + r.integer("tiley", -1));
            if (t == null || t.getIntValue("sell_type") == 0) {
                return StubServer.Reply.fail(404, "该领地未在出售");
            }
            if (t.getString("owner").equals(user.getString("uid"))) {
                return StubServer.Reply.fail(400, "不能购买自己的领地");
            }
            JSONObject seller = StubServer.users.byUid(t.getString("owner"));
            boolean diamonds = t.getIntValue("sell_type") == 2;
            String price = diamonds ? t.getString("diamond_price") : t.getString("territory_price");
            synchronized (TerritoryPaths.class) {
                String key = diamonds ? "diamond" : "balance";
                BigDecimal have = user.getBigDecimal(key) == null ? BigDecimal.ZERO : user.getBigDecimal(key);
                if (have.compareTo(new BigDecimal(price)) < 0) {
                    return StubServer.Reply.fail(400, diamonds ? "钻石不足" : "余额不足");
                }
                user.put(key, have.subtract(new BigDecimal(price)).toPlainString());
                if (seller != null) {
                    BigDecimal got = seller.getBigDecimal(key) == null ? BigDecimal.ZERO : seller.getBigDecimal(key);
                    seller.put(key, got.add(new BigDecimal(price)).toPlainString());
                }
                t.put("owner", user.getString("uid"));
                t.put("nickname", user.getString("nickname"));
                t.put("lordName", user.getString("nickname"));
                t.put("owner_yunchat_id", user.getString("yunchat_id"));
                t.put("sell_type", 0);
                t.put("territory_status", 0);
                t.put("value", price);
                JSONObject trade = new JSONObject(true);
                trade.put("tilex", t.getIntValue("tilex"));
                trade.put("tiley", t.getIntValue("tiley"));
                trade.put("territorial_number", t.getString("territorial_number"));
                trade.put("seller", seller == null ? null : seller.getString("uid"));
                trade.put("buyer", user.getString("uid"));
                trade.put("sell_type", diamonds ? 2 : 1);
                trade.put("price", price);
                trade.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())); // shown as it comes
                trades.add(trade);
            }
            return StubServer.Reply.ok(null, "购买成功");
        });
    }
}
