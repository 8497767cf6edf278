/*
 * Wraps one uid string, which reads null until setUid is called.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ForwardBean implements Serializable {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
