/*
 * Pairs a feed id with a source type as a small serializable value.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class FsFeedReadBean implements Serializable {

    private static final long serialVersionUID = -7365342696624924649L;

    private Long id;
    private Integer sourceType;


    /**
     * This is the only constructor, so the class has no no-argument form. Both arguments are boxed
     * and may be null, and unboxing a null into a primitive throws NullPointerException.
     */
    public FsFeedReadBean(Long id, Integer sourceType) {
        this.id = id;
        this.sourceType = sourceType;
    }

    public Long getId() {
        return id;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
