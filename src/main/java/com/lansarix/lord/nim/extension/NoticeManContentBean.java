/*
 * Holds the content item that the Report...AdAttachment classes bind from a business_data object,
 * with one property per JSON key. fastjson matches keys to these snake_case property names, so
 * renaming a field or its getter and setter changes which key fills it. No serialVersionUID is
 * declared, so Java computes one from the class shape, and adding or removing a field makes
 * earlier serialized copies unreadable.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 通知管理者处理的消息内容
 */
public class NoticeManContentBean implements Serializable {

    /**
     * content_id : 9
     * content : 我有一张桌子，有需要的联系我
     * create_time : 2018-11-26 18:20:46
     * title : 工业大楼二零一
     * btn_status : 1
     * report_content : 这里存的举报原因，看需要显示不
     * highlight_content: 我能提供桌子
     */

    private String content_id;
    private String content;
    private String img_url;
    private String video_url;
    /**
     * create_time stays as the text the server sent and is never parsed into a date here.
     */
    private String create_time;
    private String title;
    private String web_url;
    /**
     * btn_status is the only int. When a key is absent from the payload, its string field stays
     * null and btn_status stays 0, which cannot be told apart from a sent 0.
     */
    private int btn_status;
    private String report_content;
    private String highlight_content;

    public int getBtn_status() {
        return btn_status;
    }

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHighlight_content() {
        return highlight_content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getReport_content() {
        return report_content;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setBtn_status(int btn_status) {
        this.btn_status = btn_status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHighlight_content(String highlight_content) {
        this.highlight_content = highlight_content;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
