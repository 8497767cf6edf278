/*
 * Tag text with a selected flag; the flag is separate from the content and starts as false.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class TagBean implements Serializable {

    private String content;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
