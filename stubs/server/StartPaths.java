// Part of the API server stand-in (see StubServer): the paths of the start flow (splash ad,
// Android system config, cached-user auto-login, user brief) and the privacy page.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class StartPaths {
    /** Splash ads the server holds (SystemAdBean: id, imgUrl, webUrl, type, paramStr); none until added. */
    public static final JSONArray ads = new JSONArray();
    /** The Android system config (UserInfo2) the server holds. */
    public static final JSONObject androidConfig = new JSONObject();

    static void register() {
        StubServer.on("lingzhu/system/ListAdvertises", r -> StubServer.Reply.ok(ads));
        StubServer.on("lingzhu/system/getAndroidSystemConfig", r -> StubServer.Reply.ok(androidConfig));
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
            return StubServer.Reply.ok(brief);
        });
        StubServer.page("privacy/index.html", "隐私政策", "我们仅在提供服务所必需的范围内收集和使用您的个人信息。");
    }
}
