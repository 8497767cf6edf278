// Part of the API server stand-in (see StubServer): the paths of inviting friends, guest gift packages, product orders and store claims.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class OrderPaths {
    /** Store claims the server holds: sid, uid, type, phone, reason, picUrl, videoUrl, mapUrl, status (0 pending). */
    public static final JSONArray claims = new JSONArray();
    /**
     * Product orders (AssetResponse): status 1 unpaid, 2 paid, 3 shipped, 4 refund asked, 5 refund agreed,
     * 6 goods returned, 7 received, 8 cancelled, 9 refunded.
     */
    public static final JSONArray orders = new JSONArray();
    /** Guest gift packages (GuestPackageBean plus ownerUid); status 0 waiting, 2 cancelled. */
    public static final JSONArray packages = new JSONArray();
    /** Invites made (CreateNewInviteResponse plus uid). */
    public static final JSONArray invites = new JSONArray();

    static void register() {
        claims.clear();
        orders.clear();
        packages.clear();
        invites.clear();
        StubServer.on("lingzhu/invite/v2/create", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            String uuid = java.util.UUID.randomUUID().toString().replace("-", "");
            String link = StubServer.h5Url() + "invite.html?code=" + uuid;
            JSONObject invite = new JSONObject(true);
            invite.put("uuid", uuid);
            invite.put("uid", user.getString("uid"));
            invite.put("title", user.getString("nickname") + "邀请你加入");
            invite.put("des", "一起来做邻居");
            invite.put("url", link);
            invite.put("skip_url", link);
            invite.put("invite_url", link);
            invite.put("sms_text", user.getString("nickname") + "邀请你加入，打开 " + link);
            invites.add(invite);
            return StubServer.Reply.ok(invite);
        });
        StubServer.page("invite.html", "邀请", "接受邀请");
        StubServer.page("inviteTop", "邀请排行榜", "邀请排行榜");
        registerPackages();
        registerOrders();
        StubServer.on("recommend/store/getBasicInfo", r -> {
            JSONObject store = RecommendPaths.find(RecommendPaths.stores, "sid", r.string("sid"));
            if (store == null) {
                return StubServer.Reply.fail(404, "店铺不存在");
            }
            JSONObject info = new JSONObject(true);
            info.put("name", store.getString("name"));
            info.put("address", store.getString("location"));
            info.put("lat", store.getDoubleValue("lat"));
            info.put("lng", store.getDoubleValue("lng"));
            info.put("tilex", store.getIntValue("tileX"));
            info.put("tiley", store.getIntValue("tileY"));
            JSONObject claim = RecommendPaths.find(claims, "sid", store.getString("sid"));
            if (claim != null && r.user() != null && claim.getString("uid").equals(r.user().getString("uid"))) {
                for (String k : new String[]{"phone", "reason", "picUrl", "videoUrl"}) {
                    info.put(k, claim.getString(k));
                }
            }
            return StubServer.Reply.ok(info);
        });
        StubServer.on("recommend/store/commitFormV2", r -> {
            JSONObject user = r.user();
            JSONObject store = RecommendPaths.find(RecommendPaths.stores, "sid", r.string("sid"));
            if (user == null || store == null) {
                return StubServer.Reply.fail(user == null ? 401 : 404, user == null ? "登录已失效，请重新登录" : "店铺不存在");
            }
            String phone = r.string("phone");
            if (phone == null || !phone.matches("\\d{5,15}") || empty(r.string("picUrl")) || empty(r.string("videoUrl"))) {
                return StubServer.Reply.fail(400, "请填写手机号并上传图片和视频");
            }
            JSONObject other = RecommendPaths.find(claims, "sid", store.getString("sid"));
            if (other != null && !other.getString("uid").equals(user.getString("uid")) && other.getIntValue("status") != 2) {
                return StubServer.Reply.fail(409, "该店铺已有人认领");
            }
            claims.remove(other);
            JSONObject claim = new JSONObject(true);
            claim.put("sid", store.getString("sid"));
            claim.put("uid", user.getString("uid"));
            for (String k : new String[]{"type", "phone", "reason", "picUrl", "videoUrl", "mapUrl"}) {
                claim.put(k, r.params.get(k));
            }
            claim.put("status", 0);
            claims.add(claim);
            return StubServer.Reply.ok(null, "提交成功，请等待审核");
        });
    }

    /** An unpaid order of a product, as the product page places it for the buyer. */
    public static synchronized JSONObject placeOrder(JSONObject buyer, JSONObject product, int count) {
        JSONObject seller = StubServer.users.byUid(product.getString("ownerUid"));
        JSONObject order = new JSONObject(true);
        int oid = (int) StubServer.users.nextId();
        String total = new java.math.BigDecimal(product.getString("price")).multiply(java.math.BigDecimal.valueOf(count)).toPlainString();
        order.put("oid", oid);
        order.put("order_id", "LZ" + oid);
        order.put("order_type", 1);
        order.put("pay_type", 2);
        order.put("status", 1);
        order.put("buyer_id", buyer.getLongValue("uid"));
        order.put("buyer_yunchat_id", buyer.getString("yunchat_id"));
        order.put("seller_id", product.getLongValue("ownerUid"));
        order.put("seller_yunchat_id", seller == null ? "" : seller.getString("yunchat_id"));
        order.put("total_amount", total);
        order.put("original_amount", total);
        order.put("of_amount", "0");
        order.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        JSONObject item = new JSONObject(true);
        item.put("merchandise_id", product.getIntValue("pid"));
        item.put("merchandise_name", product.getString("name"));
        item.put("merchandise_count", count);
        item.put("merchandise_total_price", total);
        JSONArray details = new JSONArray();
        details.add(item);
        order.put("details", details);
        orders.add(order);
        return order;
    }

    private static void registerPackages() {
        StubServer.on("gift/v1/create", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            if (empty(r.string("name")) || empty(r.string("phone")) || empty(r.string("content"))) {
                return StubServer.Reply.fail(400, "请填写受邀人姓名、手机号和邀请语");
            }
            long fd = r.params.getLongValue("fdCount");
            long diamond = r.params.getLongValue("diamondCount");
            if (fd + diamond + r.integer("territoryTicket", 0) + r.integer("territoryCount", 0) <= 0) {
                return StubServer.Reply.fail(400, "至少选择一种礼物");
            }
            JSONObject bag = new JSONObject(true);
            bag.put("id", String.valueOf(StubServer.users.nextId()));
            bag.put("ownerUid", user.getString("uid"));
            for (String k : new String[]{"name", "phone", "content", "videoUrl", "videoImage", "audioUrl", "audioDuration", "territoryTicket", "territoryCount", "tagList"}) {
                bag.put(k, r.params.get(k));
            }
            bag.put("fdCount", fd);
            bag.put("diamondCount", diamond);
            bag.put("territoryIds", r.params.get("territoryIds"));
            bag.put("status", 0);
            bag.put("endTime", String.valueOf(System.currentTimeMillis() / 1000 + 7 * 86400));
            packages.add(bag);
            return StubServer.Reply.ok(null, "礼包已创建");
        });
        StubServer.on("gift/getOwnerBagList", r -> {
            JSONObject user = r.user();
            JSONArray mine = new JSONArray();
            for (Object o : packages) {
                JSONObject bag = (JSONObject) o;
                if (user != null && bag.getString("ownerUid").equals(user.getString("uid")) && bag.getIntValue("status") == r.integer("status", 0)) {
                    mine.add(bag);
                }
            }
            return StubServer.Reply.ok(MapPaths.page(mine, r));
        });
        StubServer.on("gift/getBagInfo", r -> {
            JSONObject bag = RecommendPaths.find(packages, "id", r.string("id"));
            return bag == null ? StubServer.Reply.fail(404, "礼包不存在") : StubServer.Reply.ok(bag);
        });
        StubServer.on("gift/cancelBag", r -> {
            JSONObject user = r.user();
            JSONObject bag = RecommendPaths.find(packages, "id", r.string("id"));
            if (bag == null || user == null || !bag.getString("ownerUid").equals(user.getString("uid")) || bag.getIntValue("status") != 0) {
                return StubServer.Reply.fail(bag == null ? 404 : 403, bag == null ? "礼包不存在" : "礼包不能取消");
            }
            bag.put("status", 2);
            return StubServer.Reply.ok(null, "礼包已取消");
        });
    }

    private static void registerOrders() {
        StubServer.on("lingzhu/order/detail", r -> {
            JSONObject order = r.string("oid") != null ? RecommendPaths.find(orders, "oid", r.string("oid")) : RecommendPaths.find(orders, "order_id", r.string("order_id"));
            return order == null ? StubServer.Reply.fail(404, "订单不存在") : party(r, order) == 0 ? StubServer.Reply.fail(403, "无权查看该订单") : StubServer.Reply.ok(order);
        });
        // Each step: who may take it (1 buyer, 2 seller), the statuses it starts from, the status it leads to.
        step("lingzhu/order/cancel", 1, new int[]{1}, 8);
        step("lingzhu/order/confirm", 1, new int[]{3}, 7);
        step("lingzhu/order/apply/applyRefund", 1, new int[]{2, 3, 7}, 4);
        step("lingzhu/order/refund/cancel", 1, new int[]{4, 5}, -1);
        step("lingzhu/order/refund/confirm", 2, new int[]{6}, 9);
        StubServer.on("lingzhu/order/handle/refund", r -> {
            JSONObject order = RecommendPaths.find(orders, "order_id", r.string("order_id"));
            if (order == null || party(r, order) != 2 || order.getIntValue("status") != 4) {
                return StubServer.Reply.fail(order == null ? 404 : 403, order == null ? "订单不存在" : "当前状态不能处理退款");
            }
            order.put("status", r.integer("agree_refund", 0) == 1 ? 5 : order.getIntValue("status_before_refund"));
            return StubServer.Reply.ok(null, "操作成功");
        });
        // Payment needs a payment service this stand-in does not have: the order stays unpaid.
        StubServer.on("lingzhu/order/prepay", r -> StubServer.Reply.fail(402, "暂不支持支付，订单未付款"));
    }

    private static void step(String path, int who, int[] from, int to) {
        StubServer.on(path, r -> {
            JSONObject order = RecommendPaths.find(orders, "order_id", r.string("order_id"));
            if (order == null) {
                return StubServer.Reply.fail(404, "订单不存在");
            }
            int status = order.getIntValue("status");
            if (party(r, order) != who || java.util.Arrays.stream(from).noneMatch(f -> f == status)) {
                return StubServer.Reply.fail(403, "当前状态不能进行此操作");
            }
            if (to == 4) {
                order.put("status_before_refund", status);
            }
            order.put("status", to == -1 ? order.getIntValue("status_before_refund") : to);
            return StubServer.Reply.ok(null, "操作成功");
        });
    }

    /** 1 when the signed-in user bought the order, 2 when they sell it, else 0. */
    static int party(StubServer.Request r, JSONObject order) {
        JSONObject user = r.user();
        if (user == null) {
            return 0;
        }
        long uid = user.getLongValue("uid");
        return uid == order.getLongValue("buyer_id") ? 1 : uid == order.getLongValue("seller_id") ? 2 : 0;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
