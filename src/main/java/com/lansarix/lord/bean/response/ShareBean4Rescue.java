/*
 * Serializable share payload of four strings (link, image URL, title and description) with plain
 * getters and setters and no defaults, so any field may be null.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ShareBean4Rescue implements Serializable {

    private String link;
    private String imgUrl;
    private String title;
    private String desc;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
