/*
 * Carries one share setup: title, description, image, the share and display urls, an int share_on
 * switch, and create and update times kept as strings. Values pass through unchanged, and nothing
 * here interprets share_on or relates the two urls.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

/**
 * 获取分享的bean类
 */

public class ShareInfoResponse implements Serializable {
    private static final long serialVersionUID = -8297159163327863719L;
    /**
     * create_time and update_time are text. Plain string comparison follows time order only when
     * their format is fixed-width, so callers otherwise need to parse them.
     */
    private String create_time;
    /**
     * Independent of share_url. Setting one leaves the other unchanged.
     */
    private String display_url;
    private String share_desc;
    private String share_image;
    /**
     * An int, not a boolean. It reads 0 when absent, so a missing field looks the same as an
     * explicit 0.
     */
    private int share_on;
    private String share_title;
    private String share_url;
    private String update_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_image() {
        return share_image;
    }

    public int getShare_on() {
        return share_on;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_on(int share_on) {
        this.share_on = share_on;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
