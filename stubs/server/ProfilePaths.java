// Part of the API server stand-in (see StubServer): the paths of profiles, follows, my page, diamonds, withdrawing, assets and red packets.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ProfilePaths {
    /** Who follows whom: follower uid to the uids followed. */
    public static final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** Close friends: uid to the uids marked as close friends. */
    public static final Map<String, Set<String>> cronies = new ConcurrentHashMap<>();

    /** The diamond packages on sale (DiamondsBean: id, diamond, price). */
    public static final JSONArray diamondGoods = JSON.parseArray("[{\"id\":\"1\",\"diamond\":\"60\",\"price\":\"6\"},"
            + "{\"id\":\"2\",\"diamond\":\"300\",\"price\":\"30\"},{\"id\":\"3\",\"diamond\":\"980\",\"price\":\"98\"}]");
    /** Orders created, unpaid until a payment service confirms them (none can here). */
    public static final JSONArray orders = new JSONArray();
    /** Red packets sent. */
    public static final JSONArray luckyMoney = new JSONArray();

    static void register() {
        UserStore users = StubServer.users;
        // The avatar uploads keep the file (as UploadPaths does) and make it the signed-in user's selfie.
        for (String path : new String[]{"lingzhu/user/update/image/selfie", "lingzhu/user/update/image/selfieV2"}) {
            StubServer.on(path, r -> AccountPaths.signedIn(r, user -> {
                StubServer.Part file = r.files.get("file");
                if (file == null) {
                    return StubServer.Reply.fail(400, "没有文件");
                }
                user.put("selfie", StubServer.keep(file));
                return StubServer.Reply.ok(user.getString("selfie"));
            }));
        }
        StubServer.on("payment/pay/user/assets", r -> AccountPaths.signedIn(r, user -> StubServer.Reply.ok(assets(user))));
        StubServer.on("payment/pay/goods/diamond", r -> StubServer.Reply.ok(diamondGoods));
        StubServer.on("payment/pay/order/createOrder", r -> AccountPaths.signedIn(r, user -> {
            JSONObject goods = null;
            for (Object g : diamondGoods) {
                if (((JSONObject) g).getString("id").equals(r.string("goodsId"))) {
                    goods = (JSONObject) g;
                }
            }
            if (goods == null) {
                return StubServer.Reply.fail(404, "商品不存在");
            }
            JSONObject order = new JSONObject(true);
            order.put("oid", orders.size() + 1);
            order.put("orderid", "D" + System.currentTimeMillis() + orders.size());
            order.put("uid", user.getString("uid"));
            order.put("goodsId", goods.getString("id"));
            order.put("diamond", goods.getString("diamond"));
            order.put("payMoney", goods.getString("price"));
            order.put("payType", r.integer("payType", 1));
            order.put("orderSign", "");
            order.put("paid", false);
            orders.add(order);
            return StubServer.Reply.ok(order);
        }));
        // Diamond history (DiamondDetailListFragment): the user's diamond records, newest first.
        StubServer.on("payment/pay/user/diamond/list", r -> AccountPaths.signedIn(r, user ->
                StubServer.Reply.ok(r.integer("page", 1) <= 1 ? records(user, "diamond_records") : new JSONArray())));
        StubServer.on("lingzhu/fudou/todayIncomeAggregation", r -> AccountPaths.signedIn(r, user -> {
            JSONObject bean = new JSONObject(true);
            for (String kind : new String[]{"fudou", "diamond", "cash"}) {
                JSONArray list = records(user, kind + "_income");
                double sum = 0;
                for (Object o : list) {
                    sum += ((JSONObject) o).getDoubleValue("reward");
                }
                bean.put(kind + "_amount", String.valueOf(sum));
                bean.put(kind + "_list", list);
            }
            return StubServer.Reply.ok(bean);
        }));
        StubServer.on("luckyMoney/queryBalance", r -> AccountPaths.signedIn(r, user -> {
            JSONObject info = new JSONObject(true);
            info.put("uid", user.getString("uid"));
            info.put("nickname", user.getString("nickname"));
            info.put("balance", user.getDoubleValue("balance"));
            return StubServer.Reply.ok(info);
        }));
        StubServer.on("luckyMoney/saveLuckyMoney", r -> AccountPaths.signedIn(r, user -> {
            double amount = r.params.getDoubleValue("totalAmount");
            int num = r.integer("luckyMoneyNum", 0);
            if (amount <= 0 || num <= 0) {
                return StubServer.Reply.fail(400, "金额和个数须大于0");
            }
            if (amount > user.getDoubleValue("balance")) {
                return StubServer.Reply.fail(400, "福豆余额不足");
            }
            user.put("balance", String.valueOf(user.getDoubleValue("balance") - amount));
            JSONObject packet = new JSONObject(true);
            packet.put("id", luckyMoney.size() + 1);
            packet.put("uid", user.getString("uid"));
            packet.put("totalAmount", amount);
            packet.put("luckyMoneyNum", num);
            packet.put("remark", r.string("remark"));
            packet.put("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            packet.put("date", java.time.LocalDate.now().toString());
            luckyMoney.add(packet);
            JSONObject share = new JSONObject(true);
            share.put("title", user.getString("nickname") + "的红包");
            share.put("remark", r.string("remark"));
            share.put("h5Url", StubServer.h5Url() + "luckyMoney.html?id=" + packet.get("id"));
            share.put("posterUrl", "");
            return StubServer.Reply.ok(share);
        }));
        // Red-packet records of a year: the packets the user sent (no one can claim one here, so none are received).
        StubServer.on("luckyMoney/querySendLuckyMoneyRecord", r -> AccountPaths.signedIn(r, user -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : r.integer("page", 1) <= 1 ? sent(user, r.string("year")) : new java.util.ArrayList<JSONObject>()) {
                JSONObject row = new JSONObject(true);
                row.put("amount", p.getString("totalAmount"));
                row.put("date", p.getString("date"));
                row.put("receivedContent", "0/" + p.getIntValue("luckyMoneyNum"));
                row.put("type", p.getString("remark"));
                list.add(row);
            }
            return StubServer.Reply.ok(list);
        }));
        StubServer.on("luckyMoney/queryReceivedLuckyMoneyRecord", r -> AccountPaths.signedIn(r, user -> StubServer.Reply.ok(new JSONArray())));
        StubServer.on("luckyMoney/queryLuckyMoneyTotal", r -> AccountPaths.signedIn(r, user -> {
            double sum = 0;
            java.util.List<JSONObject> sent = sent(user, r.string("year"));
            for (JSONObject p : sent) {
                sum += p.getDoubleValue("totalAmount");
            }
            JSONObject total = new JSONObject(true);
            total.put("nickname", user.getString("nickname"));
            total.put("receivedTotalCount", "0");
            total.put("receivedTotalAmount", "0");
            total.put("sendTotalCount", String.valueOf(sent.size()));
            total.put("sendTotalAmount", String.valueOf(sum));
            return StubServer.Reply.ok(total);
        }));
        StubServer.on("lingzhu/user/v2/get/uid", r -> {
            JSONObject target = users.byUid(r.string("uid"));
            return target == null ? StubServer.Reply.fail(404, "用户不存在") : StubServer.Reply.ok(profile(target, r.user()));
        });
        StubServer.on("user/attention/add", r -> relation(r, follows, true, "关注成功"));
        StubServer.on("user/attention/remove", r -> {
            StubServer.Reply reply = relation(r, follows, false, "已取消关注");
            return reply.code == 200 ? relation(r, cronies, false, reply.message) : reply;
        });
        StubServer.on("user/attention/addCrony", r -> {
            JSONObject me = r.user();
            if (me != null && !set(follows, me.getString("uid")).contains(r.string("uid"))) {
                return StubServer.Reply.fail(400, "请先关注对方");
            }
            return relation(r, cronies, true, "已设为密友");
        });
        StubServer.on("user/attention/removeCrony", r -> relation(r, cronies, false, "已取消密友"));
        // type 0: whom the user follows; type 1: the user's fans.
        StubServer.on("user/attention/list", r -> {
            String uid = r.string("uid");
            JSONArray list = new JSONArray();
            if (r.integer("page", 1) <= 1) {
                for (JSONObject other : usersIn(r.integer("type", 0) == 0 ? set(follows, uid) : fansOf(uid))) {
                    list.add(profile(other, r.user()));
                }
            }
            return StubServer.Reply.ok(list);
        });
    }

    /** The red packets the user sent in the year (all years when none is given). */
    static java.util.List<JSONObject> sent(JSONObject user, String year) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : luckyMoney) {
            JSONObject p = (JSONObject) o;
            if (user.getString("uid").equals(p.getString("uid")) && (year == null || p.getString("date").startsWith(year))) {
                out.add(0, p);
            }
        }
        return out;
    }

    static JSONObject assets(JSONObject user) {
        JSONObject a = new JSONObject(true);
        a.put("uid", user.getString("uid"));
        a.put("diamond", user.getString("diamond") == null ? "0" : user.getString("diamond"));
        a.put("coin", user.getString("cash") == null ? "0" : user.getString("cash"));
        return a;
    }

    /** A list the server keeps on the user, e.g. "diamond_records" or "fudou_income" (TodayIncomeItem). */
    public static JSONArray records(JSONObject user, String key) {
        JSONArray list = user.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            user.put(key, list);
        }
        return list;
    }

    static Set<String> set(Map<String, Set<String>> map, String uid) {
        return map.computeIfAbsent(uid == null ? "" : uid, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    static Set<String> fansOf(String uid) {
        Set<String> fans = new LinkedHashSet<>();
        follows.forEach((follower, followed) -> {
            if (followed.contains(uid)) {
                fans.add(follower);
            }
        });
        return fans;
    }

    private static java.util.List<JSONObject> usersIn(Set<String> uids) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (String uid : new java.util.ArrayList<>(uids)) {
            JSONObject u = StubServer.users.byUid(uid);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    /** A user as the viewer sees it (UserBean): counts and the viewer's relation to the user. */
    static JSONObject profile(JSONObject user, JSONObject viewer) {
        JSONObject p = new JSONObject(true);
        String uid = user.getString("uid");
        for (String key : new String[]{"uid", "nickname", "sex", "selfie", "yunchat_id", "user_type", "tags", "signature"}) {
            if (user.containsKey(key)) {
                p.put(key, user.get(key));
            }
        }
        p.put("fans_number", fansOf(uid).size());
        p.put("follow_number", set(follows, uid).size());
        String me = viewer == null ? null : viewer.getString("uid");
        boolean follow = me != null && set(follows, me).contains(uid);
        p.put("follow", follow ? 1 : 0);
        p.put("interest", follow && set(follows, uid).contains(me) ? 1 : 0);
        p.put("friend_weight", me != null && set(cronies, me).contains(uid) ? 1 : 0);
        return p;
    }

    private static StubServer.Reply relation(StubServer.Request r, Map<String, Set<String>> map, boolean add, String message) {
        JSONObject me = r.user();
        if (me == null) {
            return StubServer.Reply.fail(401, "登录已失效，请重新登录");
        }
        String target = r.string("uid");
        if (StubServer.users.byUid(target) == null || target.equals(me.getString("uid"))) {
            return StubServer.Reply.fail(400, "不能对该用户操作");
        }
        if (add) {
            set(map, me.getString("uid")).add(target);
        } else {
            set(map, me.getString("uid")).remove(target);
        }
        return StubServer.Reply.ok(null, message);
    }
}
