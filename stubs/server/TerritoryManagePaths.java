// Part of the API server stand-in (see StubServer): the paths of the lord's panel, managers, territory ads and tickets.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class TerritoryManagePaths {
    /** Pieces that make one territory ticket. */
    public static final int PIECES_PER_TICKET = 10;
    /** Tickets given through WeChat links (uuid, uid, count), waiting for a friend to take them. */
    public static final JSONArray wechatGifts = new JSONArray();
    /** Ads placed on territories (aid, territory_id, pid, uid, is_mine, paid). */
    public static final JSONArray ads = new JSONArray();
    /** Manager invitations (territory_id, inviter_uid, to_uid, manager_level, status: 0 open, 1 agreed, 2 refused). */
    public static final JSONArray invitations = new JSONArray();
    /** Each territory's managers by territory id (uid, manager_level). */
    public static final java.util.Map<String, JSONArray> managers = new java.util.concurrent.ConcurrentHashMap<>();
    /** Manager levels of a territory's slots; the lord holds level 5. */
    public static final int[] MANAGER_LEVELS = {0, 1, 2, 3};
    /** The reliability every user starts with. */
    public static final String START_RELIABILITY = "100";
    /** What managers gained from their territories (LordIncomeBean plus territory_id, uid): tfhid, title, fudou_gift_amount, create_time. */
    public static final JSONArray incomes = new JSONArray();
    /** Applications to manage a territory (apid, territory_id, uid, manager_level, status: 0 open, 2 agreed, 3 refused; card). */
    public static final JSONArray applications = new JSONArray();
    /** Territories recommended to friends (territory_id, from_uid, to_uid). */
    public static final JSONArray friendRecommendations = new JSONArray();
    /** Information posts of territories (LordInfoBean: id, territoryId, title, content, url, istop, publishId, createTime). */
    public static final JSONArray information = new JSONArray();
    /** Rental plans for ad space: days, and the fudou price of the whole period until the lord sets prices (0: not offered). */
    private static final int[][] AD_PLANS = {{7, 70}, {30, 240}, {90, 0}};
    /** The ad space's pictures, shops and products each territory shows, by territory id (SpaceAdListBean: id, type, picUrl, adKey, title). */
    public static final java.util.Map<String, JSONArray> spaceAds = new java.util.concurrent.ConcurrentHashMap<>();

    /** The territory the server holds under the id, or null. */
    public static JSONObject territory(String id) {
        for (JSONObject t : MapPaths.territories.values()) {
            if (t.getString("id").equals(id)) return t;
        }
        return null;
    }

    static void register() {
        wechatGifts.clear();
        ads.clear();
        invitations.clear();
        managers.clear();
        spaceAds.clear();
        incomes.clear();
        applications.clear();
        friendRecommendations.clear();
        information.clear();
        registerAds();
        registerPanel();
        registerManagers();
        StubServer.on("lingzhu/territory/new/manager/list", r -> {
            JSONObject t = MapPaths.territories.get(r.integer("tilex", -1) + "_" + r.integer("tiley", -1));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            return StubServer.Reply.ok(members(t));
        });
        StubServer.on("lingzhu/territory/manager/remove", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            if (!user.getString("uid").equals(t.getString("owner"))) {
                return StubServer.Reply.fail(403, "只有领主可以移除管理员");
            }
            JSONArray list = managers.getOrDefault(t.getString("id"), new JSONArray());
            if (!list.removeIf(o -> ((JSONObject) o).getIntValue("manager_level") == r.integer("type", -1))) {
                return StubServer.Reply.fail(404, "该位置没有管理员");
            }
            return StubServer.Reply.ok(null, "已移除");
        }));
        // type 1: the people the user follows; otherwise the user's fans.
        StubServer.on("lingzhu/fan/follow/list", r -> {
            String uid = r.string("uid");
            JSONArray list = new JSONArray();
            if (r.integer("page", 1) <= 1) {
                for (String other : r.integer("type", 1) == 1 ? ProfilePaths.set(ProfilePaths.follows, uid) : ProfilePaths.fansOf(uid)) {
                    JSONObject u = StubServer.users.byUid(other);
                    if (u != null) list.add(ChatPaths.brief(u).fluentPut("reliable_value", reliability(u)));
                }
            }
            return StubServer.Reply.ok(list);
        });
        StubServer.on("lingzhu/territory/message/invite", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            JSONObject to = StubServer.users.byUid(r.string("to_uid"));
            if (t == null || to == null) {
                return StubServer.Reply.fail(404, t == null ? "领地不存在" : "用户不存在");
            }
            if (!user.getString("uid").equals(t.getString("owner"))) {
                return StubServer.Reply.fail(403, "只有领主可以邀请管理员");
            }
            if (managerOf(t.getString("id"), to.getString("uid")) != null) {
                return StubServer.Reply.fail(400, "对方已是管理员");
            }
            invite(user, t, to, r.integer("manager_level", 1));
            return StubServer.Reply.ok(null, "邀请已发送");
        }));
        StubServer.on("lingzhu/territory/manager/inviteManagerHandler", r -> AccountPaths.signedIn(r, user -> {
            JSONObject invitation = null;
            for (Object o : invitations) {
                JSONObject i = (JSONObject) o;
                if (i.getIntValue("status") == 0 && user.getString("uid").equals(i.getString("to_uid"))
                        && i.getString("territory_id").equals(r.string("territory_id")) && i.getString("inviter_uid").equals(r.string("inviter_uid"))) {
                    invitation = i;
                }
            }
            if (invitation == null) {
                return StubServer.Reply.fail(404, "邀请已失效");
            }
            boolean agree = r.integer("agree", 0) == 1;
            invitation.put("status", agree ? 1 : 2);
            if (agree) {
                JSONObject m = new JSONObject(true);
                m.put("uid", user.getString("uid"));
                m.put("manager_level", invitation.getIntValue("manager_level"));
                m.put("create_time", java.time.LocalDate.now().toString());
                managers.computeIfAbsent(invitation.getString("territory_id"), k -> new JSONArray()).add(m);
            }
            return StubServer.Reply.ok(null, agree ? "已成为管理员" : "已拒绝");
        }));
        // Display 1 (the lord's settings): every period with its price, and the lord's own ads only (flag 1) last;
        // display 2 (renting): the periods the lord offers.
        StubServer.on("lingzhu/advertisement/list", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            boolean setting = r.integer("display_status", 2) == 1;
            JSONArray plans = new JSONArray();
            for (int i = 0; i < AD_PLANS.length; i++) {
                int price = t.containsKey("ad_prices") ? t.getJSONArray("ad_prices").getIntValue(i) : AD_PLANS[i][1];
                if (!setting && price <= 0) {
                    continue;
                }
                JSONObject d = new JSONObject(true);
                d.put("taid", i + 1);
                d.put("period", AD_PLANS[i][0] + "天"); // the period with its unit, shown as it comes ("Every 7天")
                d.put("unit", "Fudou"); // the price's currency, as the app's strings name it (fudou list, pay_type 1)
                d.put("price", price);
                d.put("pay_type", 1);
                d.put("flag", 2);
                plans.add(d);
            }
            if (setting) {
                JSONObject own = new JSONObject(true);
                own.put("taid", AD_PLANS.length + 1);
                own.put("flag", 1);
                own.put("period", "仅投放自己的广告"); // the word of its tick box
                own.put("check", t.getBooleanValue("ad_private"));
                plans.add(own);
            }
            JSONObject info = new JSONObject(true);
            info.put("fudou", plans);
            info.put("cash", new JSONArray());
            return StubServer.Reply.ok(info);
        }));
        StubServer.on("myrecommend/selectRecommendGoodsList", r -> {
            JSONArray list = new JSONArray();
            JSONObject owner = StubServer.users.byUid(r.string("uid"));
            if (owner != null && r.integer("page", 1) <= 1) {
                for (Object o : RecommendPaths.products) {
                    JSONObject p = (JSONObject) o;
                    if (!owner.getString("uid").equals(p.getString("ownerUid"))) continue;
                    JSONObject row = new JSONObject(true);
                    row.put("pid", p.getLongValue("pid"));
                    row.put("types", 1);
                    row.put("name", p.getString("name"));
                    row.put("price", p.getString("price"));
                    row.put("desc", p.getString("content"));
                    JSONArray images = p.getJSONArray("imgInfo");
                    row.put("picture", images == null || images.isEmpty() ? "" : String.valueOf(images.get(0)));
                    row.put("uid", owner.getString("uid"));
                    row.put("nick_name", owner.getString("nickname"));
                    row.put("app_id", p.getIntValue("appId"));
                    list.add(row);
                }
            }
            return StubServer.Reply.ok(list);
        });
        // The owner's own ad on the territory (is_mine 1) needs no payment.
        StubServer.on("lingzhu/order/advertisement/create", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            JSONObject product = null;
            for (Object o : RecommendPaths.products) {
                if (((JSONObject) o).getString("pid").equals(r.string("service_id"))) product = (JSONObject) o;
            }
            if (t == null || product == null) {
                return StubServer.Reply.fail(404, t == null ? "领地不存在" : "商品不存在");
            }
            if (!user.getString("uid").equals(t.getString("owner")) || !user.getString("uid").equals(product.getString("ownerUid"))) {
                return StubServer.Reply.fail(403, "只能在自己的领地投放自己的商品");
            }
            JSONObject ad = new JSONObject(true);
            ad.put("aid", String.valueOf(StubServer.users.nextId()));
            ad.put("territory_id", t.getString("id"));
            ad.put("pid", product.getString("pid"));
            ad.put("uid", user.getString("uid"));
            ad.put("is_mine", r.integer("is_mine", 1));
            ad.put("paid", true);
            ads.add(ad);
            return StubServer.Reply.ok(ad, "投放成功");
        }));
        StubServer.on("lingzhu/territory/get/sendStatus", r -> AccountPaths.signedIn(r, user ->
                StubServer.Reply.ok(String.valueOf(user.getIntValue("gold_ticket") > 0))));
        StubServer.on("user/exchangeTerritoryPiece", r -> AccountPaths.signedIn(r, user -> {
            synchronized (user) {
                int pieces = user.getIntValue("territory_piece");
                if (pieces < PIECES_PER_TICKET) {
                    return StubServer.Reply.fail(400, "碎片不足" + PIECES_PER_TICKET + "块");
                }
                user.put("territory_piece", pieces - PIECES_PER_TICKET);
                user.put("gold_ticket", user.getIntValue("gold_ticket") + 1);
            }
            return StubServer.Reply.ok(null, "兑换成功");
        }));
        StubServer.on("lingzhu/friend/list", r -> AccountPaths.signedIn(r, user -> {
            JSONArray friends = new JSONArray();
            for (String uid : ChatPaths.contactsOf(user.getString("uid"))) {
                JSONObject friend = StubServer.users.byUid(uid);
                if (friend != null) friends.add(ChatPaths.brief(friend));
            }
            return StubServer.Reply.ok(friends);
        }));
        StubServer.on("lingzhu/user/v2/send/app", r -> AccountPaths.signedIn(r, user -> {
            JSONObject to = StubServer.users.byUid(r.string("toUid"));
            StubServer.Reply refused = to == null ? StubServer.Reply.fail(404, "好友不存在") : takeTickets(user, r, r.integer("goldTicketNumber", 0));
            if (refused != null) {
                return refused;
            }
            synchronized (to) {
                to.put("gold_ticket", to.getIntValue("gold_ticket") + r.integer("goldTicketNumber", 0));
            }
            return StubServer.Reply.ok(new JSONObject(), "赠送成功");
        }));
        StubServer.on("lingzhu/user/v2/send/wechat", r -> AccountPaths.signedIn(r, user -> {
            int count = r.integer("count", 0);
            StubServer.Reply refused = takeTickets(user, r, count);
            if (refused != null) {
                return refused;
            }
            JSONObject gift = new JSONObject(true);
            gift.put("uuid", java.util.UUID.randomUUID().toString());
            gift.put("uid", user.getString("uid"));
            gift.put("count", count);
            wechatGifts.add(gift);
            JSONObject share = new JSONObject(true);
            share.put("uuid", gift.getString("uuid"));
            share.put("title", user.getString("nickname") + "送你" + count + "张领地券");
            share.put("des", "点击领取");
            share.put("skip_url", StubServer.h5Url() + "ticket/" + gift.getString("uuid"));
            return StubServer.Reply.ok(share);
        }));
    }

    /** Whether the user is the territory's lord or one of its managers. */
    static boolean runs(JSONObject t, JSONObject user) {
        return user.getString("uid").equals(t.getString("owner")) || managerOf(t.getString("id"), user.getString("uid")) != null;
    }

    /** The territory at the request's tileX, tileY, or null. */
    private static JSONObject atTile(StubServer.Request r) {
        return MapPaths.territories.get(r.integer("tileX", -1) + "_" + r.integer("tileY", -1));
    }

    static void registerAds() {
        // The lord opens the territory's ad space: for rent at the prices checked (is_mine 2), or for the lord's own ads (is_mine 1).
        StubServer.on("lingzhu/advertisement/create", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            if (!user.getString("uid").equals(t.getString("owner"))) {
                return StubServer.Reply.fail(403, "只有领主可以设置广告位");
            }
            boolean own = r.integer("is_mine", 2) == 1;
            if (!own) {
                JSONArray prices = new JSONArray();
                for (int i = 0; i < AD_PLANS.length; i++) {
                    prices.add(0);
                }
                Object sent = r.params.get("edit_info");
                JSONArray edited = sent instanceof String ? com.alibaba.fastjson.JSON.parseArray((String) sent) : (JSONArray) sent;
                for (Object o : edited == null ? new JSONArray() : edited) {
                    JSONObject plan = (JSONObject) o;
                    if (plan.getIntValue("taid") >= 1 && plan.getIntValue("taid") <= AD_PLANS.length) {
                        prices.set(plan.getIntValue("taid") - 1, plan.getIntValue("price"));
                    }
                }
                if (prices.stream().noneMatch(p -> ((Integer) p) > 0)) {
                    return StubServer.Reply.fail(400, "请设置出租价格");
                }
                t.put("ad_prices", prices);
            }
            t.put("ad_private", own);
            t.put("adsense", 1);
            return StubServer.Reply.ok(null, "广告位已开启");
        }));
        StubServer.on("lingzhu/advertisement/close", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            if (!user.getString("uid").equals(t.getString("owner"))) {
                return StubServer.Reply.fail(403, "只有领主可以关闭广告位");
            }
            t.put("adsense", 3);
            return StubServer.Reply.ok(null, "广告位已关闭");
        }));
        // The territory's space ads, and the ads placed on it (its products on the map).
        StubServer.on("adSlot/spaceAd/list/all", r -> {
            JSONObject t = atTile(r);
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            JSONArray mapAds = new JSONArray();
            for (Object o : ads) {
                JSONObject ad = (JSONObject) o;
                JSONObject p = RecommendPaths.find(RecommendPaths.products, "pid", ad.getString("pid"));
                if (ad.getString("territory_id").equals(t.getString("id")) && p != null) {
                    JSONArray images = p.getJSONArray("imgInfo");
                    JSONObject row = new JSONObject(true);
                    row.put("goodsId", p.getString("pid"));
                    row.put("goodsUrl", p.getString("skipUrl"));
                    row.put("taUid", ad.getString("uid"));
                    row.put("thumb", images == null || images.isEmpty() ? "" : String.valueOf(images.get(0)));
                    row.put("title", p.getString("name"));
                    row.put("description", p.getString("content"));
                    mapAds.add(row);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("spaceAdList", spaceAds.getOrDefault(t.getString("id"), new JSONArray()));
            out.put("mapAdList", mapAds);
            return StubServer.Reply.ok(out);
        });
        // type 1 a picture (picUrl), 2 a shop (adKey: its sid), 3 a product (adKey: its pid).
        StubServer.on("adSlot/spaceAd/setUp", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = atTile(r);
            if (t == null || !runs(t, user)) {
                return StubServer.Reply.fail(t == null ? 404 : 403, t == null ? "领地不存在" : "只有领主和管理员可以设置展位");
            }
            int type = r.integer("type", 1);
            JSONObject row = new JSONObject(true);
            row.put("id", String.valueOf(StubServer.users.nextId()));
            row.put("type", type);
            row.put("adKey", r.string("adKey"));
            row.put("picUrl", r.string("picUrl"));
            if (type == 2) {
                JSONObject store = RecommendPaths.find(RecommendPaths.stores, "sid", r.string("adKey"));
                if (store == null) {
                    return StubServer.Reply.fail(404, "店铺不存在");
                }
                row.put("title", store.getString("name"));
                row.put("description", store.getString("location"));
            } else if (type == 3) {
                JSONObject p = RecommendPaths.find(RecommendPaths.products, "pid", r.string("adKey"));
                if (p == null) {
                    return StubServer.Reply.fail(404, "商品不存在");
                }
                JSONArray images = p.getJSONArray("imgInfo");
                row.put("title", p.getString("name"));
                row.put("description", p.getString("content"));
                row.put("picUrl", images == null || images.isEmpty() ? "" : String.valueOf(images.get(0)));
            } else if (r.string("picUrl") == null || r.string("picUrl").isEmpty()) {
                return StubServer.Reply.fail(400, "请上传图片");
            }
            spaceAds.computeIfAbsent(t.getString("id"), k -> new JSONArray()).add(row);
            return StubServer.Reply.ok(null, "已添加");
        }));
        StubServer.on("adSlot/spaceAd/del", r -> AccountPaths.signedIn(r, user -> {
            for (java.util.Map.Entry<String, JSONArray> e : spaceAds.entrySet()) {
                JSONObject t = territory(e.getKey());
                if (t != null && runs(t, user) && e.getValue().removeIf(o -> ((JSONObject) o).getString("id").equals(r.string("id")))) {
                    return StubServer.Reply.ok(null, "已删除");
                }
            }
            return StubServer.Reply.fail(404, "展位不存在");
        }));
        // The shops recommended on the tile that its lord has not refused.
        StubServer.on("adSlot/spaceStore/list/auditedPass", r -> {
            JSONArray list = new JSONArray();
            for (Object o : RecommendPaths.recommends) {
                JSONObject rec = (JSONObject) o;
                JSONObject info = rec.getJSONObject("recommendStoreInfo");
                JSONObject store = info == null ? null : RecommendPaths.find(RecommendPaths.stores, "name", info.getString("name"));
                if (store != null && rec.getIntValue("tileX") == r.integer("tileX", -1) && rec.getIntValue("tileY") == r.integer("tileY", -1)
                        && rec.getIntValue("auditStatus") != 4 && list.stream().noneMatch(x -> ((JSONObject) x).getString("sid").equals(store.getString("sid")))) {
                    JSONObject row = new JSONObject(true);
                    row.put("sid", store.getString("sid"));
                    row.put("name", store.getString("name"));
                    row.put("nickname", rec.getJSONObject("firstPerson").getString("nickname"));
                    row.put("picture", "");
                    // The day it was recommended (createTime in milliseconds).
                    row.put("businessDay", java.time.Instant.ofEpochMilli(rec.getLongValue("createTime")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString());
                    list.add(row);
                }
            }
            JSONObject out = new JSONObject();
            out.put("storeList", list);
            return StubServer.Reply.ok(out);
        });
        // The goods of the user who manages the territory.
        StubServer.on("adSlot/spaceGoods/list/managerGoods", r -> AccountPaths.signedIn(r, user -> {
            JSONArray list = new JSONArray();
            for (Object o : RecommendPaths.products) {
                JSONObject p = (JSONObject) o;
                if (user.getString("uid").equals(p.getString("ownerUid")) && r.integer("page", 1) <= 1) {
                    JSONObject row = new JSONObject(true);
                    row.put("goodsId", p.getLongValue("pid"));
                    row.put("thirdGoodsName", p.getString("name"));
                    row.put("price", p.getString("price"));
                    row.put("content", p.getString("content"));
                    JSONArray images = new JSONArray();
                    for (Object img : p.getJSONArray("imgInfo") == null ? new JSONArray() : p.getJSONArray("imgInfo")) {
                        JSONObject i = new JSONObject();
                        i.put("imgUrl", String.valueOf(img));
                        images.add(i);
                    }
                    row.put("imgInfo", images);
                    row.put("userId", user.getString("uid"));
                    list.add(row);
                }
            }
            return StubServer.Reply.ok(list);
        }));
    }

    /** What the territory card adds for the viewer (AddedInfoBean): who they are there (2 lord, 3 manager, 4 resident, 1 anyone else),
     *  the manager slots, the information posts, the residents. */
    public static JSONObject addedInfo(JSONObject t, JSONObject viewer) {
        String uid = viewer == null ? "" : viewer.getString("uid");
        JSONObject added = new JSONObject(true);
        added.put("currentIdentity", uid.equals(t.getString("owner")) ? 2 : managerOf(t.getString("id"), uid) != null ? 3
                : TerritoryPaths.residentOf(t.getString("id"), uid) != null ? 4 : 1);
        added.put("lordMemberBeanList", members(t));
        added.put("informationList", informationOf(t.getString("id")));
        added.put("residentCount", TerritoryPaths.residents.getOrDefault(t.getString("id"), new JSONArray()).size());
        added.put("residentState", TerritoryPaths.residentOf(t.getString("id"), uid) != null ? 1 : 0);
        return added;
    }

    /** A territory's information posts, the pinned first, then the newest. */
    static JSONArray informationOf(String territoryId) {
        JSONArray list = new JSONArray();
        information.stream().map(o -> (JSONObject) o).filter(i -> i.getString("territoryId").equals(territoryId))
                .sorted((a, b) -> a.getBooleanValue("istop") != b.getBooleanValue("istop") ? (a.getBooleanValue("istop") ? -1 : 1)
                        : Long.compare(b.getLongValue("id"), a.getLongValue("id"))).forEach(list::add);
        return list;
    }

    /** What the user gained from the territory, newest first. */
    static JSONArray incomeOf(String territoryId, String uid) {
        JSONArray list = new JSONArray();
        for (int i = incomes.size() - 1; i >= 0; i--) {
            JSONObject in = incomes.getJSONObject(i);
            if (territoryId.equals(in.getString("territory_id")) && uid.equals(in.getString("uid"))) {
                list.add(in);
            }
        }
        return list;
    }

    /** A recommendation made on the territory as a row of the lord's review queue (LordCheckBean: type 1 a shop, 2 a person). */
    private static JSONObject checkRow(JSONObject rec) {
        JSONObject row = new JSONObject(true);
        JSONObject creator = rec.getJSONObject("firstPerson"), person = rec.getJSONObject("recommendPerson");
        JSONObject store = rec.containsKey("recommendStoreInfo")
                ? RecommendPaths.find(RecommendPaths.stores, "name", rec.getJSONObject("recommendStoreInfo").getString("name")) : null;
        row.put("type", person != null ? 2 : 1);
        row.put("auditStatus", rec.getIntValue("auditStatus"));
        row.put("createTime", rec.getLongValue("createTime"));
        row.put("creatorUid", creator.getLongValue("uid"));
        row.put("creatorNickname", creator.getString("nickname"));
        // The person block: the person recommended, or for a shop the user who applied for it.
        JSONObject who = person != null ? person : creator, u = StubServer.users.byUid(who.getString("uid"));
        row.put("personId", who.getLongValue("uid"));
        row.put("personNickname", who.getString("nickname"));
        row.put("personSelfie", who.getString("selfie"));
        row.put("personReliableValue", u == null ? START_RELIABILITY : reliability(u));
        if (person != null) {
            row.put("personRecordId", rec.getLongValue("recommendId"));
            // Where the person was recommended: the address sent with the recommendation, else the territory's name.
            JSONObject t = MapPaths.territories.get(rec.getIntValue("tileX") + "_" + rec.getIntValue("tileY"));
            row.put("location", !OrderPaths.empty(rec.getString("address")) ? rec.getString("address") : t == null ? "" : t.getString("tname"));
        } else if (store != null) {
            row.put("storeId", store.getString("sid"));
            row.put("storeName", store.getString("name"));
            row.put("location", store.getString("location"));
            row.put("storeDetailUrl", rec.getString("skipUrl"));
            row.put("storeUrl", store.getString("image"));
        }
        return row;
    }

    /** The recommendations of people and shops on the territory's tile. */
    private static java.util.List<JSONObject> recommendsOn(JSONObject t) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : RecommendPaths.recommends) {
            JSONObject rec = (JSONObject) o;
            if (rec.getIntValue("tileX") == t.getIntValue("tilex") && rec.getIntValue("tileY") == t.getIntValue("tiley")
                    && (rec.containsKey("recommendPerson") || rec.containsKey("recommendStoreInfo"))) {
                list.add(rec);
            }
        }
        return list;
    }

    /** A resident or manager as a row of the lord's residents tab (LordGentlemanBean's lists). */
    private static JSONObject gentleman(JSONObject t, JSONObject user, long since, int status) {
        JSONObject row = new JSONObject(true);
        JSONObject m = managerOf(t.getString("id"), user.getString("uid"));
        row.put("id", user.getString("uid"));
        row.put("uid", user.getString("uid"));
        row.put("nickname", user.getString("nickname"));
        row.put("selfie", user.getString("selfie"));
        row.put("territoryId", t.getString("id"));
        row.put("yunxinId", user.getString("yunchat_id"));
        row.put("isLeader", user.getString("uid").equals(t.getString("owner")) ? 1 : 0);
        row.put("is_manager", m != null ? 1 : 0);
        row.put("level", m != null ? m.getIntValue("manager_level") : user.getString("uid").equals(t.getString("owner")) ? 5 : 0);
        row.put("joinTime", since);
        row.put("status", status);
        row.put("reliablesValue", reliability(user));
        return row;
    }

    static void registerPanel() {
        // item 1: waiting for review; item 2: reviewed (3 agreed, 4 refused). The lord and managers see it.
        StubServer.on("recommend/store/v3/waitReview", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            if (t == null || !runs(t, user)) {
                return StubServer.Reply.fail(t == null ? 404 : 403, t == null ? "领地不存在" : "只有领主和管理员可以审核");
            }
            JSONArray list = new JSONArray();
            for (JSONObject rec : recommendsOn(t)) {
                boolean reviewed = rec.getIntValue("auditStatus") != 0;
                if (reviewed == (r.integer("item", 1) == 2) && !rec.getBooleanValue("reviewDeleted")) {
                    list.add(checkRow(rec));
                }
            }
            return StubServer.Reply.ok(MapPaths.page(list, r));
        }));
        // review false lets the recommendation of the person stand on the territory, true refuses it.
        StubServer.on("recommend/person/review", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            JSONObject rec = RecommendPaths.find(RecommendPaths.recommends, "recommendId", r.string("contentId"));
            if (t == null || rec == null || !recommendsOn(t).contains(rec)) {
                return StubServer.Reply.fail(404, "推荐不存在");
            }
            if (!runs(t, user)) {
                return StubServer.Reply.fail(403, "只有领主和管理员可以审核");
            }
            rec.put("auditStatus", r.params.getBooleanValue("review") ? 4 : 3);
            return StubServer.Reply.ok(null, "已审核");
        }));
        // review false lets the store put on the territory (contentId: its sid) stand, true refuses it, as for a person.
        StubServer.on("recommend/store/v2/review", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            java.util.List<JSONObject> recs = new java.util.ArrayList<>();
            for (JSONObject rec : t == null ? new java.util.ArrayList<JSONObject>() : recommendsOn(t)) {
                if (String.valueOf(r.string("contentId")).equals(checkRow(rec).getString("storeId"))) recs.add(rec);
            }
            if (recs.isEmpty()) {
                return StubServer.Reply.fail(404, "推荐不存在");
            }
            if (!runs(t, user)) {
                return StubServer.Reply.fail(403, "只有领主和管理员可以审核");
            }
            recs.forEach(rec -> rec.put("auditStatus", r.params.getBooleanValue("review") ? 4 : 3));
            return StubServer.Reply.ok(null, "已审核");
        }));
        StubServer.on("recommend/store/delReviewStoreMsg", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            if (t == null || !runs(t, user)) {
                return StubServer.Reply.fail(t == null ? 404 : 403, t == null ? "领地不存在" : "只有领主和管理员可以删除");
            }
            for (JSONObject rec : recommendsOn(t)) {
                JSONObject row = checkRow(rec);
                if (String.valueOf(r.string("storeId")).equals(row.getString("storeId"))) {
                    rec.put("reviewDeleted", true);
                }
            }
            return StubServer.Reply.ok(null, "已删除");
        }));
        // The lord and managers, the residents, and the residents put on the block list.
        StubServer.on("resident/allList", r -> {
            JSONObject t = territory(r.string("territoryId"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            JSONArray managerList = new JSONArray(), normalList = new JSONArray(), blockList = new JSONArray();
            JSONObject lord = StubServer.users.byUid(t.getString("owner"));
            if (lord != null) {
                managerList.add(gentleman(t, lord, 0, 1));
            }
            for (Object o : managers.getOrDefault(t.getString("id"), new JSONArray())) {
                JSONObject u = StubServer.users.byUid(((JSONObject) o).getString("uid"));
                if (u != null) {
                    managerList.add(gentleman(t, u, 0, 1));
                }
            }
            for (Object o : TerritoryPaths.residents.getOrDefault(t.getString("id"), new JSONArray())) {
                JSONObject d = (JSONObject) o;
                JSONObject u = StubServer.users.byUid(d.getString("uid"));
                if (u != null) {
                    (d.getIntValue("status") == 2 ? blockList : normalList).add(gentleman(t, u, d.getLongValue("joinTime"), d.getIntValue("status") == 2 ? 2 : 1));
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("managerList", managerList);
            out.put("normalList", normalList);
            out.put("blockList", blockList);
            return StubServer.Reply.ok(out);
        });
        StubServer.on("information/selectInformationList", r -> StubServer.Reply.ok(informationOf(String.valueOf(r.string("territoryId")))));
        // Nothing that the server holds is refused in an information post: no sensitive words.
        StubServer.on("information/checkInformation", r -> AccountPaths.signedIn(r, user -> StubServer.Reply.ok(null)));
        StubServer.on("information/saveInformation", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            if (t == null || !runs(t, user)) {
                return StubServer.Reply.fail(t == null ? 404 : 403, t == null ? "领地不存在" : "只有领主和管理员可以发布资讯");
            }
            if (r.string("title") == null || r.string("title").trim().isEmpty()) {
                return StubServer.Reply.fail(400, "请输入标题");
            }
            JSONObject info = new JSONObject(true);
            long id = StubServer.users.nextId();
            info.put("id", id);
            info.put("territoryId", t.getString("id"));
            info.put("title", r.string("title"));
            info.put("publishId", user.getLongValue("uid"));
            info.put("createTime", System.currentTimeMillis() / 1000);
            info.put("istop", false);
            info.put("status", 1);
            info.put("url", StubServer.h5Url() + "information/" + id + ".html");
            StubServer.page("information/" + id + ".html", r.string("title"), String.valueOf(r.string("content")));
            information.add(info);
            JSONObject saved = new JSONObject();
            saved.put("id", id);
            return StubServer.Reply.ok(saved, "发布成功");
        }));
        StubServer.on("information/topInformation", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            JSONObject info = RecommendPaths.find(information, "id", r.string("id"));
            if (t == null || info == null || !info.getString("territoryId").equals(t.getString("id"))) {
                return StubServer.Reply.fail(404, "资讯不存在");
            }
            if (!runs(t, user)) {
                return StubServer.Reply.fail(403, "只有领主和管理员可以置顶");
            }
            info.put("istop", !info.getBooleanValue("istop"));
            return StubServer.Reply.ok(null, info.getBooleanValue("istop") ? "已置顶" : "已取消置顶");
        }));
        StubServer.on("information/deleteInformation", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            JSONObject info = RecommendPaths.find(information, "id", r.string("id"));
            if (t == null || info == null || !info.getString("territoryId").equals(t.getString("id"))) {
                return StubServer.Reply.fail(404, "资讯不存在");
            }
            if (!runs(t, user)) {
                return StubServer.Reply.fail(403, "只有领主和管理员可以删除");
            }
            information.remove(info);
            return StubServer.Reply.ok(null, "已删除");
        }));
        StubServer.on("lingzhu/territory/manager/incomeDetail/list", r -> {
            JSONObject out = new JSONObject();
            out.put("income_detail", MapPaths.page(incomeOf(String.valueOf(r.string("territory_id")), String.valueOf(r.string("manager_uid"))), r));
            return StubServer.Reply.ok(out);
        });
    }

    /** The first manager slot of the territory that nobody holds, or -1. */
    private static int freeSlot(JSONObject t) {
        for (int level : MANAGER_LEVELS) {
            if (managers.getOrDefault(t.getString("id"), new JSONArray()).stream().noneMatch(o -> ((JSONObject) o).getIntValue("manager_level") == level)) {
                return level;
            }
        }
        return -1;
    }

    static void registerManagers() {
        StubServer.page("territory/invite.html", "邀请管理", "邀请你一起管理领地");
        StubServer.page("duty/advertise.html", "广告须知", "广告内容须真实合法，投放期间不得更换为其他商品。");
        StubServer.page("prizePool/index.html", "领主奖池", "领地收益的一部分进入奖池，按规则分给领主。");
        // A user asks to hold a free manager slot; the lord gets the request as a chat card (message type 4).
        StubServer.on("lingzhu/territory/manager/apply", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            int level = r.integer("type", -1);
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            if (runs(t, user)) {
                return StubServer.Reply.fail(400, "你已是该领地的领主或管理员");
            }
            if (java.util.Arrays.stream(MANAGER_LEVELS).noneMatch(l -> l == level)
                    || managers.getOrDefault(t.getString("id"), new JSONArray()).stream().anyMatch(o -> ((JSONObject) o).getIntValue("manager_level") == level)) {
                return StubServer.Reply.fail(400, "该位置已有管理员");
            }
            for (Object o : applications) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("status") == 0 && a.getString("territory_id").equals(t.getString("id")) && a.getString("uid").equals(user.getString("uid"))) {
                    return StubServer.Reply.fail(400, "你已申请过该领地");
                }
            }
            apply(user, t, level);
            return StubServer.Reply.ok(null, "申请已发送");
        }));
        // The lord answers a request: status 2 agrees (the applicant holds the slot), 3 refuses.
        StubServer.on("lingzhu/territory/manager/handle", r -> AccountPaths.signedIn(r, user -> {
            JSONObject a = RecommendPaths.find(applications, "apid", r.string("apid"));
            JSONObject t = a == null ? null : territory(a.getString("territory_id"));
            if (t == null || a.getIntValue("status") != 0) {
                return StubServer.Reply.fail(404, "申请已失效");
            }
            if (!user.getString("uid").equals(t.getString("owner"))) {
                return StubServer.Reply.fail(403, "只有领主可以处理申请");
            }
            boolean agree = r.integer("status", 0) == 2;
            if (agree && managers.getOrDefault(t.getString("id"), new JSONArray()).stream()
                    .anyMatch(o -> ((JSONObject) o).getIntValue("manager_level") == a.getIntValue("manager_level"))) {
                return StubServer.Reply.fail(400, "该位置已有管理员");
            }
            a.put("status", agree ? 2 : 3);
            if (agree) {
                JSONObject m = new JSONObject(true);
                m.put("uid", a.getString("uid"));
                m.put("manager_level", a.getIntValue("manager_level"));
                m.put("create_time", java.time.LocalDate.now().toString());
                managers.computeIfAbsent(t.getString("id"), k -> new JSONArray()).add(m);
            }
            return StubServer.Reply.ok(null, agree ? "已同意" : "已拒绝");
        }));
        // The lord invites a chat friend to the first free slot.
        StubServer.on("lingzhu/territory/manager/inviteManager", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            JSONObject to = null;
            for (JSONObject u : StubServer.users.all()) {
                if (u.getString("yunchat_id").equals(r.string("yunchat_id"))) to = u;
            }
            if (t == null || to == null) {
                return StubServer.Reply.fail(404, t == null ? "领地不存在" : "用户不存在");
            }
            if (!user.getString("uid").equals(t.getString("owner"))) {
                return StubServer.Reply.fail(403, "只有领主可以邀请管理员");
            }
            if (managerOf(t.getString("id"), to.getString("uid")) != null) {
                return StubServer.Reply.fail(400, "对方已是管理员");
            }
            if (freeSlot(t) < 0) {
                return StubServer.Reply.fail(400, "管理员位置已满");
            }
            invite(user, t, to, freeSlot(t));
            return StubServer.Reply.ok(null, "邀请已发送");
        }));
        // The page that invites someone to the slot, shared to WeChat or handed to a friend in the app.
        StubServer.on("lingzhu/territory/v3/info/share", r -> {
            JSONObject t = territory(r.string("territory_id"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            JSONObject share = new JSONObject(true);
            share.put("title", t.getString("nickname") + "邀请你管理" + t.getString("tname"));
            share.put("desc", "领地" + t.getString("territorial_number") + "的管理员位置等你来");
            share.put("image", "");
            share.put("url", StubServer.h5Url() + "territory/invite.html?territory_id=" + t.getString("id") + "&manager_level=" + r.integer("manager_level", 0));
            share.put("owner", t.getString("owner"));
            return StubServer.Reply.ok(share);
        });
        StubServer.on("space/recommendToFriend", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territoryId"));
            JSONObject to = StubServer.users.byUid(r.string("toUid"));
            if (t == null || to == null) {
                return StubServer.Reply.fail(404, t == null ? "领地不存在" : "用户不存在");
            }
            JSONObject rec = new JSONObject(true);
            rec.put("territory_id", t.getString("id"));
            rec.put("from_uid", user.getString("uid"));
            rec.put("to_uid", to.getString("uid"));
            friendRecommendations.add(rec);
            return StubServer.Reply.ok(null, "已推荐给好友");
        }));
        // The territory's page to share on WeChat (ShareWechatBean).
        StubServer.on("resident/shareTerritory", r -> {
            JSONObject t = territory(r.string("territoryId"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            JSONObject share = MapPaths.joinedRow(t);
            share.put("shareTitle", t.getString("tname"));
            share.put("shareContent", "来领地" + t.getString("territorial_number") + "做我的邻居");
            share.put("logurl", "");
            share.put("extensionUrl", StubServer.h5Url() + "territory/share.html?territory_id=" + t.getString("id"));
            return StubServer.Reply.ok(share);
        });
    }

    /** Holds a user's request to hold the manager slot of the level, with the chat card (message type 4) the lord gets through IM. */
    public static synchronized JSONObject apply(JSONObject user, JSONObject t, int level) {
        JSONObject a = new JSONObject(true);
        a.put("apid", (int) StubServer.users.nextId());
        a.put("territory_id", t.getString("id"));
        a.put("uid", user.getString("uid"));
        a.put("manager_level", level);
        a.put("status", 0);
        JSONObject data = new JSONObject(true);
        data.put("apid", a.getIntValue("apid"));
        data.put("nickname", user.getString("nickname"));
        data.put("address", t.getString("tname"));
        data.put("tilex", t.getIntValue("tilex"));
        data.put("tiley", t.getIntValue("tiley"));
        data.put("territory_id", t.getString("id"));
        JSONObject card = new JSONObject(true);
        card.put("messageType", 4);
        card.put("content", user.getString("nickname") + "申请成为" + t.getString("tname") + "的管理员");
        card.put("manager_type", level);
        card.put("manager_name", managerName(level));
        card.put("business_data", data);
        a.put("card", card.toJSONString());
        applications.add(a);
        return a;
    }

    /** Holds an invitation from the lord to manage the territory at the level, with the chat card sent to the invitee. */
    public static synchronized JSONObject invite(JSONObject lord, JSONObject t, JSONObject to, int level) {
        JSONObject invitation = new JSONObject(true);
        invitation.put("territory_id", t.getString("id"));
        invitation.put("inviter_uid", lord.getString("uid"));
        invitation.put("to_uid", to.getString("uid"));
        invitation.put("manager_level", level);
        invitation.put("status", 0);
        // The chat card (message type 24) the invitee gets through IM from the lord.
        JSONObject data = new JSONObject(true);
        data.put("nickname", lord.getString("nickname"));
        data.put("address", t.getString("tname"));
        data.put("city_code", t.getString("city_code"));
        data.put("tilex", t.getIntValue("tilex"));
        data.put("tiley", t.getIntValue("tiley"));
        data.put("territory_id", t.getString("id"));
        data.put("inviter_uid", lord.getString("uid"));
        JSONObject card = new JSONObject(true);
        card.put("messageType", 24);
        card.put("content", "邀请你成为" + t.getString("tname") + "的管理员 去附近看看 邀请好友一起管理");
        card.put("manager_type", invitation.getIntValue("manager_level"));
        card.put("business_data", data);
        invitation.put("card", card.toJSONString());
        invitations.add(invitation);
        return invitation;
    }

    /** The lord (level 5) and one entry per manager slot, empty while nobody holds it. */
    static JSONArray members(JSONObject t) {
        JSONArray list = new JSONArray();
        list.add(member(t, StubServer.users.byUid(t.getString("owner")), 5, t.getString("create_time")));
        for (int level : MANAGER_LEVELS) {
            JSONObject m = null;
            for (Object o : managers.getOrDefault(t.getString("id"), new JSONArray())) {
                if (((JSONObject) o).getIntValue("manager_level") == level) m = (JSONObject) o;
            }
            list.add(member(t, m == null ? null : StubServer.users.byUid(m.getString("uid")), level, m == null ? null : m.getString("create_time")));
        }
        return list;
    }

    /** A slot of the manager list (LordMemberBean): the user, since when, their reliability and what they gained; empty without a user. */
    private static JSONObject member(JSONObject t, JSONObject user, int level, String since) {
        JSONObject m = new JSONObject(true);
        m.put("manager_level", level);
        m.put("manager_name", managerName(level));
        if (user != null) {
            for (String k : new String[]{"uid", "nickname", "selfie", "sex", "yunchat_id"}) m.put(k, user.get(k));
            m.put("is_manager", level == 5 ? 0 : 1);
            m.put("create_time", since);
            m.put("reliable_value", reliability(user));
            m.put("reward", String.valueOf(incomeOf(t.getString("id"), user.getString("uid")).stream()
                    .mapToLong(o -> ((JSONObject) o).getLongValue("fudou_gift_amount")).sum()));
        }
        return m;
    }

    /** The title of a slot of the manager list: the lord's (level 5), or the manager's of its level. */
    static String managerName(int level) {
        return level == 5 ? "领主" : "管理员" + (level + 1);
    }

    /** A user's reliability: what the server holds, or the value every user starts with. */
    static String reliability(JSONObject user) {
        return user.getString("reliable_value") == null ? START_RELIABILITY : user.getString("reliable_value");
    }

    /** The territory's manager entry for the user, or null. */
    public static JSONObject managerOf(String territoryId, String uid) {
        for (Object o : managers.getOrDefault(territoryId, new JSONArray())) {
            if (uid.equals(((JSONObject) o).getString("uid"))) return (JSONObject) o;
        }
        return null;
    }

    /** Checks the capital password and takes the tickets from the user; a refusal, or null when taken. */
    private static StubServer.Reply takeTickets(JSONObject user, StubServer.Request r, int count) {
        if (user.getString("passphrase") == null || !user.getString("passphrase").equals(r.string("passphrase"))) {
            return StubServer.Reply.fail(403, "资金密码错误");
        }
        synchronized (user) {
            if (count <= 0 || count > user.getIntValue("gold_ticket")) {
                return StubServer.Reply.fail(400, "领地券不足");
            }
            user.put("gold_ticket", user.getIntValue("gold_ticket") - count);
        }
        return null;
    }
}
