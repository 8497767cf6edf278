/*
 * Holds the four text values that describe something to share: a description, an image, a title
 * and a link. It is a plain mutable holder. Every field starts null unless the four-argument
 * constructor or a setter fills it, and no method checks or changes what is stored.
 */
package com.lansarix.common.beans;

public class ShareInfoBean {
    private String share_desc;
    private String share_image;
    private String share_title;

    private String share_url;

    public ShareInfoBean() {
    }

    /**
     * The parameter order is description, image, title, url. All four are Strings, so the compiler
     * cannot catch a swapped pair.
     */
    public ShareInfoBean(String share_desc, String share_image, String share_title, String share_url) {
        this.share_desc = share_desc;
        this.share_image = share_image;
        this.share_title = share_title;
        this.share_url = share_url;
    }


    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
