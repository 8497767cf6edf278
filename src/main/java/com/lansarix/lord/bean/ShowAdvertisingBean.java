/*
 * Holds one serializable boolean flag, ifShow, which stays false until setIfShow is called.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ShowAdvertisingBean implements Serializable {

    /**
     * ifShow : true
     */

    private boolean ifShow;

    public boolean isIfShow() {
        return ifShow;
    }

    public void setIfShow(boolean ifShow) {
        this.ifShow = ifShow;
    }


}
