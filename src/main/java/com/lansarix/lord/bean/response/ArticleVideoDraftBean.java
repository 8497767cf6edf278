/*
 * Plain holder for a draft's text content, its long draftsId and an int type, each with a getter
 * and a setter that assign without any checks.
 */
package com.lansarix.lord.bean.response;

public class ArticleVideoDraftBean {

    private String content;
    private long draftsId;
    private int type;

    public String getContent() {
        return content;
    }

    public long getDraftsId() {
        return draftsId;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDraftsId(long draftsId) {
        this.draftsId = draftsId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
