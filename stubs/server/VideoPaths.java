// Part of the API server stand-in (see StubServer): the paths of recording, publishing and watching videos.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VideoPaths {
    /** Territory videos, newest first: territoryId, uid, statusInfoId, videoUrl, videoCoverUrl, videoDescribe, nickname. */
    public static final List<JSONObject> videos = new ArrayList<>();

    static void register() {
        videos.clear();
        StubServer.on("mapVideo/getTerritoryVideoList", r -> page(r, "territoryId"));
        StubServer.on("mapVideo/getUserVideoList", r -> page(r, "uid"));
    }

    /** One page (1-based "page", "pageSize") of the videos whose key matches the request's, with their total. */
    private static synchronized StubServer.Reply page(StubServer.Request r, String key) {
        String want = r.string(key);
        List<JSONObject> all = StatusPaths.list(videos, v -> want != null && want.equals(v.getString(key)));
        int size = r.integer("pageSize", 20), from = (Math.max(r.integer("page", 1), 1) - 1) * size;
        JSONObject out = new JSONObject(true);
        out.put("sumVideoNum", all.size());
        out.put(key, want);
        out.put("list", new JSONArray(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())))));
        return StubServer.Reply.ok(out);
    }
}
