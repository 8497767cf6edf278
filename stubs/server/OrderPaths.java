// Part of the API server stand-in (see StubServer): the paths of inviting friends, guest gift packages, product orders
// (detail, logistics, rewards, sharing) and store claims.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class OrderPaths {
    /** Store claims the server holds: sid, uid, type, phone, reason, picUrl, videoUrl, mapUrl, status (0 pending). */
    public static final JSONArray claims = new JSONArray();
    /**
     * Product orders (AssetResponse): status 1 unpaid, 2 paid, 3 shipped, 4 refund asked, 5 refund agreed,
     * 6 goods returned, 7 refund declined, 8 return received, 9 cancelled, 10 receipt confirmed (reward_status 1 may be tipped, 2 tipped).
     * shipping holds the recipient and the seller's courier, return_shipping the buyer's courier back.
     */
    public static final JSONArray orders = new JSONArray();
    /** Guest gift packages (GuestPackageBean plus ownerUid); status 1 waiting, 2 received, 3 cancelled, 4 refused, 5 expired. */
    public static final JSONArray packages = new JSONArray();
    /** Invites made (CreateNewInviteResponse plus uid). */
    public static final JSONArray invites = new JSONArray();
    /** The fudou amounts the tip dialog offers. */
    public static final JSONArray rewardAmounts = new JSONArray();
    /** What one fudou is worth in yuan, for paying part of an order in fudou. */
    public static String fudouPrice = "0.1";

    static void register() {
        claims.clear();
        orders.clear();
        packages.clear();
        invites.clear();
        rewardAmounts.clear();
        rewardAmounts.addAll(java.util.Arrays.asList(1, 5, 10, 50));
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
        StubServer.page("commodity/index.html", "商品服务", "收货地址、退货地址和广告订单。");
        StubServer.page("help/expressService.html", "快递服务协议", "寄件前请确认收件人信息，快递费用由寄件人支付。");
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

    /** An unpaid order of a product, sent to the buyer at the living address the buyer set. */
    public static JSONObject placeOrder(JSONObject buyer, JSONObject product, int count) {
        return placeOrder(buyer, product, count, buyer.getString("nickname"), buyer.getString("phone"), buyer.getString("live_address"));
    }

    /** An unpaid order of a product, as the product page places it for the buyer, to be sent to the recipient. */
    public static synchronized JSONObject placeOrder(JSONObject buyer, JSONObject product, int count, String recipient, String phone, String address) {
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
        JSONObject shipping = new JSONObject(true);
        shipping.put("recipient_name", recipient);
        shipping.put("recipient_phone", phone);
        shipping.put("recipient_address", address);
        shipping.put("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        order.put("shipping", shipping);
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
            bag.put("status", 1);
            // The detail shows it as it comes: a date and time, as the app itself writes end times (PublishOfferActivity).
            bag.put("endTime", java.time.LocalDateTime.now().withNano(0).plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            packages.add(bag);
            return StubServer.Reply.ok(null, "礼包已创建");
        });
        StubServer.on("gift/getOwnerBagList", r -> {
            JSONObject user = r.user();
            JSONArray mine = new JSONArray();
            for (Object o : packages) {
                JSONObject bag = (JSONObject) o;
                if (user != null && bag.getString("ownerUid").equals(user.getString("uid")) && (r.integer("status", 0) == 0 || bag.getIntValue("status") == r.integer("status", 0))) {
                    mine.add(bag);
                }
            }
            return StubServer.Reply.ok(MapPaths.page(mine, r));
        });
        StubServer.on("gift/getBagInfo", r -> {
            JSONObject bag = RecommendPaths.find(packages, "id", r.string("id"));
            if (bag == null) {
                return StubServer.Reply.fail(404, "礼包不存在");
            }
            JSONObject out = new JSONObject(true);
            out.putAll(bag);
            out.put("territories", giftTerritories(bag.get("territoryIds")));
            return StubServer.Reply.ok(out);
        });
        // Cancels each bag of the ids sent; all must be the signed-in owner's and still waiting.
        StubServer.on("gift/cancelBag", r -> {
            JSONObject user = r.user();
            JSONArray ids = r.params.getJSONArray("ids");
            java.util.List<JSONObject> bags = new java.util.ArrayList<>();
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JSONObject bag = RecommendPaths.find(packages, "id", ids.getString(i));
                if (bag == null || user == null || !bag.getString("ownerUid").equals(user.getString("uid")) || bag.getIntValue("status") != 1) {
                    return StubServer.Reply.fail(bag == null ? 404 : 403, bag == null ? "礼包不存在" : "礼包不能取消");
                }
                bags.add(bag);
            }
            if (bags.isEmpty()) {
                return StubServer.Reply.fail(404, "礼包不存在");
            }
            bags.forEach(bag -> bag.put("status", 3));
            return StubServer.Reply.ok(null, "礼包已取消");
        });
        StubServer.on("share/getGiftBagShareInfo", r -> {
            JSONObject bag = RecommendPaths.find(packages, "id", r.string("id"));
            if (bag == null) {
                return StubServer.Reply.fail(404, "礼包不存在");
            }
            JSONObject owner = StubServer.users.byUid(bag.getString("ownerUid"));
            JSONObject share = new JSONObject(true);
            share.put("share_title", owner.getString("nickname") + "送给" + bag.getString("name") + "的礼包");
            share.put("share_desc", bag.getString("content"));
            share.put("share_image", owner.getString("selfie") == null ? "" : owner.getString("selfie"));
            share.put("share_url", StubServer.h5Url() + "gift.html?id=" + bag.getString("id"));
            return StubServer.Reply.ok(share.toJSONString());
        });
        StubServer.page("gift.html", "礼包", "打开应用领取礼包");
        // The territories the signed-in user owns that a package can hold (FilterTerritoryResponse), of the levels and in the places asked.
        StubServer.on("gift/searchTerritories", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONArray ids = new JSONArray();
            RecommendPaths.userTerritories(user, RecommendPaths.imageList(r.params.get("levels")), RecommendPaths.imageList(r.params.get("addressList")))
                    .forEach(t -> ids.add(t.getString("id")));
            JSONObject out = new JSONObject(true);
            out.put("territoryNumber", ids.size());
            out.put("territories", MapPaths.page(giftTerritories(ids), r));
            return StubServer.Reply.ok(out);
        });
    }

    private static void registerOrders() {
        StubServer.on("lingzhu/order/detail", r -> {
            JSONObject order = r.string("oid") != null ? RecommendPaths.find(orders, "oid", r.string("oid")) : RecommendPaths.find(orders, "order_id", r.string("order_id"));
            return order == null ? StubServer.Reply.fail(404, "订单不存在") : party(r, order) == 0 ? StubServer.Reply.fail(403, "无权查看该订单") : StubServer.Reply.ok(order);
        });
        // Each step: who may take it (1 buyer, 2 seller), the statuses it starts from, the status it leads to.
        step("lingzhu/order/cancel", 1, new int[]{1}, 9);
        step("lingzhu/order/confirm", 1, new int[]{3}, 10);
        step("lingzhu/order/apply/applyRefund", 1, new int[]{2, 3, 7}, 4);
        step("lingzhu/order/refund/cancel", 1, new int[]{4, 5}, -1);
        step("lingzhu/order/refund/confirm", 2, new int[]{6}, 8);
        StubServer.on("lingzhu/order/handle/refund", r -> {
            JSONObject order = RecommendPaths.find(orders, "order_id", r.string("order_id"));
            if (order == null || party(r, order) != 2 || order.getIntValue("status") != 4) {
                return StubServer.Reply.fail(order == null ? 404 : 403, order == null ? "订单不存在" : "当前状态不能处理退款");
            }
            order.put("status", r.integer("agree_refund", 0) == 1 ? 5 : 7);
            return StubServer.Reply.ok(null, "操作成功");
        });
        registerOrderExtras();
        // Payment needs a payment service this stand-in does not have: the order stays unpaid.
        StubServer.on("lingzhu/order/prepay", r -> StubServer.Reply.fail(402, "暂不支持支付，订单未付款"));
    }

    /** FilterTerritoryBean rows of the territory ids (a list, or the JSON text of one). */
    static JSONArray giftTerritories(Object ids) {
        JSONArray out = new JSONArray();
        JSONArray list = RecommendPaths.imageList(ids);
        for (int i = 0; i < list.size(); i++) {
            for (JSONObject t : MapPaths.territories.values()) {
                if (t.getString("id").equals(list.getString(i))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", t.getString("id"));
                    row.put("level", t.getIntValue("territory_level"));
                    row.put("number", t.getString("territorial_number"));
                    row.put("tilex", t.getIntValue("tilex"));
                    row.put("tiley", t.getIntValue("tiley"));
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** The order page's other paths: product detail, fudou price, tips, sharing to my statuses, logistics. */
    private static void registerOrderExtras() {
        StubServer.on("lingzhu/production/h5/detail", r -> {
            JSONObject product = RecommendPaths.find(RecommendPaths.products, "pid", r.string("pid"));
            if (product == null) {
                return StubServer.Reply.fail(404, "商品不存在");
            }
            JSONObject owner = StubServer.users.byUid(product.getString("ownerUid"));
            JSONObject bean = new JSONObject(true);
            bean.put("pid", product.getLongValue("pid"));
            bean.put("name", product.getString("name"));
            bean.put("price", product.getString("price"));
            bean.put("desc", product.getString("content"));
            bean.put("uid", product.getString("ownerUid"));
            bean.put("nick_name", owner == null ? "" : owner.getString("nickname"));
            if (owner != null) bean.put("user", ChatPaths.brief(owner).fluentPut("reliable_value", TerritoryManagePaths.reliability(owner)));
            bean.put("skip_url", product.getString("skipUrl"));
            bean.put("share_url", product.getString("skipUrl"));
            JSONArray images = new JSONArray();
            JSONArray imgInfo = RecommendPaths.imageList(product.get("imgInfo"));
            for (int i = 0; i < imgInfo.size(); i++) {
                Object img = imgInfo.get(i);
                JSONObject image = new JSONObject(true);
                image.put("imageTag", img instanceof JSONObject ? ((JSONObject) img).getString("url") : String.valueOf(img));
                image.put("index", i);
                image.put("pid", product.getIntValue("pid"));
                images.add(image);
            }
            bean.put("images", images);
            bean.put("picture", images.isEmpty() ? "" : images.getJSONObject(0).getString("imageTag"));
            return StubServer.Reply.ok(bean);
        });
        StubServer.on("lingzhu/template/share", r -> {
            JSONObject product = RecommendPaths.find(RecommendPaths.products, "pid", r.string("pid"));
            if (product == null) {
                return StubServer.Reply.fail(404, "商品不存在");
            }
            product.put("shareCount", product.getIntValue("shareCount") + 1);
            return StubServer.Reply.ok(null);
        });
        StubServer.on("lingzhu/system/get/price", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            JSONObject price = new JSONObject(true);
            price.put("ofprice", fudouPrice);
            price.put("userBalance", user.getString("balance") == null ? "0" : user.getString("balance"));
            return StubServer.Reply.ok(price);
        });
        StubServer.on("lingzhu/fudou/reward/list/defaultAmount", r -> StubServer.Reply.ok(rewardAmounts));
        // The buyer of a finished order tips the seller fudou from the balance, once.
        StubServer.on("lingzhu/fudou/reward/app/production", r -> {
            JSONObject order = RecommendPaths.find(orders, "oid", r.string("oid"));
            int amount = r.integer("amount", 0);
            if (order == null || party(r, order) != 1 || order.getIntValue("status") != 10 || order.getIntValue("reward_status") != 1) {
                return StubServer.Reply.fail(order == null ? 404 : 403, order == null ? "订单不存在" : "该订单不能打赏");
            }
            JSONObject buyer = r.user();
            JSONObject seller = StubServer.users.byUid(order.getString("seller_id"));
            java.math.BigDecimal balance = buyer.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : buyer.getBigDecimal("balance");
            if (amount <= 0 || balance.compareTo(java.math.BigDecimal.valueOf(amount)) < 0) {
                return StubServer.Reply.fail(400, "福豆余额不足");
            }
            buyer.put("balance", balance.subtract(java.math.BigDecimal.valueOf(amount)).toPlainString());
            if (seller != null) {
                seller.put("balance", (seller.getBigDecimal("balance") == null ? java.math.BigDecimal.ZERO : seller.getBigDecimal("balance"))
                        .add(java.math.BigDecimal.valueOf(amount)).toPlainString());
            }
            order.put("reward_status", 2);
            order.put("reward_amount", amount);
            return StubServer.Reply.ok(null, "打赏成功");
        });
        // Shares the order's product to the sharer's statuses.
        StubServer.on("lingzhu/newsfeed/share/production/territory", r -> {
            JSONObject order = RecommendPaths.find(orders, "order_id", r.string("order_id"));
            if (order == null || party(r, order) == 0) {
                return StubServer.Reply.fail(order == null ? 404 : 403, order == null ? "订单不存在" : "无权分享该订单");
            }
            JSONObject item = order.getJSONArray("details").getJSONObject(0);
            JSONObject content = new JSONObject(true);
            content.put("text", "分享了商品「" + item.getString("merchandise_name") + "」");
            content.put("productId", item.getString("merchandise_id"));
            StatusPaths.addStatus(r.user(), content);
            return StubServer.Reply.ok(null, "分享成功");
        });
        StubServer.on("lingzhu/production/logistics/get/logistics", r -> {
            JSONObject order = RecommendPaths.find(orders, "oid", r.string("oid"));
            if (order == null || party(r, order) == 0) {
                return StubServer.Reply.fail(order == null ? 404 : 403, order == null ? "订单不存在" : "无权查看该订单");
            }
            JSONObject out = new JSONObject(true);
            out.put("logistics_shipping", order.get("shipping"));
            out.put("logistics_return", order.get("return_shipping"));
            return StubServer.Reply.ok(out);
        });
        // The seller ships a paid order; the buyer sends back an order whose refund was agreed. Both send the courier and number.
        logistics("lingzhu/production/logistics/update/shipping", 2, 2, 3, "shipping");
        logistics("lingzhu/production/logistics/update/return", 1, 5, 6, "return_shipping");
    }

    private static void logistics(String path, int who, int from, int to, String key) {
        StubServer.on(path, r -> {
            JSONObject order = RecommendPaths.find(orders, "oid", r.string("oid"));
            if (order == null) {
                return StubServer.Reply.fail(404, "订单不存在");
            }
            if (party(r, order) != who || order.getIntValue("status") != from) {
                return StubServer.Reply.fail(403, "当前状态不能进行此操作");
            }
            if (empty(r.string("logistics_return_company")) || empty(r.string("logistics_return_id"))) {
                return StubServer.Reply.fail(400, "请填写物流公司和单号");
            }
            JSONObject shipping = order.getJSONObject(key);
            if (shipping == null) {
                // A return goes to the seller.
                JSONObject seller = StubServer.users.byUid(order.getString("seller_id"));
                shipping = new JSONObject(true);
                shipping.put("recipient_name", seller == null ? "" : seller.getString("nickname"));
                shipping.put("recipient_phone", seller == null ? "" : seller.getString("phone"));
                shipping.put("recipient_address", seller == null ? "" : seller.getString("live_address"));
                order.put(key, shipping);
            }
            String prefix = who == 2 ? "logistics_shipping_" : "logistics_return_";
            shipping.put(prefix + "company", r.string("logistics_return_company"));
            shipping.put(prefix + "id", r.string("logistics_return_id"));
            shipping.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            order.put("status", to);
            return StubServer.Reply.ok(null, who == 2 ? "已发货" : "退货物流已提交");
        });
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
            if (to == 10) {
                order.put("reward_status", 1);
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
