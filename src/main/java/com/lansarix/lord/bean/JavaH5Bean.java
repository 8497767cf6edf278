/*
 * Serializable wrapper of a single string, null until setStr is called.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class JavaH5Bean implements Serializable {

    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

}
