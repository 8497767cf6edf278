/*
 * Serializable payload of BlackHairAttachment: notice text, post id, hair_url and an int
 * handle_type. fastjson binds it through its getters and setters.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 拉黑头发自定义消息内容
 */

public class BlackHairBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
     * to the fields.
     */
    private static final long serialVersionUID = 1117940299176408022L;
    /**
     * 消息提示内容
     */
    private String content;
    /**
     * 帖子id
     */
    private int share_id;
    private String hair_url;
    private int handle_type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShare_id() {
        return share_id;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }

    public String getHair_url() {
        return hair_url;
    }

    public void setHair_url(String hair_url) {
        this.hair_url = hair_url;
    }

    public int getHandle_type() {
        return handle_type;
    }

    public void setHandle_type(int handle_type) {
        this.handle_type = handle_type;
    }
}
