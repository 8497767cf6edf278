/*
 * Serializable notice holding an int status and a title string; status reads 0 until set, and its
 * values are not defined here.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class SystemNoticeBean implements Serializable {

    private int status;
    private String title;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
