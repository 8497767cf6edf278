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
    /** Rental plans for ad space: days and fudou price per day. */
    private static final int[][] AD_PLANS = {{7, 10}, {30, 8}};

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
        // The lord (level 5) and one entry per manager slot, empty while nobody holds it.
        StubServer.on("lingzhu/territory/new/manager/list", r -> {
            JSONObject t = MapPaths.territories.get(r.integer("tilex", -1) + "_" + r.integer("tiley", -1));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            JSONArray list = new JSONArray();
            list.add(member(StubServer.users.byUid(t.getString("owner")), 5));
            for (int level : MANAGER_LEVELS) {
                JSONObject m = null;
                for (Object o : managers.getOrDefault(t.getString("id"), new JSONArray())) {
                    if (((JSONObject) o).getIntValue("manager_level") == level) m = (JSONObject) o;
                }
                list.add(member(m == null ? null : StubServer.users.byUid(m.getString("uid")), level));
            }
            return StubServer.Reply.ok(list);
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
                    if (u != null) list.add(ChatPaths.brief(u));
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
                managers.computeIfAbsent(invitation.getString("territory_id"), k -> new JSONArray()).add(m);
            }
            return StubServer.Reply.ok(null, agree ? "已成为管理员" : "已拒绝");
        }));
        StubServer.on("lingzhu/advertisement/list", r -> AccountPaths.signedIn(r, user -> {
            JSONObject t = territory(r.string("territory_id"));
            if (t == null) {
                return StubServer.Reply.fail(404, "领地不存在");
            }
            boolean mine = user.getString("uid").equals(t.getString("owner"));
            JSONArray plans = new JSONArray();
            for (int[] plan : AD_PLANS) {
                JSONObject d = new JSONObject(true);
                d.put("taid", plans.size() + 1);
                d.put("period", String.valueOf(plan[0]));
                d.put("unit", "天");
                d.put("price", mine ? 0 : plan[0] * plan[1]);
                d.put("pay_type", 2);
                d.put("flag", mine ? 1 : 0);
                plans.add(d);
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

    /** A slot of the manager list (LordMemberBean), empty without a user. */
    private static JSONObject member(JSONObject user, int level) {
        JSONObject m = new JSONObject(true);
        m.put("manager_level", level);
        if (user != null) {
            for (String k : new String[]{"uid", "nickname", "selfie", "sex", "yunchat_id"}) m.put(k, user.get(k));
            m.put("is_manager", level == 5 ? 0 : 1);
        }
        return m;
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
