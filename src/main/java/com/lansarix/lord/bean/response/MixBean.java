/*
 * Serializable wrapper pairing an int type tag with an untyped payload; nothing here ties the tag
 * to the payload's class, so readers cast data themselves.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class MixBean implements Serializable {
    private static final long serialVersionUID = -749382073296081503L;
    private int mixType;
    /**
     * Declared as Object, so Java serialization of the wrapper fails if the payload is not itself
     * serializable.
     */
    private Object data;

    public MixBean() {
    }

    public Object getData() {
        return data;
    }

    public int getMixType() {
        return mixType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMixType(int mixType) {
        this.mixType = mixType;
    }

    @Override
    public String toString() {
        return "MixBean{" +
                "mixType=" + mixType +
                ", data=" + data +
                '}';
    }

    public MixBean(int mixType, Object data) {


        this.mixType = mixType;
        this.data = data;
    }
}
