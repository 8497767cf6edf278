// Part of the API server stand-in (see StubServer): the paths of the radar menu, the service hall and scanning a code.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class ServicePaths {
    /** The radar entrances the server offers (RadarListBean: name, type, url); a url without a scheme is under the H5 address. */
    public static final JSONArray radar = new JSONArray();

    private static JSONObject entry(String name, int type, String url) {
        JSONObject e = new JSONObject(true);
        e.put("name", name);
        e.put("type", type);
        e.put("url", url);
        return e;
    }

    static void register() {
        if (radar.isEmpty()) {
            radar.add(entry("社区", 1, null));
            radar.add(entry("雷达", 2, "radar/index.html"));
            radar.add(entry("服务大厅", 4, null));
            radar.add(entry("热门达人", 5, null));
        }
        StubServer.page("radar/index.html", "雷达", "附近的服务与达人。");
        StubServer.on("lingzhu/radar/listEntrance", r -> {
            if (r.user() == null) return StubServer.Reply.fail(401, "登录已失效，请重新登录");
            JSONArray out = new JSONArray();
            for (Object o : radar) {
                JSONObject e = (JSONObject) ((JSONObject) o).clone();
                String url = e.getString("url");
                if (url != null && !url.contains("://")) e.put("url", StubServer.h5Url() + url);
                out.add(e);
            }
            return StubServer.Reply.ok(out);
        });
    }
}
