/*
 * Serializable payload of the cancel-demand message, made of six string fields. fastjson fills it
 * by matching the keys inside business_data to these property names, for example "web_url" to
 * setWeb_url.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 领地取消需求自定义消息内容
 */

public class CancelDemandBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across field-compatible
     * changes.
     */
    private static final long serialVersionUID = -61842723945333379L;
    private String content;
    /**
     * Kept as raw text, so any date parsing or formatting is up to the reader.
     */
    private String create_time;
    private String title;
    private String web_url;
    private String content_id;
    private String content_title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_title() {
        return content_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

}
