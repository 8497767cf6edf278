/*
 * Pairs a title with an int range. There is no no-argument constructor, so every instance is
 * created with both values.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ServiceRangeBean implements Serializable {
    private static final long serialVersionUID = -3503647583625669471L;


    /**
     * Takes title first and range second. Because the types differ, swapped arguments fail to
     * compile rather than being stored silently.
     */
    public ServiceRangeBean(String title, int range) {
        this.range = range;
        this.title = title;
    }

    private int range;

    /**
     * 标题
     */
    private String title;

    public int getRange() {
        return range;
    }

    public String getTitle() {
        return title;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
