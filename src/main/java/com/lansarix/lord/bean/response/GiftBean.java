/*
 * Holds an int type with a url, title and subtitle for a gift.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class GiftBean implements Serializable {

    /**
     * A plain int code with no constants defined here, so its meanings live with the code that
     * reads it; unset, it reads 0.
     */
    private int type;
    private String url;
    private String title;
    private String subtitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

}
