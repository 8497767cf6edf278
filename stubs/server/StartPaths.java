// Part of the API server stand-in (see StubServer): the paths of the start flow (splash ad,
// Android system config, cached-user auto-login, user brief), the guide texts and share cards that
// BasePresenter asks for on every screen, and the privacy page.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StartPaths {
    /** Splash ads the server holds (SystemAdBean: id, imgUrl, webUrl, type, paramStr); none until added. */
    public static final JSONArray ads = new JSONArray();
    /** The Android system config (UserInfo2) the server holds. */
    public static final JSONObject androidConfig = new JSONObject();
    /**
     * The guide texts the server holds per code, as the management side sets them: a DynamicTxtBean
     * (title, content, contents) or a list of them, kept as the JSON text the app parses.
     */
    public static final Map<String, String> guides = new ConcurrentHashMap<>();

    static void register() {
        StubServer.on("lingzhu/system/ListAdvertises", r -> StubServer.Reply.ok(ads));
        StubServer.on("lingzhu/system/getAndroidSystemConfig", r -> {
            JSONObject config = (JSONObject) androidConfig.clone();
            String radarUrl = config.getString("radarUrl");
            if (radarUrl != null && !radarUrl.contains("://")) config.put("radarUrl", StubServer.h5Url() + radarUrl);
            return StubServer.Reply.ok(config);
        });
        StubServer.on("lingzhu/user/autoLogin", r -> {
            JSONObject user = r.user();
            return user == null ? StubServer.Reply.fail(401, "登录已失效，请重新登录") : StubServer.Reply.ok(user);
        });
        StubServer.on("lingzhu/user/v2/get/brief", r -> {
            JSONObject user = r.user();
            if (user == null) {
                return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            }
            // The follow counts as ProfilePaths holds them, with the texts my page shows.
            JSONObject brief = new JSONObject(true);
            brief.putAll(user);
            brief.put("follow_number", ProfilePaths.set(ProfilePaths.follows, user.getString("uid")).size());
            brief.put("fans_number", ProfilePaths.fansOf(user.getString("uid")).size());
            brief.put("follow_number_display", String.valueOf(brief.get("follow_number")));
            brief.put("fans_number_display", String.valueOf(brief.get("fans_number")));
            // The Alipay account as UserBean reads it (the object "alipay"), and the cash balance as "coin", which the wallet shows.
            if (user.getString("alipay_account") != null) {
                brief.put("alipay", new JSONObject(true).fluentPut("alipay_account", user.getString("alipay_account"))
                        .fluentPut("alipay_name", user.getString("alipay_name")));
            }
            brief.put("coin", user.getBigDecimal("cash") == null ? 0 : user.getBigDecimal("cash").longValue());
            return StubServer.Reply.ok(brief);
        });
        androidConfig.clear();
        // The page that the Radar word opens (ServicePaths serves it); a url without a scheme is under the H5 address.
        androidConfig.put("radarUrl", "radar/index.html");
        guides.clear();
        guide("lztj12", "[{\"content\":\"邀请好友注册，一起认领身边的领地\"},{\"content\":\"好友注册时填写你的邀请码，就会出现在你的邀请列表里\"}]");
        guide("lztj02", "[{\"content\":\"钻石余额\"},{\"content\":\"颗\"}]");
        guide("lztj03", "[{\"title\":\"认领领地\",\"content\":\"在地图上选择空闲的领地认领\"},{\"title\":\"经营领地\",\"content\":\"发布故事、经验，吸引居民\"}]");
        guide("lztj04", "{\"content\":\"领地券可用于认领领地\"}");
        guide("lztj06", "{\"title\":\"分红说明\",\"content\":\"社区基金按设置的比例分给成员\"}");
        guide("lztj09", "{\"content\":\"选择标签，让附近的人更了解你\"}");
        guide("lztj11", "{\"content\":\"提现申请审核通过后到账\"}");
        guide("withdraw_restriction_explanation", "{\"title\":\"提现说明\",\"content\":\"每次提现100至10000，上一笔审核完成后才能再次提现\"}");
        guide("complete_add_nickname_rule", "{\"content\":\"昵称不能含有敏感词\"}");
        guide("complete_edit_nickname_rule", "{\"content\":\"昵称不能含有敏感词\"}");
        guide("complete_user_info_nickname_reward", "{\"content\":\"100\"}");
        guide("complete_user_info_tag_reward", "{\"content\":\"100\"}");
        guide("complete_user_info_tag_reward_01", "{\"content\":\"200\"}");
        guide("complete_user_info_tag_reward_02", "{\"content\":\"300\"}");
        guide("recommend_location_and_range_tip", "{\"content\":\"推荐只对所选位置范围内的用户展示\"}");
        guide("gift_default_invitation_tip", "{\"content\":\"送你一份领地礼包，快来领取吧\"}");
        guide("gift_territory_tip", "{\"content\":\"礼包里的领地由你挑选\"}");
        guide("acount_cancel_rights", "{\"title\":\"注销后\",\"content\":\"账号信息、领地和资产将被清除且无法恢复\"}");
        guide("acount_cancel_condition", "{\"title\":\"注销条件\",\"content\":\"请先处理完未完成的订单\"}");
        guide("community_service_details", "{\"title\":\"社区服务\",\"content\":\"社区成员可使用社区提供的服务\"}");
        guide("kyc_video_vertify", "{\"title\":\"视频认证\",\"content\":\"按提示完成人脸认证\"}");
        StubServer.on("management/getGuideInfoByCode", r -> StubServer.Reply.ok(guides.get(String.valueOf(r.string("code")))));
        StubServer.on("share/v2/getShareInfo", StartPaths::shareInfo);
        StubServer.page("share/index.html", "分享", "打开应用查看分享的内容。");
        StubServer.page("privacy/index.html", "隐私政策", "我们仅在提供服务所必需的范围内收集和使用您的个人信息。");
    }

    /** Holds a guide text; the JSON is checked as the app will parse it. */
    public static void guide(String code, String json) {
        guides.put(code, JSON.parse(json).toString());
    }

    /**
     * The share card (ShareInfoBean, as a JSON text) of what the server holds under the id: type 1 a
     * status, 4 an experience, 5 a discussion, 6 a story; the link opens the share page with both.
     */
    static StubServer.Reply shareInfo(StubServer.Request r) {
        String id = r.string("id");
        int type = r.integer("type", 0);
        JSONObject item = null;
        String text = null;
        JSONObject author = null;
        if (type == 1 && (item = StatusPaths.status(id)) != null) {
            JSONObject content = item.get("statusFeedContent") instanceof JSONObject ? item.getJSONObject("statusFeedContent") : null;
            text = content == null ? null : content.getString("text");
            author = StubServer.users.byUid(item.getString("uid"));
        } else if (type == 4 || type == 5 || type == 6) {
            item = TerritoryPaths.byId(type == 4 ? TerritoryPaths.experiences : type == 5 ? TerritoryPaths.discussions : TerritoryPaths.stories, id);
            text = item == null ? null : item.getString("text");
            author = item == null ? null : item.getJSONObject("user_info");
        }
        if (item == null) {
            return StubServer.Reply.fail(404, "分享的内容不存在");
        }
        String name = author == null || author.getString("nickname") == null ? "" : author.getString("nickname");
        JSONObject share = new JSONObject(true);
        share.put("share_title", item.getString("title") != null && !item.getString("title").isEmpty() ? item.getString("title")
                : name + (type == 1 ? "的动态" : type == 6 ? "的故事" : type == 4 ? "的经验" : "的讨论"));
        share.put("share_desc", text == null ? "" : text);
        share.put("share_image", author == null || author.getString("selfie") == null ? "" : author.getString("selfie"));
        share.put("share_url", StubServer.h5Url() + "share/index.html?type=" + type + "&id=" + id + "&destType=" + r.integer("destType", 0));
        return StubServer.Reply.ok(share.toJSONString());
    }
}
