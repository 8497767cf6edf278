/*
 * Serializable holder of five plain fields: index, length, tid, linkifyType as ints and uid as a
 * string. It has getters and setters and no logic, and fastjson can bind it by these property
 * names.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 领地评论内部链接名字的名片字段bean
 */

public class BusinessBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms compatible as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -6648367400002805184L;

    private int index;
    private int length;
    private int tid;
    private String uid;
    private int linkifyType;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getLinkifyType() {
        return linkifyType;
    }

    public void setLinkifyType(int linkifyType) {
        this.linkifyType = linkifyType;
    }
}
