// Part of the API server stand-in (see StubServer): the paths of recommendations, leads and search.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class RecommendPaths {
    /** Recommendations the server holds, as RecommendRankBean rows plus ownerUid, tileX, tileY. */
    public static final JSONArray recommends = new JSONArray();
    /** Places and stores the server holds (RecommendStoreListBean: sid, name, typeDesc, location, lat, lng, tileX, tileY). */
    public static final JSONArray stores = new JSONArray();
    /** Products the server holds: pid, name, price, content, imgInfo, ownerUid, stock. */
    public static final JSONArray products = new JSONArray();
    /** Leads the server holds (LeadsBean: id, uid, title, content, url, level, pid). */
    public static final JSONArray leads = new JSONArray();
    /** Keywords bought in the leads hall: taskId, words, uid, payType, price. */
    public static final JSONArray boughtWords = new JSONArray();
    /** Searches made: record_id, keyword, uid. */
    public static final JSONArray searches = new JSONArray();
    /** The recommend menus the server holds by type (MenuBean: title, subtitle, category, icon): 1 a map tile's, 0 a user's. */
    public static final java.util.Map<Integer, JSONArray> menus = new java.util.concurrent.ConcurrentHashMap<>();
    /** Banners shown above the recommend menu (BannerBean); none until added. */
    public static final JSONArray menuBanners = new JSONArray();

    static void register() {
        recommends.clear();
        stores.clear();
        products.clear();
        leads.clear();
        boughtWords.clear();
        searches.clear();
        menus.clear();
        menus.put(1, menu(new Object[][]{{"推荐靠谱的人", "推荐靠谱的保姆、快递员…", 1}, {"推荐景点/酒店/娱乐", "推荐周边的景点、酒店、娱乐…", 3},
                {"推荐当地的名吃/特产", "推荐周边的名吃、特产", 2}, {"此时此地我想说的话", "分享此时此地我想说的话", 4}}));
        menus.put(0, menu(new Object[][]{{"推荐一个人", "推荐保姆、快递员…", 1}, {"推荐一个地方", "推荐店、景点、你喜欢的地方…", 3},
                {"推荐商品", "推荐你喜欢的、优质的商品", 2}}));
        menuBanners.clear();
        StubServer.on("menu/recommendList", r -> {
            JSONArray menu = menus.get(r.integer("type", 1));
            if (menu == null) {
                return StubServer.Reply.fail(404, "没有该菜单");
            }
            JSONObject data = new JSONObject(true);
            data.put("banners", menuBanners);
            data.put("menus", menu);
            for (Object o : menu) {
                JSONObject item = (JSONObject) o;
                if (item.getString("icon") == null) {
                    item.put("icon", menuIcon(item.getIntValue("category")));
                }
            }
            return StubServer.Reply.ok(data);
        });
        StubServer.on("recommend/add", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            String reason = r.string("reason");
            if (reason == null || reason.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入推荐理由");
            }
            String target = r.string("recommendUid");
            JSONObject person = target == null ? null : StubServer.users.byUid(target);
            if (target != null && person == null) {
                return StubServer.Reply.fail(404, "被推荐的用户不存在");
            }
            JSONObject row = newRecommend(user, person == null ? 5 : 1, reason, r);
            if (person != null) {
                row.put("recommendPerson", brief(person));
                row.put("recommendTitle", person.getString("nickname"));
            }
            return StubServer.Reply.ok(skip(row), "推荐成功");
        });
        StubServer.on("recommend/store/v2/listPoiStores", r -> {
            String keyword = r.string("keyword");
            JSONArray found = new JSONArray();
            for (Object o : stores) {
                JSONObject s = (JSONObject) o;
                if (keyword == null || keyword.isEmpty() || s.getString("name").contains(keyword)) {
                    found.add(s);
                }
            }
            return StubServer.Reply.ok(MapPaths.page(found, r));
        });
        StubServer.on("recommend/recommendStore", r -> {
            JSONObject user = r.user();
            JSONObject store = find(stores, "sid", r.string("storeId"));
            if (user == null || store == null) {
                return StubServer.Reply.fail(user == null ? 401 : 404, user == null ? "登录已失效，请重新登录" : "店铺不存在");
            }
            String reason = r.string("reason");
            if (reason == null || reason.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入推荐理由");
            }
            JSONObject row = newRecommend(user, 3, reason, r);
            JSONObject info = new JSONObject(true);
            info.put("name", store.getString("name"));
            info.put("skipUrl", row.getString("skipUrl"));
            row.put("recommendStoreInfo", info);
            row.put("recommendTitle", store.getString("name"));
            store.put("isRec", 1);
            return StubServer.Reply.ok(skip(row), "推荐成功");
        });
        StubServer.on("lingzhu/product/confirmRecommendV2", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            String name = r.string("thirdGoodsName");
            String content = r.string("content");
            JSONArray images = imageList(r.params.get("imgInfo"));
            if (name == null || name.trim().isEmpty() || content == null || content.trim().isEmpty() || images.isEmpty()) {
                return StubServer.Reply.fail(400, "请填写商品名称、推荐理由并上传图片");
            }
            JSONObject product = addProduct(user, name, r.string("price"), content, images);
            JSONObject row = newRecommend(user, 4, content, r);
            JSONObject info = new JSONObject(true);
            info.put("name", name);
            info.put("price", product.getString("price"));
            row.put("recommendProductionInfo", info);
            row.put("recommendTitle", name);
            row.put("skipUrl", product.getString("skipUrl"));
            return StubServer.Reply.ok(skip(row), "推荐成功");
        });
        // RecommendListFragment: sortType 1000 a territory's list, 1001 a user's; a cursor (deadline) marks the end.
        StubServer.Handler list = r -> {
            JSONObject data = new JSONObject(true);
            JSONArray rows = new JSONArray();
            String deadline = r.string("deadline");
            if (deadline == null || deadline.isEmpty()) {
                int sort = r.integer("sortType", 2);
                for (int i = recommends.size() - 1; i >= 0; i--) {
                    JSONObject row = recommends.getJSONObject(i);
                    boolean match = sort == 1000 ? row.getIntValue("tileX") == r.integer("tileX", 0) && row.getIntValue("tileY") == r.integer("tileY", 0)
                            : sort != 1001 || row.getString("ownerUid").equals(r.string("targetUid"));
                    if (match) {
                        rows.add(row);
                    }
                }
            }
            data.put("deadline", rows.isEmpty() ? "" : rows.getJSONObject(rows.size() - 1).getString("createTime"));
            data.put("listRecommendRankingRespVOS", rows);
            return StubServer.Reply.ok(data);
        };
        for (String path : new String[]{"recommend/territoryList", "recommend/listByUid", "recommend/listV3", "recommend/newList"}) {
            StubServer.on(path, list);
        }
        // The people a user can recommend: those the user follows.
        StubServer.on("recommend/user/list", r -> {
            JSONObject me = r.user();
            if (me == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONArray rows = new JSONArray();
            for (String uid : ProfilePaths.follows.getOrDefault(me.getString("uid"), java.util.Collections.emptySet())) {
                rows.add(StubServer.users.byUid(uid));
            }
            return StubServer.Reply.ok(MapPaths.page(rows, r));
        });
        registerLeads();
        registerHall();
        registerSearch();
        StubServer.page("product/index.html", "商品详情", "商品详情");
        StubServer.page("recommend/detail.html", "推荐详情", "推荐详情");
    }

    private static void registerLeads() {
        StubServer.on("leads/getRecommendList", r -> {
            JSONArray top = new JSONArray();
            for (Object o : leads) {
                if (((JSONObject) o).getIntValue("level") == 1) {
                    top.add(o);
                }
            }
            return StubServer.Reply.ok(top);
        });
        StubServer.on("leads/getUserList", r -> {
            JSONArray mine = new JSONArray();
            for (Object o : leads) {
                if (((JSONObject) o).getString("uid").equals(r.string("targetUid"))) {
                    mine.add(o);
                }
            }
            return StubServer.Reply.ok(MapPaths.page(mine, r));
        });
        StubServer.on("leads/getContentDetail", r -> {
            JSONObject lead = find(leads, "id", r.string("id"));
            if (lead == null) {
                return StubServer.Reply.fail(404, "线索不存在");
            }
            JSONObject detail = (JSONObject) lead.clone();
            detail.put("subList", children(lead.getString("id")));
            return StubServer.Reply.ok(detail);
        });
        StubServer.on("leads/getMultilevelSubContentList", r -> {
            JSONArray subs = children(r.string("pid"));
            JSONObject data = new JSONObject(true);
            data.put("count", subs.size());
            data.put("list", r.integer("page", 2) <= 2 ? subs : new JSONArray());
            return StubServer.Reply.ok(data);
        });
        StubServer.on("leads/createContent", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            String title = r.string("title");
            if (title == null || title.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入标题");
            }
            JSONObject parent = find(leads, "id", r.string("pid"));
            return StubServer.Reply.ok(addLead(user, title, r.string("content"), r.string("url"), parent), "发布成功");
        });
        StubServer.Handler update = r -> {
            JSONObject user = r.user();
            JSONObject lead = find(leads, "id", r.string("id"));
            if (user == null || lead == null || !lead.getString("uid").equals(user.getString("uid"))) {
                return StubServer.Reply.fail(lead == null ? 404 : 403, lead == null ? "线索不存在" : "只能修改自己的线索");
            }
            lead.put("title", r.string("title"));
            lead.put("content", r.string("content"));
            lead.put("url", r.string("url"));
            return StubServer.Reply.ok(null, "修改成功");
        };
        StubServer.on("leads/update", update);
        StubServer.on("leads/updateContent", update);
        StubServer.on("leads/deleteContent", r -> {
            JSONObject user = r.user();
            JSONObject lead = find(leads, "id", r.string("id"));
            if (user == null || lead == null || !lead.getString("uid").equals(user.getString("uid"))) {
                return StubServer.Reply.fail(lead == null ? 404 : 403, lead == null ? "线索不存在" : "只能删除自己的线索");
            }
            leads.remove(lead);
            return StubServer.Reply.ok(null, "删除成功");
        });
    }

    private static void registerHall() {
        StubServer.on("leads/getWordsPrice", r -> {
            String words = r.string("words");
            if (words == null || words.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入关键词");
            }
            JSONObject price = new JSONObject(true);
            price.put("words", words);
            price.put("diamondPrice", String.valueOf(wordPrice(words)));
            price.put("fdPrice", String.valueOf(wordPrice(words) * 10));
            return StubServer.Reply.ok(price);
        });
        StubServer.on("leads/buyWords", r -> {
            JSONObject user = r.user();
            String words = r.string("words");
            if (user == null || words == null || words.trim().isEmpty()) {
                return StubServer.Reply.fail(user == null ? 401 : 400, user == null ? "登录已失效，请重新登录" : "请输入关键词");
            }
            if (find(boughtWords, "words", words) != null) {
                return StubServer.Reply.fail(409, "该关键词已被购买");
            }
            int payType = r.integer("payType", 2);
            String field = payType == 2 ? "diamond" : "balance";
            double price = payType == 2 ? wordPrice(words) : wordPrice(words) * 10;
            double have = user.getDoubleValue(field);
            if (have < price) {
                return StubServer.Reply.fail(402, payType == 2 ? "钻石不足，请先充值" : "余额不足");
            }
            user.put(field, payType == 2 ? (Object) (long) (have - price) : String.valueOf(have - price));
            JSONObject bought = new JSONObject(true);
            bought.put("taskId", String.valueOf(StubServer.users.nextId()));
            bought.put("words", words);
            bought.put("uid", user.getString("uid"));
            bought.put("payType", payType);
            bought.put("price", price);
            boughtWords.add(bought);
            JSONObject data = new JSONObject();
            data.put("taskId", bought.getString("taskId"));
            return StubServer.Reply.ok(data, "购买成功");
        });
        StubServer.on("leads/getKeywordsParam", r -> {
            JSONObject bought = find(boughtWords, "taskId", r.string("taskId"));
            if (bought == null) {
                return StubServer.Reply.fail(404, "关键词不存在");
            }
            JSONObject data = hall(bought.getString("words"));
            data.put("id", bought.getString("taskId"));
            data.put("keyword", bought.getString("words"));
            return StubServer.Reply.ok(data);
        });
        StubServer.on("leads/getHallRecommendList", r -> StubServer.Reply.ok(hall(null)));
    }

    private static void registerSearch() {
        StubServer.Handler search = r -> {
            String keyword = r.string("keyword");
            JSONArray found = new JSONArray();
            if (keyword != null && !keyword.trim().isEmpty()) {
                JSONObject record = new JSONObject(true);
                record.put("record_id", (int) StubServer.users.nextId());
                record.put("keyword", keyword.trim());
                record.put("uid", r.user() == null ? r.string("uid") : r.user().getString("uid"));
                searches.add(record);
                for (Object o : leads) {
                    if (((JSONObject) o).getString("title").contains(keyword)) {
                        found.add(comprehensive(10, (JSONObject) o));
                    }
                }
                for (Object o : recommends) {
                    JSONObject row = (JSONObject) o;
                    if (row.getString("recommendReason").contains(keyword) || String.valueOf(row.getString("recommendTitle")).contains(keyword)) {
                        found.add(comprehensive(2, row));
                    }
                }
            }
            JSONArray rows = MapPaths.page(found, r);
            if (r.path.startsWith("search/personalCenter")) {
                return StubServer.Reply.ok(rows);
            }
            JSONObject data = new JSONObject(true);
            data.put("listComprehensiveRespVO", rows);
            data.put("isContinue", r.integer("page", 1) * Math.max(1, r.integer("pageSize", 20)) < found.size());
            data.put("listOfWords", keyword == null ? new JSONArray() : java.util.Collections.singletonList(keyword));
            return StubServer.Reply.ok(data);
        };
        StubServer.on("search/comprehensive/v1/search", search);
        StubServer.on("search/personalCenter/comprehensive", search);
        StubServer.on("search/recommend/search/keyword/latest", r -> {
            JSONArray recent = new JSONArray();
            for (int i = searches.size() - 1; i >= 0; i--) {
                JSONObject s = searches.getJSONObject(i);
                if (String.valueOf(s.getString("uid")).equals(r.string("uid")) && find(recent, "keyword", s.getString("keyword")) == null) {
                    recent.add(s);
                }
            }
            return StubServer.Reply.ok(recent);
        });
        StubServer.on("search/recommend/search/keyword/hot", r -> {
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (Object o : searches) {
                counts.merge(((JSONObject) o).getString("keyword"), 1, Integer::sum);
            }
            JSONArray hot = new JSONArray();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).forEach(e -> {
                JSONObject h = new JSONObject(true);
                h.put("keyword", e.getKey());
                h.put("search_count", e.getValue());
                hot.add(h);
            });
            return StubServer.Reply.ok(hot);
        });
        StubServer.on("search/recommend/search/keyword/delete", r -> {
            JSONObject record = find(searches, "record_id", r.string("recordId"));
            if (record == null) {
                return StubServer.Reply.fail(404, "记录不存在");
            }
            searches.removeIf(o -> ((JSONObject) o).getString("keyword").equals(record.getString("keyword"))
                    && String.valueOf(((JSONObject) o).getString("uid")).equals(record.getString("uid")));
            return StubServer.Reply.ok(null);
        });
        StubServer.on("search/recommend/search/keyword/delete/all", r -> {
            searches.removeIf(o -> String.valueOf(((JSONObject) o).getString("uid")).equals(r.string("uid")));
            return StubServer.Reply.ok(null);
        });
    }

    static JSONArray menu(Object[][] rows) {
        JSONArray menu = new JSONArray();
        for (Object[] row : rows) {
            JSONObject item = new JSONObject(true);
            item.put("title", row[0]);
            item.put("subtitle", row[1]);
            item.put("category", row[2]);
            menu.add(item);
        }
        return menu;
    }

    /** A round icon in the category's colour, kept as an uploaded file and served at its URL. */
    static String menuIcon(int category) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(new int[]{0xF5A623, 0x4A90E2, 0xE94E77, 0x50C878, 0x9B59B6}[Math.abs(category) % 5]));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return StubServer.keep(new StubServer.Part("menu" + category + ".png", "image/png", png.toByteArray()));
    }

    static JSONObject comprehensive(int type, JSONObject object) {
        JSONObject bean = new JSONObject(true);
        bean.put("type", type);
        bean.put("object", object.toJSONString());
        return bean;
    }

    /** Diamonds a keyword costs: ten a character. */
    static long wordPrice(String words) {
        return 10L * words.trim().length();
    }

    /** Leads whose title holds the keyword (all top leads when null), and titles not yet bought as suggestions. */
    static JSONObject hall(String keyword) {
        JSONArray occupy = new JSONArray();
        JSONArray suggest = new JSONArray();
        for (Object o : leads) {
            JSONObject lead = (JSONObject) o;
            if (keyword == null ? lead.getIntValue("level") == 1 : lead.getString("title").contains(keyword)) {
                occupy.add(lead);
            }
            if (find(boughtWords, "words", lead.getString("title")) == null) {
                suggest.add(lead.getString("title"));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("occupyList", occupy);
        data.put("recommendList", suggest);
        return data;
    }

    static JSONArray children(String pid) {
        JSONArray subs = new JSONArray();
        for (Object o : leads) {
            if (pid != null && pid.equals(((JSONObject) o).getString("pid"))) {
                subs.add(o);
            }
        }
        return subs;
    }

    /** Adds a lead by the user, under a parent lead or (parent null) at the top level. */
    public static synchronized JSONObject addLead(JSONObject user, String title, String content, String url, JSONObject parent) {
        JSONObject lead = new JSONObject(true);
        lead.put("id", String.valueOf(StubServer.users.nextId()));
        lead.put("uid", user.getString("uid"));
        lead.put("title", title);
        lead.put("content", content == null ? "" : content);
        lead.put("url", url == null ? "" : url);
        lead.put("pid", parent == null ? "" : parent.getString("id"));
        lead.put("level", parent == null ? 1 : parent.getIntValue("level") + 1);
        leads.add(lead);
        return lead;
    }

    /** Adds a product that the user sells. */
    public static synchronized JSONObject addProduct(JSONObject owner, String name, String price, String content, JSONArray images) {
        JSONObject p = new JSONObject(true);
        String pid = String.valueOf(StubServer.users.nextId());
        p.put("pid", pid);
        p.put("name", name);
        p.put("price", price == null || price.isEmpty() ? "0" : price);
        p.put("content", content);
        p.put("imgInfo", images);
        p.put("ownerUid", owner.getString("uid"));
        p.put("skipUrl", StubServer.h5Url() + "product/index.html?pid=" + pid);
        products.add(p);
        return p;
    }

    static JSONArray imageList(Object value) {
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof String && ((String) value).trim().startsWith("[")) {
            return com.alibaba.fastjson.JSON.parseArray((String) value);
        }
        return new JSONArray();
    }

    /** Adds a place to the stores the server holds. */
    public static synchronized JSONObject addStore(String name, String location, double lat, double lng) {
        JSONObject s = new JSONObject(true);
        s.put("sid", String.valueOf(StubServer.users.nextId()));
        s.put("name", name);
        s.put("location", location);
        s.put("lat", lat);
        s.put("lng", lng);
        s.put("isRec", 0);
        stores.add(s);
        return s;
    }

    static JSONObject find(JSONArray rows, String key, String value) {
        for (Object o : rows) {
            if (value != null && value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static JSONObject brief(JSONObject user) {
        JSONObject p = new JSONObject(true);
        p.put("uid", user.getString("uid"));
        p.put("nickname", user.getString("nickname"));
        p.put("selfie", user.getString("selfie"));
        return p;
    }

    /** Stores a new recommendation of the given recommendType made by the user. */
    static JSONObject newRecommend(JSONObject user, int type, String reason, StubServer.Request r) {
        return addRecommend(user, type, reason, r.integer("tileX", 0), r.integer("tileY", 0));
    }

    /** Stores a recommendation of the given recommendType that the user made on a territory tile. */
    public static synchronized JSONObject addRecommend(JSONObject user, int type, String reason, int tileX, int tileY) {
        JSONObject row = new JSONObject(true);
        String id = String.valueOf(StubServer.users.nextId());
        row.put("recommendId", id);
        row.put("recommendType", type);
        row.put("recommendReason", reason);
        row.put("recommendCount", 1);
        row.put("firstPerson", brief(user));
        row.put("ownerUid", user.getString("uid"));
        row.put("tileX", tileX);
        row.put("tileY", tileY);
        row.put("createTime", String.valueOf(System.currentTimeMillis()));
        row.put("skipUrl", StubServer.h5Url() + "recommend/detail.html?id=" + id);
        recommends.add(row);
        return row;
    }

    static JSONObject skip(JSONObject row) {
        JSONObject data = new JSONObject();
        data.put("skipUrl", row.getString("skipUrl"));
        data.put("recommendId", row.getString("recommendId"));
        return data;
    }
}
