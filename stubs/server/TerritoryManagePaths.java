// Part of the API server stand-in (see StubServer): the paths of the lord's panel, managers, territory ads and tickets.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class TerritoryManagePaths {
    /** Pieces that make one territory ticket. */
    public static final int PIECES_PER_TICKET = 10;
    /** Tickets given through WeChat links (uuid, uid, count), waiting for a friend to take them. */
    public static final JSONArray wechatGifts = new JSONArray();

    static void register() {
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
