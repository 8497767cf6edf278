/*
 * Serializable wrapper around a single content string, exposed through a plain getter and setter.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class PublicInfoBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
