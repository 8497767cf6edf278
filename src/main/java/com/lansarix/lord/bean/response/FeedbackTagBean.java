/*
 * Wraps a single tag string.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class FeedbackTagBean implements Serializable {

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Declaring the one-argument constructor removes Java's implicit default, so this one keeps
     * new FeedbackTagBean() available.
     */
    public FeedbackTagBean() {
    }

    public FeedbackTagBean(String tag) {
        this.tag = tag;
    }

}
