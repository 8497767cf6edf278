// Part of the API server stand-in (see StubServer): the paths of the main screen, the territory map and its layers, claiming, rescue mode, my territories and the manor bank.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapPaths {
    /** Announcements the server holds (AnnouncementResponse: aid, title, content, url ...); the newest is last. */
    public static final JSONArray announcements = new JSONArray();
    /** Releases the server holds (CheckVersionBean: app_version, title, content, update_url, force, platform). */
    public static final JSONArray versions = new JSONArray();
    /** Gifts waiting for a user, by uid (GiftBean: type 1 page, 2 dialog; url, title, subtitle). */
    public static final Map<String, JSONObject> gifts = new ConcurrentHashMap<>();
    /** Days each user signed in on, by uid. */
    public static final Map<String, JSONArray> signDays = new ConcurrentHashMap<>();

    /** Territories the server holds, by "tilex_tiley" of their zoom-16 tile. */
    public static final Map<String, JSONObject> territories = new ConcurrentHashMap<>();
    /** Aid requests (kind "apply") and offers ("provide") the server holds (RescueBean: a_id, uid, name, category; title, content, tilex, tiley). */
    public static final JSONArray aids = new JSONArray();
    /** The chat team of each territory by its tid: the members' chat accounts, the lord first. */
    public static final Map<String, JSONArray> teams = new ConcurrentHashMap<>();
    /** Areas where no territory may be claimed (BanAreaBean: id, name, coordinates [{lat, lng}]). */
    public static final JSONArray banAreas = new JSONArray();
    /** Packages of the 520 event (Package520Bean: package_id, center_lat, center_lng, uid, territory_list). */
    public static final JSONArray packages520 = new JSONArray();
    /** Diamonds asked for one territory; a ticket or this many yuan of balance pays as well. */
    public static final int DIAMOND_PRICE = 100;
    public static final String BALANCE_PRICE = "10.00";

    /** A territory as TerritoryBean and TerritoryInfoBean read it, owned by the user: not for sale (territory_status 0),
     *  its value the diamonds a claim costs, its ad space closed (adsense 3), in the province, city and district where its tile lies. */
    public static JSONObject claim(int x, int y, JSONObject owner, int occupyType) {
        JSONObject t = new JSONObject(true);
        String id = String.valueOf(StubServer.users.nextId());
        t.put("id", id);
        t.put("tid", id);
        t.put("tilex", x);
        t.put("tiley", y);
        t.put("zoom", 16);
        t.put("territorial_number", "T" + x + "-" + y);
        t.put("territory_status", 0);
        t.put("occupytype", occupyType);
        t.put("occupy_type", occupyType);
        t.put("sell_type", 0);
        t.put("territory_price", "0");
        t.put("diamond_price", "0");
        t.put("value", String.valueOf(DIAMOND_PRICE));
        t.put("create_time", LocalDate.now().toString());
        t.put("adsense", 3);
        t.put("owner", owner.getString("uid"));
        t.put("nickname", owner.getString("nickname"));
        t.put("lordName", owner.getString("nickname"));
        t.put("owner_yunchat_id", owner.getString("yunchat_id"));
        t.put("tname", owner.getString("nickname") + "的领地");
        t.put("territory_level", 1);
        // The nearest place that the map's search keeps, as its reverse geocoding finds it.
        java.util.List<PoiItem> near = Places.near(new LatLonPoint(lat(y), lng(x)), -1);
        if (!near.isEmpty()) {
            t.put("province", near.get(0).getProvinceName());
            t.put("city", near.get(0).getCityName());
            t.put("district", near.get(0).getAdName());
        }
        territories.put(x + "_" + y, t);
        return t;
    }

    private static JSONObject territoryAt(StubServer.Request r, String xKey, String yKey) {
        return territories.get(r.integer(xKey, -1) + "_" + r.integer(yKey, -1));
    }

    static double lat(int y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2.0 * Math.PI * (y + 0.5) / 65536)));
    }

    static double lng(int x) {
        return (x + 0.5) / 65536 * 360.0 - 180.0;
    }

    /** The latitude of the north edge of zoom-16 tile row y. */
    private static double edge(int y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2.0 * Math.PI * y / 65536)));
    }

    /** Whether any part of the zoom-16 tile lies in the view that top_left_loc and bottom_right_loc span (no view: all). */
    static boolean inView(StubServer.Request r, int x, int y) {
        JSONObject tl = r.params.getJSONObject("top_left_loc"), br = r.params.getJSONObject("bottom_right_loc");
        if (tl == null || br == null) {
            return true;
        }
        double north = edge(y), south = edge(y + 1), west = lng(x) - 180.0 / 65536, east = lng(x) + 180.0 / 65536;
        return south <= Math.max(tl.getDoubleValue("lat"), br.getDoubleValue("lat")) && north >= Math.min(tl.getDoubleValue("lat"), br.getDoubleValue("lat"))
                && east >= Math.min(tl.getDoubleValue("lng"), br.getDoubleValue("lng")) && west <= Math.max(tl.getDoubleValue("lng"), br.getDoubleValue("lng"));
    }

    /** What the occupy success dialog shows and shares (TerritoryShare): the territory, its value and how many the user owns. */
    private static JSONObject share(JSONObject t, JSONObject user) {
        JSONObject share = new JSONObject(true);
        share.put("username", user.getString("nickname"));
        share.put("territorial_number", t.getString("territorial_number"));
        share.put("territoryNumber", String.valueOf(territories.values().stream().filter(o -> o.getString("owner").equals(user.getString("uid"))).count()));
        share.put("territoryValue", t.getString("value"));
        share.put("locationAddress", t.getString("tname"));
        share.put("shopNumber", 0);
        share.put("newShareDesc", user.getString("nickname") + "占领了领地" + t.getString("territorial_number"));
        share.put("newAppDownloadAddress", StubServer.h5Url() + "territory/share.html?territory_id=" + t.getString("id"));
        share.put("inActivity", 0);
        return share;
    }

    /** Whether a point lies within the screen's reach around lat, lng at the zoom of the request (about 1000 pixels). */
    static boolean near(StubServer.Request r, double lat, double lng) {
        double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(r.params.getDoubleValue("lat"))) / Math.pow(2, r.params.getDoubleValue("zoom"));
        double dy = (lat - r.params.getDoubleValue("lat")) * 111320, dx = (lng - r.params.getDoubleValue("lng")) * 111320 * Math.cos(Math.toRadians(lat));
        return Math.hypot(dx, dy) <= 1000 * metresPerPixel;
    }

    private static int[] tile(double lat, double lng) {
        double r = Math.toRadians(lat);
        return new int[]{(int) Math.floor((lng + 180) / 360 * 65536),
                (int) Math.floor((1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * 65536)};
    }

    static void register() {
        territories.clear();
        aids.clear();
        teams.clear();
        banAreas.clear();
        packages520.clear();
        announcements.clear();
        versions.clear();
        gifts.clear();
        signDays.clear();
        registerMap();
        registerRescue();
        registerMine();
        registerLayers();
        StubServer.page("territorial/index.html", "批量占地", "选择多块空地一次占领");
        StubServer.page("TerritorialDesc/index.html", "领地说明", "领地是地图上的一块地，领主可以经营、出售或赠送自己的领地。");
        StubServer.page("territory/share.html", "领地", "来领主世界，做我的邻居");
        StubServer.page("manorBank/index.html", "领地银行", "领地银行");
        // The manor bank page's share, counted for the user.
        StubServer.on("lingzhu/bank/share", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            user.put("bank_shares", user.getIntValue("bank_shares") + 1);
            return StubServer.Reply.ok(null);
        });
        StubServer.on("lingzhu/system/get/announcement", r -> StubServer.Reply.ok(announcements.isEmpty() ? null
                : announcements.getJSONObject(announcements.size() - 1)));
        StubServer.on("lingzhu/system/get/lastesVersion", r -> {
            int mine = r.integer("version", 0);
            for (int i = versions.size() - 1; i >= 0; i--) {
                JSONObject v = versions.getJSONObject(i);
                if (v.getIntValue("app_version") > mine && String.valueOf(r.string("platform")).equals(v.getString("platform"))) {
                    return StubServer.Reply.ok(v);
                }
            }
            return StubServer.Reply.ok(null);
        });
        StubServer.on("user/needPerfectUserInfo", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONObject need = new JSONObject();
            need.put("perfectUserInfo", user.getString("nickname") == null || user.getString("nickname").isEmpty() ? 1 : 0);
            return StubServer.Reply.ok(need);
        });
        StubServer.on("signin/getSignInDaysReward", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            return StubServer.Reply.ok(signInfo(user.getString("uid")));
        });
        StubServer.on("signin", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONArray days = signDays.computeIfAbsent(user.getString("uid"), k -> new JSONArray());
            String today = LocalDate.now().toString();
            if (days.contains(today)) {
                return StubServer.Reply.fail(400, "今天已签到");
            }
            // The reward the popup marks (signDaysReward at rewardDays) is added.
            JSONObject info = signInfo(user.getString("uid")), reward = info.getJSONArray("signDaysReward").getJSONObject(info.getIntValue("rewardDays"));
            user.put("diamond", user.getIntValue("diamond") + reward.getIntValue("diamondRewardAmount"));
            days.add(today);
            return StubServer.Reply.ok(signInfo(user.getString("uid")), "签到成功");
        });
        StubServer.on("gift/hasGift", r -> {
            JSONObject user = r.user();
            return user == null ? StubServer.Reply.fail(401, "登录已失效，请重新登录") : StubServer.Reply.ok(gifts.get(user.getString("uid")));
        });
        StubServer.on("user/receiveReward", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONObject gift = gifts.remove(user.getString("uid"));
            if (gift == null) {
                return StubServer.Reply.fail(404, "没有可领取的礼包");
            }
            gift.put("isReceive", r.integer("isReceive", 0));
            user.put("received_gift", gift);
            return StubServer.Reply.ok(null, r.integer("isReceive", 0) == 1 ? "领取成功" : "已放弃");
        });
    }

    static void registerMap() {
        StubServer.on("lingzhu/territory/listTerritories", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : territories.values()) {
                if (inView(r, t.getIntValue("tilex"), t.getIntValue("tiley"))) {
                    list.add(t);
                }
            }
            JSONObject out = new JSONObject();
            out.put("territory_list", list);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("lingzhu/territory/list/territoryInfo", r -> StubServer.Reply.ok(territoryAt(r, "tilex", "tiley")));
        StubServer.on("lingzhu/territory/get/territoryInfo", r -> {
            for (JSONObject t : territories.values()) {
                if (t.getString("id").equals(r.string("territory_id"))) {
                    return StubServer.Reply.ok(t);
                }
            }
            return StubServer.Reply.fail(404, "领地不存在");
        });
        StubServer.on("lingzhu/territory/listMyTerritories", r -> {
            JSONObject user = r.user();
            String uid = r.string("uid") != null ? r.string("uid") : user == null ? null : user.getString("uid");
            JSONArray items = new JSONArray();
            for (JSONObject t : territories.values()) {
                if (t.getString("owner").equals(uid)) {
                    items.add(t);
                }
            }
            JSONObject out = new JSONObject();
            out.put("territoryItems", items);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("territory/getCardInfo", r -> {
            JSONObject t = territoryAt(r, "tileX", "tileY");
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            JSONObject card = new JSONObject();
            card.put("originInfo", t);
            card.put("addedInfo", TerritoryManagePaths.addedInfo(t, r.user()));
            return StubServer.Reply.ok(card);
        });
        StubServer.on("lingzhu/territory/v2/ableToOccupyTerritory", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            int x = r.integer("tilex", -1), y = r.integer("tiley", -1);
            JSONObject out = new JSONObject();
            out.put("isOccupied", territories.containsKey(x + "_" + y));
            out.put("isBan", false);
            out.put("territorial_number", "T" + x + "-" + y);
            out.put("territory_level", 1);
            out.put("diamond", DIAMOND_PRICE);
            out.put("mine_diamond", user.getIntValue("diamond"));
            out.put("diamond_enough", user.getIntValue("diamond") >= DIAMOND_PRICE);
            out.put("balance", BALANCE_PRICE);
            out.put("mine_balance", user.getString("balance"));
            out.put("balance_enough", user.getBigDecimal("balance").compareTo(new java.math.BigDecimal(BALANCE_PRICE)) >= 0);
            out.put("gold_ticket", 1);
            out.put("mine_gold_ticket", user.getIntValue("gold_ticket"));
            out.put("ticketEnough", user.getIntValue("gold_ticket") >= 1);
            out.put("left_diamond", Math.max(0, DIAMOND_PRICE - user.getIntValue("diamond")));
            return StubServer.Reply.ok(out);
        });
        StubServer.on("lingzhu/territory/v2/occupyTerritory", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            int[] xy = tile(r.params.getDoubleValue("lat"), r.params.getDoubleValue("lng"));
            JSONObject out = new JSONObject();
            String hint = territories.containsKey(xy[0] + "_" + xy[1]) ? "该领地已被占领" : pay(user, r.integer("pay_type", 0));
            out.put("success", hint == null);
            if (hint != null) {
                out.put("hint", hint);
                return StubServer.Reply.ok(out);
            }
            JSONObject t = claim(xy[0], xy[1], user, r.integer("pay_type", 0));
            out.put("territoryBean", t);
            out.put("territoryShare", share(t, user));
            return StubServer.Reply.ok(out);
        });
    }

    static void registerRescue() {
        StubServer.on("lingzhu/territory/infoV2", r -> {
            int[] xy = tile(r.params.getDoubleValue("lat"), r.params.getDoubleValue("lng"));
            JSONObject t = territories.get(xy[0] + "_" + xy[1]);
            JSONObject out = new JSONObject();
            out.put("is_banarea", false);
            out.put("is_occupied", t != null);
            out.put("territory_info", t);
            JSONArray apply = new JSONArray(), provide = new JSONArray();
            for (int i = 0; i < aids.size(); i++) {
                JSONObject a = aids.getJSONObject(i);
                if (a.getIntValue("tilex") == xy[0] && a.getIntValue("tiley") == xy[1]) {
                    // The app reads an aid's category as its kind: "provide" or "apply".
                    JSONObject row = (JSONObject) a.clone();
                    row.put("category", a.getString("kind"));
                    ("provide".equals(a.getString("kind")) ? provide : apply).add(row);
                }
            }
            out.put("apply_items", apply);
            out.put("provide_items", provide);
            return StubServer.Reply.ok(out);
        });
        StubServer.page("aid/apply.html", "发布求助", "说明你需要的帮助");
        StubServer.page("aid/provide.html", "提供帮助", "说明你能提供的帮助");
        StubServer.page("aid/detail.html", "互助详情", "互助详情");
        // The aids in view as map points (AidBean), and the pages where an aid is asked for or offered.
        StubServer.on("lingzhu/aid/listAids", r -> {
            JSONArray items = new JSONArray();
            for (int i = 0; i < aids.size(); i++) {
                JSONObject a = aids.getJSONObject(i);
                if (inView(r, a.getIntValue("tilex"), a.getIntValue("tiley"))) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", a.getString("a_id"));
                    item.put("category", a.getString("kind"));
                    item.put("lat", lat(a.getIntValue("tiley")));
                    item.put("lng", lng(a.getIntValue("tilex")));
                    items.add(item);
                }
            }
            JSONObject tl = r.params.getJSONObject("top_left_loc"), br = r.params.getJSONObject("bottom_right_loc");
            JSONObject out = new JSONObject(true);
            if (tl != null && br != null) {
                JSONObject center = new JSONObject(true);
                center.put("lat", (tl.getDoubleValue("lat") + br.getDoubleValue("lat")) / 2);
                center.put("lng", (tl.getDoubleValue("lng") + br.getDoubleValue("lng")) / 2);
                out.put("center", center);
                out.put("radius", (long) (Math.abs(tl.getDoubleValue("lat") - br.getDoubleValue("lat")) * 111320 / 2));
            }
            out.put("aid_items", items);
            out.put("apply_url", StubServer.h5Url() + "aid/apply.html");
            out.put("provide_url", StubServer.h5Url() + "aid/provide.html");
            return StubServer.Reply.ok(out);
        });
        StubServer.on("lingzhu/aid/detail", r -> {
            JSONObject a = aid(r.string("a_id"));
            if (a == null) {
                return StubServer.Reply.fail(404, "互助信息不存在");
            }
            JSONObject asker = StubServer.users.byUid(a.getString("uid"));
            JSONObject d = new JSONObject(true);
            d.put("a_id", a.getString("a_id"));
            d.put("id", a.getString("a_id"));
            d.put("uid", a.getString("uid"));
            d.put("assistance_category", a.getString("kind"));
            d.put("assistance_title", a.getString("title"));
            d.put("assistance_content", a.getString("content"));
            d.put("assistance_username", a.getString("name"));
            d.put("assistance_phone_number", asker == null ? "" : asker.getString("phone"));
            d.put("assistance_address_auto", "T" + a.getIntValue("tilex") + "-" + a.getIntValue("tiley"));
            d.put("assistance_status", "provide".equals(a.getString("kind")) ? "provide" : "apply");
            d.put("wechat_nick_name", asker == null ? a.getString("name") : asker.getString("nickname"));
            d.put("wechat_selfie", asker == null ? null : asker.getString("selfie"));
            JSONObject out = new JSONObject();
            out.put("aid_info_detail", d);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("lingzhu/aid/getShareInfo", r -> {
            JSONObject a = aid(r.string("a_id"));
            if (a == null) {
                return StubServer.Reply.fail(404, "互助信息不存在");
            }
            JSONObject share = new JSONObject(true);
            share.put("title", a.getString("name") + ("provide".equals(a.getString("kind")) ? "提供帮助：" : "需要帮助：") + a.getString("category"));
            share.put("desc", a.getString("content") == null ? a.getString("category") : a.getString("content"));
            share.put("link", StubServer.h5Url() + "aid/detail.html?a_id=" + a.getString("a_id"));
            share.put("imgUrl", "");
            return StubServer.Reply.ok(share);
        });
        // Joins the user to the chat team of the territory at the point (made on the chat server as the lord's team).
        StubServer.on("lingzhu/territory/addUserToTeam", r -> {
            JSONObject user = StubServer.users.byUid(r.string("uid"));
            int[] xy = tile(r.params.getDoubleValue("lat"), r.params.getDoubleValue("lng"));
            JSONObject t = territories.get(xy[0] + "_" + xy[1]);
            if (user == null || t == null) {
                return StubServer.Reply.fail(404, user == null ? "用户不存在" : "领地不存在");
            }
            JSONArray members = teams.computeIfAbsent(t.getString("tid"), k -> new JSONArray());
            synchronized (members) {
                if (members.isEmpty()) {
                    members.add(t.getString("owner_yunchat_id"));
                }
                if (!members.contains(user.getString("yunchat_id"))) {
                    members.add(user.getString("yunchat_id"));
                }
                java.util.List<String> accounts = members.toJavaList(String.class);
                com.netease.nimlib.sdk.NimEngine.get().addTeam(t.getString("tid"), t.getString("tname"), null, accounts.get(0), accounts);
            }
            return StubServer.Reply.ok(null, "已加入互助群");
        });
    }

    /** The aid the server holds under the id, or null. */
    static JSONObject aid(String id) {
        for (int i = 0; i < aids.size(); i++) {
            if (aids.getJSONObject(i).getString("a_id").equals(id)) {
                return aids.getJSONObject(i);
            }
        }
        return null;
    }

    /** The layers of the map besides the territories: 520 packages, ban areas, ads, people, units, recommendations. */
    static void registerLayers() {
        StubServer.on("lingzhu/territory/listActivity520Territories", r -> {
            JSONArray list = new JSONArray();
            for (Object o : packages520) {
                JSONArray tiles = ((JSONObject) o).getJSONArray("territory_list");
                if (tiles != null && tiles.stream().anyMatch(t -> inView(r, ((JSONObject) t).getIntValue("tilex"), ((JSONObject) t).getIntValue("tiley")))) {
                    list.add(o);
                }
            }
            JSONObject out = new JSONObject();
            out.put("list", list);
            out.put("zoom", r.params.getDoubleValue("zoom"));
            return StubServer.Reply.ok(out);
        });
        StubServer.on("lingzhu/territory/listBanAreas", r -> {
            JSONArray items = new JSONArray();
            double la = r.params.getDoubleValue("lat"), ln = r.params.getDoubleValue("lng");
            for (Object o : banAreas) {
                JSONArray points = ((JSONObject) o).getJSONArray("coordinates");
                if (points.stream().anyMatch(p -> Math.hypot((((JSONObject) p).getDoubleValue("lat") - la) * 111320,
                        (((JSONObject) p).getDoubleValue("lng") - ln) * 111320 * Math.cos(Math.toRadians(la))) <= r.integer("distance", 0))) {
                    items.add(o);
                }
            }
            JSONObject out = new JSONObject();
            out.put("items", items);
            return StubServer.Reply.ok(out);
        });
        // A territory in view with an ad on it shows the ad's product (adsense 2); one whose lord opened its ad space shows it for rent (adsense 1).
        StubServer.on("territory/listMapAds", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : territories.values()) {
                if (!inView(r, t.getIntValue("tilex"), t.getIntValue("tiley"))) {
                    continue;
                }
                JSONObject ad = new JSONObject(true);
                ad.put("territory_id", t.getString("id"));
                ad.put("territory_owner", t.getString("owner"));
                ad.put("adLat", lat(t.getIntValue("tiley")));
                ad.put("adLng", lng(t.getIntValue("tilex")));
                ad.put("adsense", 1);
                for (Object o : TerritoryManagePaths.ads) {
                    JSONObject placed = (JSONObject) o;
                    JSONObject product = RecommendPaths.find(RecommendPaths.products, "pid", placed.getString("pid"));
                    if (placed.getString("territory_id").equals(t.getString("id")) && placed.getBooleanValue("paid") && product != null) {
                        JSONArray images = product.getJSONArray("imgInfo");
                        ad.put("adsense", 2);
                        ad.put("service_id", product.getLongValue("pid"));
                        ad.put("service_name", product.getString("name"));
                        ad.put("service_price", product.getString("price"));
                        ad.put("picture", images == null || images.isEmpty() ? "" : String.valueOf(images.get(0)));
                    }
                }
                if (ad.getIntValue("adsense") == 2 || t.getIntValue("adsense") == 1) {
                    list.add(ad);
                }
            }
            JSONObject out = new JSONObject();
            out.put("territoryAdList", list);
            return StubServer.Reply.ok(out);
        });
        // The users who live within reach of the map's centre, at their living place.
        StubServer.on("information/listHotUser", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject u : StubServer.users.all()) {
                if (u.containsKey("live_lat") && near(r, u.getDoubleValue("live_lat"), u.getDoubleValue("live_lng"))) {
                    JSONObject row = RecommendPaths.brief(u);
                    row.put("lat", u.getDoubleValue("live_lat"));
                    row.put("lng", u.getDoubleValue("live_lng"));
                    list.add(row);
                }
            }
            return StubServer.Reply.ok(list);
        });
        // Each territory within reach with its lord, managers and residents in the cells of its 8x8 grid, and the stores that lie on it.
        StubServer.on("information/unit", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : territories.values()) {
                int x = t.getIntValue("tilex"), y = t.getIntValue("tiley");
                if (!near(r, lat(y), lng(x))) {
                    continue;
                }
                JSONArray people = new JSONArray();
                java.util.List<String> uids = new java.util.ArrayList<>();
                uids.add(t.getString("owner"));
                for (Object m : TerritoryManagePaths.managers.getOrDefault(t.getString("id"), new JSONArray())) {
                    uids.add(((JSONObject) m).getString("uid"));
                }
                for (Object d : TerritoryPaths.residents.getOrDefault(t.getString("id"), new JSONArray())) {
                    uids.add(((JSONObject) d).getString("uid"));
                }
                for (String uid : new java.util.LinkedHashSet<>(uids)) {
                    JSONObject u = StubServer.users.byUid(uid);
                    if (u == null || people.size() == 64) {
                        continue;
                    }
                    JSONObject row = RecommendPaths.brief(u);
                    row.put("x", people.size() / 8);
                    row.put("y", people.size() % 8);
                    row.put("isLeader", uid.equals(t.getString("owner")) ? 1 : 0);
                    row.put("isManager", TerritoryManagePaths.managerOf(t.getString("id"), uid) != null ? 1 : 0);
                    people.add(row);
                }
                JSONArray stores = new JSONArray();
                for (Object o : RecommendPaths.stores) {
                    JSONObject st = (JSONObject) o;
                    int[] at = tile(st.getDoubleValue("lat"), st.getDoubleValue("lng"));
                    if (at[0] == x && at[1] == y) {
                        JSONObject row = new JSONObject(true);
                        row.put("storeId", st.getString("sid"));
                        row.put("storeImage", st.getString("image"));
                        row.put("x", (int) Math.min(7, (edge(y) - st.getDoubleValue("lat")) / (edge(y) - edge(y + 1)) * 8));
                        row.put("y", (int) Math.min(7, (st.getDoubleValue("lng") - lng(x) + 180.0 / 65536) / (360.0 / 65536) * 8));
                        stores.add(row);
                    }
                }
                JSONObject unit = new JSONObject(true);
                unit.put("tileX", x);
                unit.put("tileY", y);
                unit.put("users", people);
                unit.put("stores", stores);
                list.add(unit);
            }
            return StubServer.Reply.ok(list);
        });
        StubServer.on("recommend/listMapRecommendations", r -> {
            JSONArray list = new JSONArray();
            for (Object o : RecommendPaths.recommends) {
                JSONObject rec = (JSONObject) o;
                if (!inView(r, rec.getIntValue("tileX"), rec.getIntValue("tileY"))) {
                    continue;
                }
                // The map's types: 1 a person, 3 a product, 4 a place, 5 a saying.
                int type = rec.containsKey("recommendStoreInfo") ? 4 : rec.containsKey("recommendProductionInfo") ? 3 : rec.getIntValue("recommendType");
                JSONObject row = new JSONObject(true);
                row.put("recommendType", type);
                row.put("recommendReason", rec.getString("recommendReason"));
                row.put("recommendNum", rec.getIntValue("recommendCount"));
                row.put("url", rec.getString("skipUrl"));
                row.put("user", rec.getJSONObject("recommendPerson"));
                row.put("firstRecommendUser", rec.getJSONObject("firstPerson"));
                row.put("tileX", rec.getIntValue("tileX"));
                row.put("tileY", rec.getIntValue("tileY"));
                JSONObject other = new JSONObject(true);
                other.put("title", rec.getString("recommendTitle"));
                if (type == 3) {
                    other.put("price", rec.getJSONObject("recommendProductionInfo").getString("price"));
                }
                JSONObject store = type == 4 ? RecommendPaths.find(RecommendPaths.stores, "name", rec.getJSONObject("recommendStoreInfo").getString("name")) : null;
                row.put("lat", store == null ? lat(rec.getIntValue("tileY")) : store.getDoubleValue("lat"));
                row.put("lng", store == null ? lng(rec.getIntValue("tileX")) : store.getDoubleValue("lng"));
                row.put("other", other);
                list.add(row);
            }
            JSONObject out = new JSONObject();
            out.put("recommendations", list);
            return StubServer.Reply.ok(out);
        });
        // A store on the map (a unit's store marker): who recommended it, who runs it, and its recommendation page.
        StubServer.on("recommend/store/detail/byId", r -> {
            JSONObject store = RecommendPaths.find(RecommendPaths.stores, "sid", r.string("storeId"));
            if (store == null) {
                return StubServer.Reply.fail(404, "店铺不存在");
            }
            JSONObject rec = null;
            for (Object o : RecommendPaths.recommends) {
                JSONObject info = ((JSONObject) o).getJSONObject("recommendStoreInfo");
                if (info != null && store.getString("name").equals(info.getString("name"))) {
                    rec = (JSONObject) o;
                }
            }
            JSONObject recommender = rec == null ? null : StubServer.users.byUid(rec.getString("ownerUid"));
            JSONObject owner = store.getString("ownerUid") == null ? recommender : StubServer.users.byUid(store.getString("ownerUid"));
            JSONObject info = new JSONObject(true);
            info.put("name", store.getString("name"));
            info.put("skipUrl", rec == null ? "" : rec.getString("skipUrl"));
            info.put("storeImages", new JSONArray());
            JSONObject out = new JSONObject(true);
            out.put("storeInfo", info);
            out.put("recUserInfo", recUser(recommender));
            out.put("ownUserInfo", recUser(owner));
            return StubServer.Reply.ok(out);
        });
        // A person recommended on the map (RecommendUserBean): who, by whom, why.
        StubServer.on("tRecommend/user", r -> {
            JSONObject rec = RecommendPaths.find(RecommendPaths.recommends, "recommendId", r.string("trid"));
            JSONObject person = rec == null || rec.getJSONObject("recommendPerson") == null ? null
                    : StubServer.users.byUid(rec.getJSONObject("recommendPerson").getString("uid"));
            if (person == null) {
                return StubServer.Reply.fail(404, "推荐不存在");
            }
            JSONObject out = new JSONObject(true);
            out.put("trid", rec.getLongValue("recommendId"));
            out.put("recommendId", rec.getLongValue("recommendId"));
            out.put("uid", person.getLongValue("uid"));
            out.put("recommendedUser", person.getString("nickname"));
            out.put("selfie", person.getString("selfie"));
            out.put("yunxinId", person.getString("yunchat_id"));
            out.put("reliableValue", TerritoryManagePaths.reliability(person));
            out.put("recommendUser", rec.getJSONObject("firstPerson").getString("nickname"));
            out.put("ownerId", rec.getJSONObject("firstPerson").getLongValue("uid"));
            out.put("recommendation", rec.getString("recommendReason"));
            return StubServer.Reply.ok(out);
        });
        // The territories that the user manages, and those the user lives in, as TerritoryBean rows.
        StubServer.on("lingzhu/territory/manager/list", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : territories.values()) {
                if (TerritoryManagePaths.managerOf(t.getString("id"), String.valueOf(r.string("uid"))) != null) {
                    list.add(t);
                }
            }
            return StubServer.Reply.ok(list);
        });
        StubServer.on("resident/allTerritory", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : territories.values()) {
                if (TerritoryPaths.residentOf(t.getString("id"), String.valueOf(r.string("userId"))) != null) {
                    list.add(t);
                }
            }
            return StubServer.Reply.ok(list);
        });
    }

    /** A user as RecommendShopBean.RecUserInfo, or null. */
    private static JSONObject recUser(JSONObject u) {
        if (u == null) {
            return null;
        }
        JSONObject row = new JSONObject(true);
        row.put("recUid", u.getString("uid"));
        row.put("nickname", u.getString("nickname"));
        row.put("selfie", u.getString("selfie"));
        return row;
    }

    /** One page of a list, by the page (from 1) and pageSize that ListPresenter sends. */
    static JSONArray page(JSONArray all, StubServer.Request r) {
        int size = Math.max(1, r.integer("pageSize", 20)), from = (Math.max(1, r.integer("page", 1)) - 1) * size;
        return new JSONArray(new java.util.ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
    }

    /** The territories a user owns, as TerritoryFeed rows, oldest first. */
    static JSONArray feeds(String uid) {
        JSONArray out = new JSONArray();
        territories.values().stream().filter(t -> t.getString("owner").equals(uid))
                .sorted((a, b) -> Long.compare(a.getLongValue("id"), b.getLongValue("id"))).forEach(t -> {
                    JSONObject f = (JSONObject) t.clone();
                    f.put("name", t.getString("tname"));
                    f.put("territory_id", t.getString("id"));
                    f.put("territory_no", t.getString("territorial_number"));
                    out.add(f);
                });
        return out;
    }

    /** A territory as a row of someone's managed or joined territories (MyAddResidentBean). */
    static JSONObject joinedRow(JSONObject t) {
        JSONObject row = new JSONObject(true);
        row.put("territoryId", t.getString("id"));
        row.put("number", t.getString("territorial_number"));
        row.put("nickname", t.getString("nickname"));
        row.put("owner", t.getString("owner"));
        row.put("addressContent", t.getString("tname"));
        row.put("residentNum", TerritoryPaths.residents.getOrDefault(t.getString("id"), new JSONArray()).size());
        row.put("value", t.getString("value"));
        row.put("tilex", t.getIntValue("tilex"));
        row.put("tiley", t.getIntValue("tiley"));
        row.put("territoryLevel", t.getIntValue("territory_level"));
        return row;
    }

    static void registerMine() {
        // The territories a user manages, or lives in, one page of them with their count.
        for (String path : new String[]{"resident/listUserManagementTerritories", "resident/listUserJoinedTerritories"}) {
            StubServer.on(path, r -> {
                String uid = String.valueOf(r.string("userId"));
                JSONArray all = new JSONArray();
                territories.values().stream().filter(t -> path.endsWith("ManagementTerritories")
                        ? TerritoryManagePaths.managerOf(t.getString("id"), uid) != null : TerritoryPaths.residentOf(t.getString("id"), uid) != null)
                        .sorted((a, b) -> Long.compare(a.getLongValue("id"), b.getLongValue("id"))).forEach(t -> all.add(joinedRow(t)));
                JSONObject out = new JSONObject();
                out.put("num", all.size());
                out.put("data", page(all, r));
                return StubServer.Reply.ok(out);
            });
        }
        StubServer.on("lingzhu/territory/personalTerritories/list", r -> {
            JSONArray all = feeds(r.string("uid"));
            JSONObject out = new JSONObject();
            out.put("count", all.size());
            out.put("content", page(all, r));
            return StubServer.Reply.ok(out);
        });
        StubServer.on("territory/v2/otherList", r -> {
            JSONArray all = feeds(r.string("targetUid"));
            JSONArray list = page(all, r);
            JSONObject out = new JSONObject();
            out.put("count", all.size());
            out.put("list", list);
            out.put("hasMore", r.integer("page", 1) * Math.max(1, r.integer("pageSize", 20)) < all.size() ? 1 : 0);
            return StubServer.Reply.ok(out);
        });
    }

    /** Takes the price from the user: 1 ticket, 2 balance, 3 diamonds; a refusal's text, or null. */
    static String pay(JSONObject user, int type) {
        synchronized (user) {
            if (type == 1 && user.getIntValue("gold_ticket") >= 1) {
                user.put("gold_ticket", user.getIntValue("gold_ticket") - 1);
            } else if (type == 2 && user.getBigDecimal("balance").compareTo(new java.math.BigDecimal(BALANCE_PRICE)) >= 0) {
                user.put("balance", user.getBigDecimal("balance").subtract(new java.math.BigDecimal(BALANCE_PRICE)).toPlainString());
            } else if (type == 3 && user.getIntValue("diamond") >= DIAMOND_PRICE) {
                user.put("diamond", user.getIntValue("diamond") - DIAMOND_PRICE);
            } else {
                return "余额不足";
            }
            return null;
        }
    }

    /** SignInfo: continuous days up to today, whether today's dialog shows, and the week's rewards. */
    private static JSONObject signInfo(String uid) {
        JSONArray days = signDays.getOrDefault(uid, new JSONArray());
        LocalDate d = LocalDate.now();
        boolean signedToday = days.contains(d.toString());
        if (!signedToday) {
            d = d.minusDays(1);
        }
        int run = 0;
        while (days.contains(d.toString())) {
            run++;
            d = d.minusDays(1);
        }
        JSONObject info = new JSONObject();
        info.put("continuousSignDays", run);
        info.put("show", signedToday ? 0 : 1);
        info.put("signInd", signedToday ? 1 : 0);
        info.put("rewardDays", run % 7);
        JSONArray rewards = new JSONArray();
        for (int i = 1; i <= 7; i++) {
            JSONObject reward = new JSONObject();
            reward.put("signDays", i);
            reward.put("diamondRewardAmount", i * 10);
            reward.put("signInd", i <= run % 7 || (signedToday && run % 7 == 0 && run > 0) ? 1 : 0);
            rewards.add(reward);
        }
        info.put("signDaysReward", rewards);
        return info;
    }
}
