// Part of the API server stand-in (see StubServer): the paths of profiles, follows, share cards, reports, invites,
// my page, diamonds, withdrawing, assets, fudou income and red packets.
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
    /** Reports made (of a user: uid; of content: contentId and type), with the reporter and the reason. */
    public static final JSONArray reports = new JSONArray();
    /** The colours the fudou income chart gives each income type, in turn. */
    private static final String[] chartColors = {"#FFB400", "#2BC17E", "#3D8BFF", "#FF6B6B", "#9B6BFF"};

    static void register() {
        UserStore users = StubServer.users;
        reports.clear();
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
            order.put("wechatpay", AccountPaths.wechatPay(order));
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
        registerShareAndReport(users);
        registerWallet();
        registerFudou();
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

    /** A user's share card, the profile by chat id, reports, and whom a user invited (and who invited them). */
    private static void registerShareAndReport(UserStore users) {
        StubServer.on("user/getShareInfo", r -> AccountPaths.signedIn(r, me -> {
            JSONObject user = r.string("uid") == null || r.string("uid").isEmpty() ? me : users.byUid(r.string("uid"));
            if (user == null) {
                return StubServer.Reply.fail(404, "用户不存在");
            }
            JSONObject card = new JSONObject(true);
            card.put("uid", user.getString("uid"));
            card.put("nickname", user.getString("nickname"));
            card.put("avatar", user.getString("selfie"));
            card.put("avatar_android", user.getString("selfie"));
            String mainTag = null;
            for (Object t : AccountPaths.tags(user)) {
                if (((JSONObject) t).getIntValue("main_tag") == 1) {
                    mainTag = ((JSONObject) t).getString("name");
                }
            }
            card.put("main_tag_name", mainTag);
            card.put("reliable_value", TerritoryManagePaths.reliability(user));
            card.put("share_title", user.getString("nickname") + "的名片");
            card.put("app_download_url", StubServer.h5Url() + "invite.html?code=" + AccountPaths.inviteCode(user));
            return StubServer.Reply.ok(card);
        }));
        StubServer.on("lingzhu/user/v2/get/yunxin_id", r -> {
            for (JSONObject u : users.all()) {
                if (u.getString("yunchat_id").equals(r.string("yunchat_id"))) {
                    return StubServer.Reply.ok(profile(u, r.user()));
                }
            }
            return StubServer.Reply.fail(404, "用户不存在");
        });
        StubServer.on("lingzhu/report/user", r -> report(r, users.byUid(r.string("uid")) != null, "uid", r.string("uid")));
        StubServer.on("expertNo/report", r -> report(r, !OrderPaths.empty(r.string("contentId")), "contentId", r.string("contentId")));
        // PersonalInviteInfo: who invited the user (invite code at sign-up) and whom the user invited, a page at a time.
        StubServer.on("lingzhu/first_pick/listV2", r -> {
            JSONObject user = users.byUid(r.string("uid"));
            if (user == null) {
                return StubServer.Reply.fail(404, "用户不存在");
            }
            JSONArray picks = new JSONArray();
            for (JSONObject u : users.all()) {
                if (user.getString("uid").equals(u.getString("inviter_uid"))) {
                    picks.add(profile(u, r.user()));
                }
            }
            JSONObject info = new JSONObject(true);
            JSONObject inviter = user.getString("inviter_uid") == null ? null : users.byUid(user.getString("inviter_uid"));
            info.put("invite_user", inviter == null ? null : profile(inviter, r.user()));
            info.put("first_pick_number", picks.size());
            info.put("first_picks", MapPaths.page(picks, r));
            return StubServer.Reply.ok(info);
        });
    }

    private static StubServer.Reply report(StubServer.Request r, boolean found, String key, String target) throws Exception {
        return AccountPaths.signedIn(r, me -> {
            if (!found) {
                return StubServer.Reply.fail(404, "举报的对象不存在");
            }
            if (OrderPaths.empty(r.string("content"))) {
                return StubServer.Reply.fail(400, "请选择举报原因");
            }
            JSONObject report = new JSONObject(true);
            report.put("id", StubServer.users.nextId());
            report.put("reporter", me.getString("uid"));
            report.put(key, target);
            report.put("type", r.integer("type", 0));
            report.put("content", r.string("content"));
            reports.add(report);
            return StubServer.Reply.ok(null, "举报成功");
        });
    }

    /**
     * Withdrawing the cash balance ("cash") to an Alipay account: allowed while no earlier withdrawal is
     * still in review, checked against the capital password; each one is a cash record (CashDetailsBean, types 1).
     */
    private static void registerWallet() {
        StubServer.on("payment/pay/user/cash/isWithdraw", r -> AccountPaths.signedIn(r, user ->
                pendingWithdrawal(user) ? StubServer.Reply.fail(409, "上一笔提现正在审核中，请稍后再试") : StubServer.Reply.ok(null)));
        StubServer.on("payment/pay/user/account", r -> AccountPaths.signedIn(r, user -> {
            if (user.getString("alipay_account") == null) {
                return StubServer.Reply.ok(null);
            }
            JSONObject account = new JSONObject(true);
            account.put("name", user.getString("alipay_name"));
            account.put("alipayAccount", user.getString("alipay_account"));
            return StubServer.Reply.ok(account);
        }));
        StubServer.on("payment/pay/user/cash/withdraw", r -> AccountPaths.signedIn(r, user -> {
            if (user.getString("passphrase") == null || !user.getString("passphrase").equals(r.string("pwd"))) {
                return StubServer.Reply.fail(403, "资金密码错误");
            }
            if (OrderPaths.empty(r.string("name")) || OrderPaths.empty(r.string("alipayAccount"))) {
                return StubServer.Reply.fail(400, "请填写支付宝姓名和账号");
            }
            long amount = r.params.getLongValue("amount");
            java.math.BigDecimal cash = user.getBigDecimal("cash") == null ? java.math.BigDecimal.ZERO : user.getBigDecimal("cash");
            if (amount < 100 || amount > 10000) {
                return StubServer.Reply.fail(400, "每次提现100至10000");
            }
            if (cash.compareTo(java.math.BigDecimal.valueOf(amount)) < 0) {
                return StubServer.Reply.fail(400, "余额不足");
            }
            if (pendingWithdrawal(user)) {
                return StubServer.Reply.fail(409, "上一笔提现正在审核中，请稍后再试");
            }
            user.put("cash", cash.subtract(java.math.BigDecimal.valueOf(amount)).toPlainString());
            user.put("alipay_name", r.string("name"));
            user.put("alipay_account", r.string("alipayAccount"));
            JSONObject record = new JSONObject(true);
            record.put("id", StubServer.users.nextId());
            record.put("uid", user.getLongValue("uid"));
            record.put("types", 1);
            record.put("coin", -amount);
            record.put("coinNote", "提现到支付宝 " + r.string("alipayAccount"));
            record.put("realCoin", String.valueOf(amount));
            record.put("realCoinNote", "到账金额");
            record.put("status", 0);
            record.put("statusNote", "审核中");
            record.put("createTime", now());
            record.put("billDate", java.time.LocalDate.now().toString());
            records(user, "cash_records").add(0, record);
            return StubServer.Reply.ok(null, "提现申请已提交");
        }));
        // The cash records, newest first; types narrows them (1 withdrawals).
        StubServer.on("payment/pay/user/cash/list", r -> AccountPaths.signedIn(r, user -> {
            JSONArray list = new JSONArray();
            for (Object o : records(user, "cash_records")) {
                if (OrderPaths.empty(r.string("types")) || r.string("types").equals(((JSONObject) o).getString("types"))) {
                    list.add(o);
                }
            }
            return StubServer.Reply.ok(MapPaths.page(list, r));
        }));
    }

    private static boolean pendingWithdrawal(JSONObject user) {
        return records(user, "cash_records").stream().anyMatch(o -> ((JSONObject) o).getIntValue("types") == 1 && ((JSONObject) o).getIntValue("status") == 0);
    }

    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Fudou income (TodayIncomeItem records under "fudou_income", "cash_income", "diamond_income"): today's by
     * kind, grouped by income type, by day, and the fudou records one by one.
     */
    private static void registerFudou() {
        String[] kinds = {"", "fudou", "cash", "diamond"};
        // The rules pages of the fudou page (#/Fdrule) and of a territory being raised (#/riseLandRule): one page, the route after "#" is not sent.
        StubServer.page("vue/", "规则说明", "福豆规则：在线、签到和领地经营可获得福豆。养地规则：按时养护领地，领地等级随之提升。");
        StubServer.on("lingzhu/fudou/todayIncomeHistory", r -> AccountPaths.signedIn(r, user -> {
            int type = r.integer("type", 1);
            JSONArray today = new JSONArray();
            for (Object o : records(user, kinds[type >= 1 && type <= 3 ? type : 1] + "_income")) {
                if (day((JSONObject) o).equals(java.time.LocalDate.now().toString())) {
                    today.add(o);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("list", MapPaths.page(today, r));
            return StubServer.Reply.ok(out);
        }));
        StubServer.on("lingzhu/fudou/aggregation/get", r -> AccountPaths.signedIn(r, user ->
                StubServer.Reply.ok(incomeByType(records(user, "fudou_income"), null))));
        StubServer.on("lingzhu/fudou/aggregation/list", r -> AccountPaths.signedIn(r, user -> {
            java.util.TreeSet<String> days = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
            for (Object o : records(user, "fudou_income")) {
                days.add(day((JSONObject) o));
            }
            JSONArray list = new JSONArray();
            for (String d : days) {
                list.add(incomeByType(records(user, "fudou_income"), d));
            }
            return StubServer.Reply.ok(MapPaths.page(list, r));
        }));
        StubServer.on("lingzhu/fudou/list", r -> AccountPaths.signedIn(r, user -> StubServer.Reply.ok(MapPaths.page(records(user, "fudou_income"), r))));
    }

    /** The day (yyyy-MM-dd) of an income record; one without a time counts as today's. */
    private static String day(JSONObject income) {
        String time = income.getString("create_time");
        return time == null || time.length() < 10 ? java.time.LocalDate.now().toString() : time.substring(0, 10);
    }

    /** FudouIncomeBean of the records (of one day, or all): the total, and per income type its sum and share. */
    private static JSONObject incomeByType(JSONArray incomes, String onDay) {
        java.util.Map<Integer, java.math.BigDecimal> sums = new java.util.LinkedHashMap<>();
        java.util.Map<Integer, String> names = new java.util.HashMap<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Object o : incomes) {
            JSONObject income = (JSONObject) o;
            if (onDay == null || onDay.equals(day(income))) {
                java.math.BigDecimal reward = income.getBigDecimal("reward") == null ? java.math.BigDecimal.ZERO : income.getBigDecimal("reward");
                sums.merge(income.getIntValue("incomeType"), reward, java.math.BigDecimal::add);
                names.putIfAbsent(income.getIntValue("incomeType"), income.getString("title"));
                total = total.add(reward);
            }
        }
        JSONArray content = new JSONArray();
        int i = 0;
        for (java.util.Map.Entry<Integer, java.math.BigDecimal> e : sums.entrySet()) {
            JSONObject value = new JSONObject(true);
            value.put("type", e.getKey());
            value.put("name", names.get(e.getKey()));
            value.put("value", e.getValue().toPlainString());
            value.put("percent", total.signum() == 0 ? "0%" : e.getValue().multiply(java.math.BigDecimal.valueOf(100))
                    .divide(total, 0, java.math.RoundingMode.HALF_UP).toPlainString() + "%");
            value.put("color", chartColors[i++ % chartColors.length]);
            content.add(value);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("total", total.toPlainString());
        bean.put("date", java.time.LocalDate.parse(onDay == null ? java.time.LocalDate.now().toString() : onDay)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        bean.put("content", content);
        return bean;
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

    /** A user as the viewer sees it (UserBean): reliability, counts and the viewer's relation to the user. */
    static JSONObject profile(JSONObject user, JSONObject viewer) {
        JSONObject p = new JSONObject(true);
        String uid = user.getString("uid");
        for (String key : new String[]{"uid", "nickname", "sex", "selfie", "yunchat_id", "user_type", "tags", "signature"}) {
            if (user.containsKey(key)) {
                p.put(key, user.get(key));
            }
        }
        p.put("reliable_value", TerritoryManagePaths.reliability(user));
        p.put("fans_number", fansOf(uid).size());
        p.put("follow_number", set(follows, uid).size());
        p.put("fans_number_display", String.valueOf(p.get("fans_number")));
        p.put("follow_number_display", String.valueOf(p.get("follow_number")));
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
