// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String url;
    protected String displayName;
    protected String extension;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathForSave() {
        return path;
    }

    /**
     * Gives the attachment's own file path in this stub, unlike the SDK, which points to a
     * separate thumbnail file.
     */
    public String getThumbPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    protected void put(JSONObject o) {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        if (!send) o.put("path", path);
        o.put("size", size);
        o.put("url", url != null ? url : (path != null ? "file://" + path : null));
        o.put("name", displayName);
        o.put("ext", extension);
        put(o);
        return o.toJSONString();
    }
}
