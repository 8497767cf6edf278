/*
 * Serializable wrapper of a single long sid, which is 0 until set.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class TerritoryCurrentPoiBean implements Serializable {

    private long sid;

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

}
