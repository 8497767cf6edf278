/*
 * Carries one shared status as serializable data: the sharer's id, nickname and selfie, content
 * text and title, a content id, an int store id and a list of image entries, each with a url and a
 * type string. The accessors only read and write fields and set no defaults, so unset strings and
 * the list stay null and store_id stays 0.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分享的状态数据
 */
public class StateShareBean implements Serializable {

    /**
     * Explicit stream id for the outer class. The nested ImgsBean has none, so its id is computed
     * from its structure and shifts if its fields change.
     */
    private static final long serialVersionUID = -5863980183173321309L;
    private String selfie;
    private String person_id;
    private String content;
    private String text;
    private String person_nickname;
    private String content_title;
    private String content_id;
    /**
     * store_id is the only numeric field; it reads 0 when never set.
     */
    private int store_id;
    /**
     * Stored by reference as given and null until set, so callers must check it before iterating.
     */
    private List<ImgsBean> imgs;

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPerson_nickname() {
        return person_nickname;
    }

    public void setPerson_nickname(String person_nickname) {
        this.person_nickname = person_nickname;
    }

    public String getContent_title() {
        return content_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public static class ImgsBean implements Serializable{

        private String url;
        /**
         * type is kept as free text; nothing here restricts its values.
         */
        private String type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
