/*
 * Serializable bundle of share data for a member invite: title, description, image and url fields,
 * a camelCase shareTitle/shareContent pair, a snake_case share_ set, an int inActivity, and
 * logurl, extensionUrl and owner strings. It has only plain getters and setters, and no field
 * falls back to another.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ShareBean4InviteMember implements Serializable {

    private String title;
    private String desc;
    private String image;
    private String url;
    /**
     * shareTitle and shareContent are separate fields from share_title and share_desc, so setting
     * one spelling leaves the other null.
     */
    private String shareTitle;
    private String shareContent;
    /**
     * The share_ fields sit beside title, desc, image and url with the same kinds of values but
     * are stored independently, so a reader must choose which set to use.
     */
    private String share_title;
    private String share_desc;
    private String share_image;
    private String share_url;
    /**
     * Primitive int that reads 0 when never set; what each value means is not decided in this
     * class.
     */
    private int inActivity;
    private String logurl;
    private String extensionUrl;
    private String owner;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getInActivity() {
        return inActivity;
    }

    public void setInActivity(int inActivity) {
        this.inActivity = inActivity;
    }

    public String getLogurl() {
        return logurl;
    }

    public void setLogurl(String logurl) {
        this.logurl = logurl;
    }

    public String getExtensionUrl() {
        return extensionUrl;
    }

    public void setExtensionUrl(String extensionUrl) {
        this.extensionUrl = extensionUrl;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

}
