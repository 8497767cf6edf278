/*
 * Serializable wrapper of a single int code, which is 0 until set.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class CheckResidentBean implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
