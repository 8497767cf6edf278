/*
 * Serializable holder for one highlighted range in a text message: start offset, length, jump type
 * and the text used as the jump target. MsgViewHolderText parses a list of these from a message
 * extension and turns each into a clickable span.
 */
package com.netease.nim.uikit.business.session.bean;

import java.io.Serializable;

public class MsgHightLightBean implements Serializable {
    private int highlightStart;
    /**
     * MsgViewHolderText acts only on 1 (in-app web page) and 2 (external view intent); any other
     * value gives a coloured span that does nothing when clicked.
     */
    private int jumpType;
    private int length;
    private String text;

    public int getHighlightStart() {
        return highlightStart;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getLength() {
        return length;
    }

    public String getText() {
        return text;
    }

    public void setHighlightStart(int highlightStart) {
        this.highlightStart = highlightStart;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setText(String text) {
        this.text = text;
    }
}
