/*
 * Stores an image tag string with index, pid and tpiid ints through plain accessors, with the
 * fields declared after the methods. The class is Serializable, so it can be written as part of a
 * ProductBean.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ProductImageBean implements Serializable {
    private String imageTag;

    public String getImageTag() {
        return imageTag;
    }

    public int getIndex() {
        return index;
    }

    public int getPid() {
        return pid;
    }

    public int getTpiid() {
        return tpiid;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setTpiid(int tpiid) {
        this.tpiid = tpiid;
    }

    private int index;
    private int pid;
    private int tpiid;



}
