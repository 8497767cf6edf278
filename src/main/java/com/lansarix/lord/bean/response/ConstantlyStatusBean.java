/*
 * Stores two strings, selfie and text, with plain getters and setters and no checks; both start
 * null.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ConstantlyStatusBean implements Serializable {

    private String selfie;
    private String text;

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
