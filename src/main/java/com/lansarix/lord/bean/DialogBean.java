/*
 * Holds the four texts of a confirm dialog: the title, the body, and the labels of the cancel and
 * confirm buttons. Unlike the other beans here, it is not Serializable.
 */
package com.lansarix.lord.bean;

public class DialogBean {
    private String title;
    private String content;
    private String cancelTxt;
    private String confirmTxt;


    /**
     * This is the only constructor, so every instance is built with all four texts passed in; any
     * of them may still be null, because nothing checks them.
     */
    public DialogBean(String title, String content, String cancelTxt, String confirmTxt) {
        this.title = title;
        this.content = content;
        this.cancelTxt = cancelTxt;
        this.confirmTxt = confirmTxt;
    }


    public String getCancelTxt() {
        return cancelTxt;
    }

    public String getConfirmTxt() {
        return confirmTxt;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
    }

    public void setConfirmTxt(String confirmTxt) {
        this.confirmTxt = confirmTxt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
