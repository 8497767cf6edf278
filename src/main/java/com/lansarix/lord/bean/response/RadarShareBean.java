/*
 * Carries share content (way, title, description, URL, image and SMS text) together with canReport
 * and canDelete ints, an owner uid and a content id. Besides plain accessors, toString renders
 * every field.
 */
package com.lansarix.lord.bean.response;

public class RadarShareBean {
    /**
     * Builds one line listing all ten fields in declaration order, with string fields wrapped in
     * single quotes and ints left bare. A fresh instance prints as RadarShareBean{share_way=0,
     * share_title='null', ..., canReport=0, canDelete=0, uid='null', contentId='null'}, because
     * string concatenation turns a null reference into the text null.
     */
    @Override
    public String toString() {
        return "RadarShareBean{" +
                "share_way=" + share_way +
                ", share_title='" + share_title + '\'' +
                ", share_desc='" + share_desc + '\'' +
                ", share_url='" + share_url + '\'' +
                ", share_image='" + share_image + '\'' +
                ", sms_text='" + sms_text + '\'' +
                ", canReport=" + canReport +
                ", canDelete=" + canDelete +
                ", uid='" + uid + '\'' +
                ", contentId='" + contentId + '\'' +
                '}';
    }

    private int    share_way;
    private String share_title;
    private String share_desc;
    private String share_url;
    private String share_image;
    private String sms_text;
    /**
     * Stored as ints, not booleans; the bean itself does not interpret them.
     */
    private int    canReport;
    private int    canDelete;
    private String    uid;
    /**
     * uid and contentId are Strings, so ids are kept exactly as received.
     */
    private String    contentId;

    public int getShare_way() {
        return share_way;
    }


    public String getShare_title() {
        return share_title;
    }


    public String getShare_desc() {
        return share_desc;
    }


    public String getShare_url() {
        return share_url;
    }


    public String getShare_image() {
        return share_image;
    }


    public String getSms_text() {
        return sms_text;
    }


    public int getCanReport() {
        return canReport;
    }

    public int getCanDelete() {
        return canDelete;
    }

    public String getUid() {
        return uid;
    }

    public String getContentId() {
        return contentId;
    }

    public void setCanDelete(int canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanReport(int canReport) {
        this.canReport = canReport;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    public void setShare_way(int share_way) {
        this.share_way = share_way;
    }

    public void setSms_text(String sms_text) {
        this.sms_text = sms_text;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
