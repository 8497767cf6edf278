/*
 * Holds one entry of a function list: an int image value, a text label, a dot flag, an int
 * function type and a hot flag. Values come in through the full constructor or the setters and go
 * out through the getters.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class FunctionItemBean implements Serializable {

    private static final long serialVersionUID = 5594201375553967002L;

    private int img;
    private String content;
    private boolean showDot;
    private int functionType;
    private boolean hot;

    /**
     * Leaves every field at its Java default: img and functionType 0, both flags false, and
     * content null.
     */
    public FunctionItemBean() {
    }

    public String getContent() {
        return content;
    }

    public int getFunctionType() {
        return functionType;
    }

    public int getImg() {
        return img;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    /**
     * Assigns all five fields in one call and checks none of them.
     */
    public FunctionItemBean(int img, String content, boolean showDot, int functionType, boolean hot) {
        this.img = img;
        this.content = content;
        this.showDot = showDot;
        this.functionType = functionType;
        this.hot = hot;
    }
}
