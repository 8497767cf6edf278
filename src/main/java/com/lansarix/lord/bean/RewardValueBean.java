/*
 * Holds two lists of strings, diamondsArray and fudouArray, with plain accessors; both stay null
 * until set.
 */
package com.lansarix.lord.bean;

import java.util.List;

public class RewardValueBean {
    private List<String> diamondsArray;

    public List<String> getDiamondsArray() {
        return diamondsArray;
    }

    public List<String> getFudouArray() {
        return fudouArray;
    }

    public void setDiamondsArray(List<String> diamondsArray) {
        this.diamondsArray = diamondsArray;
    }

    public void setFudouArray(List<String> fudouArray) {
        this.fudouArray = fudouArray;
    }

    /**
     * Declared after its accessors; field order in Java does not affect them.
     */
    private List<String> fudouArray;
}
