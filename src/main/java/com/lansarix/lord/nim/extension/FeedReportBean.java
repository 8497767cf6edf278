/*
 * Serializable bean for a reported feed item: its id as a long, its type, the highlighted text and
 * an image URL. The snake_case setters make fastjson look for keys such as feed_id.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 帖子举报
 */
public class FeedReportBean implements Serializable {

    private static final long serialVersionUID = 5410212435411340881L;

    /**
     * A long, unlike the String feed ids in the comment beans; it is 0 when the key is absent.
     */
    private long feed_id;
    private int feed_type;
    private String highlight_content; // 高亮内容
    private String img_url;

    public long getFeed_id() {
        return feed_id;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public String getHighlight_content() {
        return highlight_content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setFeed_id(long feed_id) {
        this.feed_id = feed_id;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    public void setHighlight_content(String highlight_content) {
        this.highlight_content = highlight_content;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Static access to the serialVersionUID constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
