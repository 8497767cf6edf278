// Part of the API server stand-in (see StubServer): the paths of recommendations, goods, leads and search.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class RecommendPaths {
    /**
     * Recommendations the server holds, as RecommendRankBean rows plus ownerUid, tileX, tileY, sourceType, what was
     * sent with them (images, address, lat, lng) and the tiles of the sender's territories they are synced to (syncTiles, "x_y").
     */
    public static final JSONArray recommends = new JSONArray();
    /** Places and stores the server holds (RecommendStoreListBean: sid, name, typeDesc, location, lat, lng, tileX, tileY, imageList) and the uids that recommended them (recommenders). */
    public static final JSONArray stores = new JSONArray();
    /** Products the server holds: pid, name, price, content, imgInfo (image URLs, the poster first), picture, ownerUid, appId, thirdGoodsUrl. */
    public static final JSONArray products = new JSONArray();
    /** Tags added while recommending (ComprehensiveTag: tagId, tagName, tagType 1). */
    public static final JSONArray markupTags = new JSONArray();
    /** Product pages of other shops that the server can read, by link (thirdGoodsName, price, imgInfo URLs, appId); none until added. */
    public static final java.util.Map<String, JSONObject> shopPages = new java.util.concurrent.ConcurrentHashMap<>();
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
        markupTags.clear();
        shopPages.clear();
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
        // A person (type 1, recommendUid) or a saying (type 5), with tags, images, an address and the territories to sync to.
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
            JSONObject row = newRecommend(user, r.integer("type", person == null ? 5 : 1), reason, r, "images", person);
            if (person != null) {
                row.put("recommendPerson", brief(person));
                row.put("recommendTitle", person.getString("nickname"));
            }
            return StubServer.Reply.ok(skip(row), "推荐成功");
        });
        StubServer.on("tag/addMarkupTag", r -> AccountPaths.signedIn(r, user -> {
            String name = r.string("tagName");
            if (name == null || name.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "标签不能为空");
            }
            // A 403 hands the name back with the words the server refuses, which the tag dialog marks in red.
            JSONArray refused = new JSONArray();
            for (String word : AccountPaths.blockedWords) {
                if (name.contains(word)) {
                    refused.add(tag(null, word, 1));
                }
            }
            if (!refused.isEmpty()) {
                return new StubServer.Reply(403, name.trim(), refused);
            }
            JSONObject tag = find(markupTags, "tagName", name.trim());
            if (tag == null) {
                tag = tag(String.valueOf(StubServer.users.nextId()), name.trim(), 1);
                markupTags.add(tag);
            }
            return StubServer.Reply.ok(java.util.Collections.singletonList(tag), "标签已添加");
        }));
        registerPeople();
        registerPlaces();
        registerGoods();
        // RecommendListFragment: sortType 1000 a territory's list (made there or synced to it), 1001 a user's; a cursor (deadline) marks the end.
        StubServer.Handler list = r -> {
            JSONObject data = new JSONObject(true);
            JSONArray rows = new JSONArray();
            String deadline = r.string("deadline");
            if (deadline == null || deadline.isEmpty()) {
                int sort = r.integer("sortType", 2);
                String tile = r.integer("tileX", 0) + "_" + r.integer("tileY", 0);
                for (int i = recommends.size() - 1; i >= 0; i--) {
                    JSONObject row = recommends.getJSONObject(i);
                    boolean match = sort == 1000 ? tile.equals(row.getIntValue("tileX") + "_" + row.getIntValue("tileY")) || row.getJSONArray("syncTiles").contains(tile)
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
        registerLeads();
        registerHall();
        registerSearch();
        StubServer.page("product/index.html", "商品详情", "商品详情");
        StubServer.page("recommend/detail.html", "推荐详情", "推荐详情");
        StubServer.page("leads/", "线索说明", "购买关键词后，搜索该词的用户会先看到你的线索。");
    }

    /** The people picker: those the user follows, and anyone found by nickname; the territories a recommendation can be synced to. */
    private static void registerPeople() {
        StubServer.on("recommend/user/list", r -> AccountPaths.signedIn(r, me -> {
            JSONArray rows = new JSONArray();
            for (String uid : ProfilePaths.set(ProfilePaths.follows, me.getString("uid"))) {
                JSONObject u = StubServer.users.byUid(uid);
                if (u != null) {
                    rows.add(concerned(me, u));
                }
            }
            return StubServer.Reply.ok(MapPaths.page(rows, r));
        }));
        StubServer.on("search/recommend/search/keyword/user", r -> AccountPaths.signedIn(r, me -> {
            String keyword = r.string("keyword") == null ? "" : r.string("keyword").trim();
            JSONArray rows = new JSONArray();
            for (JSONObject u : StubServer.users.all()) {
                if (!keyword.isEmpty() && !u.getString("uid").equals(me.getString("uid")) && String.valueOf(u.getString("nickname")).contains(keyword)) {
                    rows.add(concerned(me, u));
                }
            }
            return StubServer.Reply.ok(MapPaths.page(rows, r));
        }));
        StubServer.on("territory/searchUserTerritories", r -> AccountPaths.signedIn(r, user -> {
            JSONArray rows = new JSONArray();
            for (JSONObject t : userTerritories(user, imageList(r.params.get("levels")), imageList(r.params.get("addressList")))) {
                JSONObject row = new JSONObject(true);
                row.put("id", t.getString("id"));
                row.put("level", t.getIntValue("territory_level"));
                row.put("number", t.getString("territorial_number"));
                row.put("tilex", t.getIntValue("tilex"));
                row.put("tiley", t.getIntValue("tiley"));
                rows.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("territoryNumber", rows.size());
            data.put("territories", MapPaths.page(rows, r));
            return StubServer.Reply.ok(data);
        }));
    }

    /** Stores of a tile, recommending one of them, a new place dropped on the map, and a store added by hand. */
    private static void registerPlaces() {
        // Each store's distance ("350m", "1.2km") from where the app is (its lat and lng headers), or without a fix from the asked tile's centre.
        StubServer.on("recommend/store/v2/listPoiStores", r -> {
            String keyword = r.string("keyword");
            int x = r.integer("tileX", r.integer("tilex", 0)), y = r.integer("tileY", r.integer("tiley", 0)); // the service POI chooser sends tilex/tiley
            com.amap.api.maps.model.LatLng from = r.header("lat") != null && r.header("lng") != null
                    ? new com.amap.api.maps.model.LatLng(Double.parseDouble(r.header("lat")), Double.parseDouble(r.header("lng")))
                    : new com.amap.api.maps.model.LatLng(MapPaths.lat(y), MapPaths.lng(x));
            JSONArray found = new JSONArray();
            for (Object o : stores) {
                JSONObject s = (JSONObject) o;
                if (s.getIntValue("tileX") == x && s.getIntValue("tileY") == y
                        && (keyword == null || keyword.isEmpty() || s.getString("name").contains(keyword))) {
                    float metres = com.amap.api.maps.AMapUtils.calculateLineDistance(from, new com.amap.api.maps.model.LatLng(s.getDoubleValue("lat"), s.getDoubleValue("lng")));
                    found.add(((JSONObject) s.clone()).fluentPut("distance", metres < 1000 ? Math.round(metres) + "m" : String.format(java.util.Locale.ROOT, "%.1fkm", metres / 1000)));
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
            return StubServer.Reply.ok(skip(recommendStore(user, store, reason, r, "images")), "推荐成功");
        });
        StubServer.on("recommend/recommendCustom", r -> AccountPaths.signedIn(r, user -> {
            String name = r.string("name");
            String reason = r.string("reason");
            if (name == null || name.trim().isEmpty() || reason == null || reason.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入地点名称和推荐理由");
            }
            JSONObject address = parsed(r.params.get("address")) instanceof JSONObject ? (JSONObject) parsed(r.params.get("address")) : new JSONObject();
            JSONObject store = addStore(name.trim(), address.getString("formattedAddress"), r.params.getDoubleValue("lat"), r.params.getDoubleValue("lng"));
            return StubServer.Reply.ok(skip(recommendStore(user, store, reason, r, "mediaInfoList")), "推荐成功");
        }));
        // Type 1 adds a store where the user marked it; type 2 corrects the store storeId names.
        StubServer.on("recommend/store/manualAdd", r -> AccountPaths.signedIn(r, user -> {
            String name = r.string("name");
            String location = r.string("location");
            if (name == null || name.trim().isEmpty() || location == null || location.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入店铺名称并在地图上标出位置");
            }
            JSONObject store = r.integer("type", 1) == 2 ? find(stores, "sid", r.string("storeId")) : null;
            if (r.integer("type", 1) == 2 && store == null) {
                return StubServer.Reply.fail(404, "店铺不存在");
            }
            if (store == null) {
                store = addStore(name.trim(), location.trim(), r.params.getDoubleValue("lat"), r.params.getDoubleValue("lng"));
            } else {
                place(store, name.trim(), location.trim(), r.params.getDoubleValue("lat"), r.params.getDoubleValue("lng"));
            }
            store.getJSONArray("recommenders").remove(user.getString("uid"));
            store.getJSONArray("recommenders").add(user.getString("uid"));
            return StubServer.Reply.ok(store, r.integer("type", 1) == 2 ? "店铺已修改" : "店铺已添加");
        }));
    }

    /** Goods: recommending a product by form or by link, a user's goods and stores, editing and deleting them. */
    private static void registerGoods() {
        StubServer.on("lingzhu/product/confirmRecommendV2", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            String name = r.string("thirdGoodsName");
            String content = r.string("content");
            JSONArray images = urls(r.params.get("imgInfo"));
            if (name == null || name.trim().isEmpty() || content == null || content.trim().isEmpty() || images.isEmpty()) {
                return StubServer.Reply.fail(400, "请填写商品名称、推荐理由并上传图片");
            }
            JSONObject product = addProduct(user, name, r.string("price"), content, images);
            return StubServer.Reply.ok(skip(recommendProduct(user, product, content, r)), "推荐成功");
        });
        StubServer.on("lingzhu/product/fetchProductInfo", r -> {
            String link = r.string("link") == null ? "" : r.string("link").trim();
            JSONObject page = shopPages.get(link);
            JSONObject own = link.startsWith(StubServer.h5Url() + "product/index.html?pid=") ? find(products, "pid", link.substring(link.indexOf("pid=") + 4)) : null;
            if (page == null && own == null) {
                return StubServer.Reply.fail(404, "无法识别该商品链接");
            }
            JSONObject info = new JSONObject(true);
            info.put("thirdGoodsName", page != null ? page.getString("thirdGoodsName") : own.getString("name"));
            info.put("price", page != null ? page.getString("price") : own.getString("price"));
            info.put("appId", page != null ? page.getIntValue("appId") : 0);
            info.put("thirdGoodsUrl", link);
            JSONArray images = new JSONArray();
            for (Object url : urls(page != null ? page.get("imgInfo") : own.get("imgInfo"))) {
                JSONObject img = new JSONObject(true);
                img.put("imgUrl", url);
                img.put("isPoster", images.isEmpty() ? 1 : 0);
                images.add(img);
            }
            info.put("imgInfo", images);
            return StubServer.Reply.ok(info);
        });
        // The body is the LinkProductBean that the edit page filled in from fetchProductInfo.
        StubServer.on("lingzhu/product/confirmRecommend", r -> AccountPaths.signedIn(r, user -> {
            String name = r.string("thirdGoodsName");
            String content = r.string("content");
            if (name == null || name.trim().isEmpty() || content == null || content.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请填写推荐理由");
            }
            JSONObject product = addProduct(user, name, r.string("price"), content, urls(r.params.get("imgInfo")));
            product.put("appId", r.integer("appId", 0));
            product.put("thirdGoodsUrl", r.string("thirdGoodsUrl"));
            return StubServer.Reply.ok(skip(recommendProduct(user, product, content, r)), "推荐成功");
        }));
        StubServer.on("lingzhu/production/detail", r -> {
            JSONObject p = find(products, "pid", r.string("pid"));
            if (p == null) {
                return StubServer.Reply.fail(404, "商品不存在");
            }
            JSONObject detail = new JSONObject(true);
            detail.put("pid", p.getLongValue("pid"));
            detail.put("name", p.getString("name"));
            detail.put("types", 1);
            detail.put("price", p.getString("price"));
            detail.put("picture", p.getString("picture"));
            detail.put("content", p.getString("content"));
            detail.put("desc", p.getString("content"));
            detail.put("share_url", p.getString("skipUrl"));
            detail.put("platform_url", p.getString("thirdGoodsUrl"));
            JSONArray images = new JSONArray();
            for (Object url : p.getJSONArray("imgInfo")) {
                JSONObject img = new JSONObject(true);
                img.put("img_url", url);
                img.put("is_poster", images.isEmpty() ? 1 : 0);
                images.add(img);
            }
            detail.put("images", images);
            return StubServer.Reply.ok(detail);
        });
        StubServer.on("lingzhu/product/updateProduct", r -> ownProduct(r, (user, p) -> {
            String content = r.string("content");
            if (content == null || content.trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请填写推荐理由");
            }
            p.put("content", content.trim());
            JSONArray images = urls(r.params.get("images"));
            if (!images.isEmpty()) {
                p.put("imgInfo", images);
                p.put("picture", images.getString(0));
            }
            productPage(p);
            return StubServer.Reply.ok(null, "修改成功");
        }));
        // Deleting a product takes down the ads placed with it, as isAdvertisement warns.
        StubServer.on("lingzhu/production/delete", r -> ownProduct(r, (user, p) -> {
            products.remove(p);
            TerritoryManagePaths.ads.removeIf(o -> p.getString("pid").equals(((JSONObject) o).getString("pid")));
            return StubServer.Reply.ok(null, "删除成功");
        }));
        StubServer.on("lingzhu/advertisement/isAdvertisement", r -> {
            JSONObject data = new JSONObject(true);
            boolean placed = TerritoryManagePaths.ads.stream().anyMatch(o -> String.valueOf(r.string("service_id")).equals(((JSONObject) o).getString("pid")));
            data.put("service_advertisement_status", placed ? 2 : 1);
            if (placed) {
                data.put("title", "该商品正在投放广告");
                data.put("subtitle", "删除后，使用该商品的广告将一并下架");
            }
            return StubServer.Reply.ok(data);
        });
        // ProductListFragment: the user's products (types 1) and the stores the user recommended (types 2), newest first.
        StubServer.on("myrecommend/selectRecommendList", r -> {
            JSONObject owner = StubServer.users.byUid(r.string("uid"));
            JSONArray rows = new JSONArray();
            for (int i = products.size() - 1; owner != null && i >= 0; i--) {
                JSONObject p = products.getJSONObject(i);
                if (owner.getString("uid").equals(p.getString("ownerUid"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("types", 1);
                    row.put("pid", p.getLongValue("pid"));
                    row.put("name", p.getString("name"));
                    row.put("price", p.getString("price"));
                    row.put("desc", p.getString("content"));
                    row.put("picture", p.getString("picture"));
                    row.put("app_id", p.getIntValue("appId"));
                    row.put("status", 1);
                    row.put("uid", owner.getString("uid"));
                    row.put("nick_name", owner.getString("nickname"));
                    row.put("skip_url", p.getString("skipUrl"));
                    rows.add(row);
                }
            }
            for (int i = stores.size() - 1; owner != null && i >= 0; i--) {
                JSONObject s = stores.getJSONObject(i);
                if (s.getJSONArray("recommenders").contains(owner.getString("uid"))) {
                    JSONObject shop = new JSONObject(true);
                    shop.put("tilex", s.getIntValue("tileX"));
                    shop.put("tiley", s.getIntValue("tileY"));
                    shop.put("lat", s.getDoubleValue("lat"));
                    shop.put("lng", s.getDoubleValue("lng"));
                    shop.put("location", s.getString("location"));
                    JSONObject row = new JSONObject(true);
                    row.put("types", 2);
                    row.put("storeId", s.getString("sid"));
                    row.put("name", s.getString("name"));
                    row.put("location", s.getString("location"));
                    row.put("picture", s.getString("image"));
                    row.put("shopInfo", shop);
                    rows.add(row);
                }
            }
            return StubServer.Reply.ok(MapPaths.page(rows, r));
        });
        StubServer.on("lingzhu/store/v2/delete", r -> AccountPaths.signedIn(r, user -> {
            JSONObject store = find(stores, "sid", r.string("storeId"));
            if (store == null || !store.getJSONArray("recommenders").remove(user.getString("uid"))) {
                return StubServer.Reply.fail(404, "店铺不存在");
            }
            return StubServer.Reply.ok(null, "删除成功");
        }));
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
            lead.put("linkType", linkType(r.string("url")));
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
        // search_type: 1 all, 10 leads, 4 lords, 3 (and 8, the relevant experts) expert numbers, 7 posts; the personal
        // centre's posts are the posts of the user it names. The first page of "all" records the search, once for the tabs.
        StubServer.Handler search = r -> {
            String keyword = r.string("keyword");
            int type = r.integer("search_type", 1);
            boolean personal = r.path.startsWith("search/personalCenter");
            JSONArray found = new JSONArray();
            if (keyword != null && !keyword.trim().isEmpty()) {
                if (type == 1 && r.integer("page", 1) == 1) {
                    JSONObject record = new JSONObject(true);
                    record.put("record_id", (int) StubServer.users.nextId());
                    record.put("keyword", keyword.trim());
                    record.put("uid", r.user() == null ? r.string("uid") : r.user().getString("uid"));
                    searches.add(record);
                }
                for (Object o : type == 1 || type == 10 ? leads : new JSONArray()) {
                    if (((JSONObject) o).getString("title").contains(keyword)) {
                        found.add(comprehensive(10, (JSONObject) o));
                    }
                }
                for (JSONObject u : type == 1 || type == 4 ? StubServer.users.all() : new java.util.ArrayList<JSONObject>()) {
                    if (String.valueOf(u.getString("nickname")).contains(keyword) && MapPaths.territories.values().stream().anyMatch(t -> u.getString("uid").equals(t.getString("owner")))) {
                        found.add(comprehensive(4, lord(u)));
                    }
                }
                for (JSONObject e : type == 1 || type == 3 || type == 8 ? new java.util.ArrayList<>(CommunityPaths.experts) : new java.util.ArrayList<JSONObject>()) {
                    if (String.valueOf(e.getString("expertName")).contains(keyword)) {
                        found.add(comprehensive(3, e));
                    }
                }
                for (Object o : type == 1 ? recommends : new JSONArray()) {
                    JSONObject row = (JSONObject) o;
                    if (row.getString("recommendReason").contains(keyword) || String.valueOf(row.getString("recommendTitle")).contains(keyword)) {
                        found.add(comprehensive(2, row));
                    }
                }
                for (JSONObject st : type == 1 || type == 7 ? new java.util.ArrayList<>(StatusPaths.statuses) : new java.util.ArrayList<JSONObject>()) {
                    JSONObject content = st.getJSONObject("statusFeedContent");
                    if (st.getIntValue("isDelete") != 1 && content != null && String.valueOf(content.getString("text")).contains(keyword)
                            && (!personal || st.getString("uid").equals(r.string("uid")))) {
                        found.add(comprehensive(7, StatusPaths.view(st, r)));
                    }
                }
            }
            JSONArray rows = MapPaths.page(found, r);
            if (personal) {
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

    /** One of the app's plain placeholder pictures, a colour for each category, kept as an uploaded file and served at its URL. */
    static String menuIcon(int category) throws java.io.IOException {
        String name = new String[]{"icon_crown", "icon_blue_location", "pink_heart_big", "red_00000", "icon_manager"}[Math.abs(category) % 5];
        byte[] png = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/drawable/" + name + ".png"));
        return StubServer.keep(new StubServer.Part("menu" + category + ".png", "image/png", png));
    }

    /** A user found as a lord (SearchUserBean). */
    static JSONObject lord(JSONObject u) {
        JSONObject row = new JSONObject(true);
        row.put("uid", u.getLongValue("uid"));
        row.put("nickname", u.getString("nickname"));
        row.put("selfie", u.getString("selfie") != null ? u.getString("selfie") : StubServer.h5Url() + "selfie.png");
        row.put("yunxinId", u.getString("yunchat_id"));
        row.put("reliableValue", TerritoryManagePaths.reliability(u));
        for (Object t : AccountPaths.tags(u)) {
            if (((JSONObject) t).getIntValue("main_tag") == 1) {
                row.put("mainTagName", ((JSONObject) t).getString("name"));
            }
        }
        return row;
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
        lead.put("linkType", linkType(url));
        lead.put("pid", parent == null ? "" : parent.getString("id"));
        lead.put("level", parent == null ? 1 : parent.getIntValue("level") + 1);
        leads.add(lead);
        return lead;
    }

    /**
     * How a lead's link opens (LeadsBean.linkType): the create screen sends only a url, which the app opens outside
     * itself (2); without one the lead has no link (0). Type 1, a route inside the app by paramId, no screen sends.
     */
    static int linkType(String url) {
        return url == null || url.trim().isEmpty() ? 0 : 2;
    }

    /** Adds a product that the user sells, with its images (URLs or the app's image entries) and its page. */
    public static synchronized JSONObject addProduct(JSONObject owner, String name, String price, String content, JSONArray images) {
        JSONObject p = new JSONObject(true);
        String pid = String.valueOf(StubServer.users.nextId());
        JSONArray urls = urls(images);
        p.put("pid", pid);
        p.put("name", name);
        p.put("price", price == null || price.isEmpty() ? "0" : price);
        p.put("content", content);
        p.put("imgInfo", urls);
        p.put("picture", urls.isEmpty() ? "" : urls.getString(0));
        p.put("ownerUid", owner.getString("uid"));
        p.put("skipUrl", StubServer.h5Url() + "product/index.html?pid=" + pid);
        products.add(p);
        productPage(p);
        return p;
    }

    /** A JSON value the app may have sent as text (a list or an object in a query or form). */
    static Object parsed(Object value) {
        if (value instanceof String && (((String) value).trim().startsWith("[") || ((String) value).trim().startsWith("{"))) {
            try {
                return com.alibaba.fastjson.JSON.parse((String) value);
            } catch (RuntimeException e) {
                return value;
            }
        }
        return value;
    }

    /** A list the app sent, as a JSON array or its text. */
    static JSONArray imageList(Object value) {
        Object v = parsed(value);
        return v instanceof JSONArray ? (JSONArray) v : new JSONArray();
    }

    /** The image URLs of a list of MediaInfo (url), ImgInfoBean (imgUrl, isPoster), ImagesBean (img_url, is_poster) or URLs, the poster first. */
    static JSONArray urls(Object value) {
        JSONArray urls = new JSONArray();
        for (Object o : imageList(value)) {
            JSONObject img = o instanceof JSONObject ? (JSONObject) o : null;
            String url = img == null ? String.valueOf(o) : img.containsKey("url") ? img.getString("url") : img.containsKey("imgUrl") ? img.getString("imgUrl") : img.getString("img_url");
            if (url != null && (img != null && (img.getIntValue("isPoster") == 1 || img.getIntValue("is_poster") == 1))) {
                urls.add(0, url);
            } else if (url != null) {
                urls.add(url);
            }
        }
        return urls;
    }

    /** Adds a place to the stores the server holds, on the tile (zoom 16) its point lies on. */
    public static synchronized JSONObject addStore(String name, String location, double lat, double lng) {
        JSONObject s = new JSONObject(true);
        s.put("sid", String.valueOf(StubServer.users.nextId()));
        place(s, name, location, lat, lng);
        s.put("isRec", 0);
        s.put("imageList", new JSONArray());
        s.put("recommenders", new JSONArray());
        stores.add(s);
        return s;
    }

    static void place(JSONObject s, String name, String location, double lat, double lng) {
        double r = Math.toRadians(lat);
        s.put("name", name);
        s.put("location", location);
        s.put("lat", lat);
        s.put("lng", lng);
        s.put("tileX", (int) Math.floor((lng + 180) / 360 * 65536));
        s.put("tileY", (int) Math.floor((1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * 65536));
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

    /** A user as the people picker shows one (ConcernedUserBean), with whether the signed-in user has recommended them. */
    static JSONObject concerned(JSONObject me, JSONObject u) {
        JSONObject c = brief(u);
        c.put("yunxinId", u.getString("yunchat_id"));
        c.put("fans", ProfilePaths.fansOf(u.getString("uid")).size());
        c.put("followers", ProfilePaths.set(ProfilePaths.follows, u.getString("uid")).size());
        JSONArray tags = new JSONArray();
        for (Object t : AccountPaths.tags(u)) {
            tags.add(tag(((JSONObject) t).getString("tid"), ((JSONObject) t).getString("name"), 0));
        }
        c.put("tags", tags);
        c.put("isRecommend", 0);
        for (Object o : recommends) {
            JSONObject row = (JSONObject) o;
            if (row.getString("ownerUid").equals(me.getString("uid")) && row.getJSONObject("recommendPerson") != null
                    && u.getString("uid").equals(row.getJSONObject("recommendPerson").getString("uid"))) {
                c.put("isRecommend", 1);
                c.put("recommendId", row.getString("recommendId"));
                c.put("skipUrl", row.getString("skipUrl"));
            }
        }
        return c;
    }

    static JSONObject tag(String id, String name, int type) {
        JSONObject t = new JSONObject(true);
        t.put("tagId", id);
        t.put("tagName", name);
        t.put("tagType", type);
        return t;
    }

    /** The tags a recommendation was sent with: the person's own (tagIds, by tid) and those added while recommending. */
    static JSONArray tags(StubServer.Request r, JSONObject person) {
        JSONArray out = new JSONArray();
        for (Object id : imageList(r.params.get("tagIds"))) {
            for (Object t : person == null ? new JSONArray() : AccountPaths.tags(person)) {
                if (String.valueOf(id).equals(((JSONObject) t).getString("tid"))) {
                    out.add(tag(String.valueOf(id), ((JSONObject) t).getString("name"), 0));
                }
            }
        }
        for (String key : new String[]{"addTagIds", "addMachineTagIds"}) {
            for (Object id : imageList(r.params.get(key))) {
                JSONObject t = find(markupTags, "tagId", String.valueOf(id));
                if (t != null) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** The user's territories, oldest first, of the given levels and in the given places (each only when not empty). */
    static java.util.List<JSONObject> userTerritories(JSONObject user, JSONArray levels, JSONArray places) {
        return MapPaths.territories.values().stream().filter(t -> t.getString("owner").equals(user.getString("uid")))
                .filter(t -> levels.isEmpty() || levels.stream().anyMatch(l -> String.valueOf(l).equals(t.getString("territory_level"))))
                .filter(t -> places.isEmpty() || places.stream().anyMatch(p -> inPlace(t, (JSONObject) p)))
                .sorted(java.util.Comparator.comparingLong(t -> t.getLongValue("id"))).collect(java.util.stream.Collectors.toList());
    }

    /** A territory lies in a place (AddressInfo) of its province and city, and its district unless the place names none. */
    static boolean inPlace(JSONObject t, JSONObject place) {
        String district = place.getString("district");
        return java.util.Objects.equals(place.getString("province"), t.getString("province")) && java.util.Objects.equals(place.getString("city"), t.getString("city"))
                && (district == null || district.isEmpty() || district.equals(t.getString("district")));
    }

    /**
     * The tiles of the user's territories that a recommendation is synced to: all of them (isSyncMyTerritory 1), or
     * those the filter keeps (levels, addressList) less those taken out (territoryIdList); none when nothing is set.
     */
    static JSONArray syncTiles(JSONObject user, StubServer.Request r) {
        JSONArray tiles = new JSONArray();
        boolean all = r.integer("isSyncMyTerritory", 0) == 1;
        JSONArray levels = all ? new JSONArray() : imageList(r.params.get("levels"));
        JSONArray places = all ? new JSONArray() : imageList(r.params.get("addressList"));
        JSONArray out = all ? new JSONArray() : imageList(r.params.get("territoryIdList"));
        if (all || !levels.isEmpty() || !places.isEmpty() || !out.isEmpty()) {
            for (JSONObject t : userTerritories(user, levels, places)) {
                if (out.stream().noneMatch(id -> String.valueOf(id).equals(t.getString("id")))) {
                    tiles.add(t.getIntValue("tilex") + "_" + t.getIntValue("tiley"));
                }
            }
        }
        return tiles;
    }

    /** Stores a new recommendation made by the user with what the request sent: tags, the images under mediaKey, address, sync. */
    static JSONObject newRecommend(JSONObject user, int type, String reason, StubServer.Request r, String mediaKey, JSONObject person) {
        JSONObject row = addRecommend(user, type, reason, r.integer("tileX", 0), r.integer("tileY", 0));
        JSONArray images = urls(r.params.get(mediaKey));
        Object address = parsed(r.params.get("address"));
        row.put("tags", tags(r, person));
        row.put("images", images);
        row.put("image", images.isEmpty() ? null : images.getString(0));
        row.put("address", address instanceof JSONObject ? ((JSONObject) address).getString("formattedAddress") : address == null ? "" : String.valueOf(address));
        row.put("lat", r.params.getDoubleValue("lat"));
        row.put("lng", r.params.getDoubleValue("lng"));
        row.put("sourceType", r.integer("sourceType", 0));
        row.put("syncTiles", syncTiles(user, r));
        if (r.integer("isSyncStatus", 0) == 1) {
            JSONArray media = new JSONArray();
            for (Object url : images) media.add(new JSONObject(true).fluentPut("url", url).fluentPut("mediaType", 1));
            StatusPaths.addStatus(user, new JSONObject(true).fluentPut("text", reason).fluentPut("mediaInfoList", media));
        }
        return row;
    }

    /** A recommendation (type 4) of a store; the store keeps its images and who recommended it. */
    static JSONObject recommendStore(JSONObject user, JSONObject store, String reason, StubServer.Request r, String mediaKey) {
        JSONObject row = newRecommend(user, 4, reason, r, mediaKey, null);
        JSONObject info = new JSONObject(true);
        info.put("name", store.getString("name"));
        info.put("skipUrl", row.getString("skipUrl"));
        row.put("recommendStoreInfo", info);
        row.put("recommendTitle", store.getString("name"));
        if (row.getString("address").isEmpty()) {
            row.put("address", store.getString("location"));
        }
        store.put("isRec", 1);
        store.getJSONArray("recommenders").remove(user.getString("uid"));
        store.getJSONArray("recommenders").add(user.getString("uid"));
        store.getJSONArray("imageList").addAll(row.getJSONArray("images"));
        if (store.getString("image") == null) {
            store.put("image", row.getString("image"));
        }
        return row;
    }

    /** A recommendation (type 3) of a product, opening the product's page. */
    static JSONObject recommendProduct(JSONObject user, JSONObject product, String content, StubServer.Request r) {
        JSONObject row = newRecommend(user, 3, content, r, "imgInfo", null);
        JSONObject info = new JSONObject(true);
        info.put("name", product.getString("name"));
        info.put("price", product.getString("price"));
        row.put("recommendProductionInfo", info);
        row.put("recommendTitle", product.getString("name"));
        row.put("skipUrl", product.getString("skipUrl"));
        return row;
    }

    interface ProductHandler {
        StubServer.Reply handle(JSONObject user, JSONObject product) throws Exception;
    }

    /** Runs the handler on the product pid when it is the signed-in user's. */
    static StubServer.Reply ownProduct(StubServer.Request r, ProductHandler handler) throws Exception {
        return AccountPaths.signedIn(r, user -> {
            JSONObject p = find(products, "pid", r.string("pid"));
            if (p == null || !user.getString("uid").equals(p.getString("ownerUid"))) {
                return StubServer.Reply.fail(p == null ? 404 : 403, p == null ? "商品不存在" : "只能修改自己的商品");
            }
            return handler.handle(user, p);
        });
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
        row.put("syncTiles", new JSONArray());
        row.put("createTime", String.valueOf(System.currentTimeMillis()));
        row.put("skipUrl", StubServer.h5Url() + "recommend/detail.html?id=" + id);
        recommends.add(row);
        detailPage(row);
        return row;
    }

    /** The answer to a new recommendation; its detail page now shows all it was sent with. */
    static JSONObject skip(JSONObject row) {
        detailPage(row);
        JSONObject data = new JSONObject();
        data.put("skipUrl", row.getString("skipUrl"));
        data.put("recommendId", row.getString("recommendId"));
        return data;
    }

    /** The H5 detail page of a recommendation: its reason, tags, address and images. */
    static void detailPage(JSONObject row) {
        StringBuilder text = new StringBuilder(esc(row.getString("recommendReason")));
        JSONArray tags = row.getJSONArray("tags");
        if (tags != null && !tags.isEmpty()) {
            text.append("</p><p>标签：");
            for (int i = 0; i < tags.size(); i++) {
                text.append(i == 0 ? "" : "、").append(esc(tags.getJSONObject(i).getString("tagName")));
            }
        }
        if (row.getString("address") != null && !row.getString("address").isEmpty()) {
            text.append("</p><p>地址：").append(esc(row.getString("address")));
        }
        for (Object url : row.getJSONArray("images") == null ? new JSONArray() : row.getJSONArray("images")) {
            text.append("</p><p><img src=\"").append(esc(String.valueOf(url))).append("\" width=\"100%\">");
        }
        String title = row.getString("recommendTitle");
        StubServer.page("recommend/detail.html?id=" + row.getString("recommendId"), esc(title == null ? "推荐详情" : title), text.toString());
    }

    /** The H5 page of a product: its name, price, reason and images. */
    static void productPage(JSONObject p) {
        StringBuilder text = new StringBuilder("¥ ").append(esc(p.getString("price"))).append("</p><p>").append(esc(p.getString("content")));
        for (Object url : p.getJSONArray("imgInfo")) {
            text.append("</p><p><img src=\"").append(esc(String.valueOf(url))).append("\" width=\"100%\">");
        }
        StubServer.page("product/index.html?pid=" + p.getString("pid"), esc(p.getString("name")), text.toString());
    }

    static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
