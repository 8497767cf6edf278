// Part of the API server stand-in (see StubServer): the upload paths of HttpService. Each keeps
// the file and answers with the URL the server serves it back at (statusUpload: a MediaInfo).
package server;

import com.alibaba.fastjson.JSONObject;

public class UploadPaths {

    static void register() {
        String[] plain = {"file/upload", "lingzhu/user/update/image/selfie", "lingzhu/user/update/image/selfieV2",
                "lingzhu/user/update/selfie", "lingzhu/user/update/selfieV2", "lingzhu/feed/uploadImage"};
        for (String path : plain) {
            StubServer.on(path, r -> {
                StubServer.Part file = r.files.get("file");
                return file == null ? StubServer.Reply.fail(400, "没有文件") : StubServer.Reply.ok(StubServer.keep(file));
            });
        }
        StubServer.Handler media = r -> {
            StubServer.Part file = r.files.get("file");
            if (file == null) {
                return StubServer.Reply.fail(400, "没有文件");
            }
            JSONObject info = new JSONObject(true);
            info.put("fileId", StubServer.users.nextId());
            info.put("url", StubServer.keep(file));
            info.put("mediaType", r.integer("fileType", 2));
            info.put("isWrongful", 0);
            return StubServer.Reply.ok(info);
        };
        StubServer.on("oss/file/upload/statusUpload", media);
        StubServer.on("oss/file/upload/statusUploadV2", media);
    }
}
