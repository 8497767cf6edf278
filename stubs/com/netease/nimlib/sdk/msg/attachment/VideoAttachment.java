// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class VideoAttachment extends FileAttachment {
    private int width;
    private int height;
    private long duration;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getThumbUrl() {
        // The SDK serves a video's first frame from the video URL with a "vframe" query.
        return url == null || url.isEmpty() ? null : url + "?vframe";
    }

    @Override
    protected void put(JSONObject o) {
        o.put("w", width);
        o.put("h", height);
        o.put("dur", duration);
    }
}
