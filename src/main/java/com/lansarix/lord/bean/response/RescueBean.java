/*
 * Serializable record of an a_id, a uid, a name, a head_img value and a category, all strings,
 * with plain getters and setters.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class RescueBean implements Serializable {

    /**
     * All five fields are strings with no validation, so each may be null or empty as received.
     */
    private String a_id;
    private String uid;
    private String name;
    private String head_img;
    private String category;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

}
