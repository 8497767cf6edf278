/*
 * Serializable pair of a url string and a content string, each null until set.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class StatusTag implements Serializable {

    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
