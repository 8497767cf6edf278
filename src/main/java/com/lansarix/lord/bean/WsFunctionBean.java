/*
 * Wraps a single int type code; a fresh instance reports 0 until setType is called.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class WsFunctionBean implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
