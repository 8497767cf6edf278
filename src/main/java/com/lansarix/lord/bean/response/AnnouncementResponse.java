/*
 * Serializable holder of one announcement: id, button text and type, content, creation time,
 * signer, title and url. Each has a plain getter and setter with no checks.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class AnnouncementResponse implements Serializable {

    private static final long serialVersionUID = 2025657831220868420L;
    /**
     * aid is the only int field and reads 0 when unset, so 0 cannot be told apart from a missing
     * id.
     */
    private int aid;
    private String button;
    /**
     * button_type is kept as a String, so callers compare text rather than numbers when choosing a
     * button behaviour.
     */
    private String button_type;
    private String content;
    /**
     * create_time stays a raw String, so any date formatting or sorting is left to the caller.
     */
    private String create_time;
    private String signer;
    private String title;
    private String url;

    public int getAid() {
        return this.aid;
    }

    public String getButton() {
        return this.button;
    }

    public String getButton_type() {
        return this.button_type;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getSigner() {
        return this.signer;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setButton_type(String button_type) {
        this.button_type = button_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
