/*
 * Serializable text bean that carries a title plus a single content string and a list of content
 * strings. Both content forms are kept independently, and either may be null.
 */
package com.lansarix.common.beans.common;

import java.io.Serializable;
import java.util.List;

public class DynamicTxtBean implements Serializable {
    private static final long serialVersionUID = 767706194940186674L;

    private String content;
    private List<String> contents;
    private String title;

    public String getContent() {
        return content;
    }

    public List<String> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
