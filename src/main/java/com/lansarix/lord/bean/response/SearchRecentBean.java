/*
 * Pairs one keyword with its record_id and a local isEdit flag. It has the same shape as the
 * hot-keyword bean but holds a record_id instead of a count.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class SearchRecentBean implements Serializable {
    private static final long serialVersionUID = -676042382693846000L;
    private String keyword;
    private int record_id;
    /**
     * Starts false. It is not transient, so it is written out with the keyword when the bean is
     * serialized, and accessor-based tools name the property "edit".
     */
    private boolean isEdit = false;

    public String getKeyword() {
        return keyword;
    }

    public int getRecord_id() {
        return record_id;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }
}
