/*
 * Has the same layout as the hot-keyword bean: a keyword, its search_count and an isEdit flag,
 * Serializable under a fixed serialVersionUID.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class SearchTagBean implements Serializable {
    private static final long serialVersionUID = -676042382693846000L;
    private String keyword;
    /**
     * An int count that reads 0 when absent, the same as a real count of zero.
     */
    private int search_count;
    private boolean isEdit = false;

    public String getKeyword() {
        return keyword;
    }

    public int getSearch_count() {
        return search_count;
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

    public void setSearch_count(int search_count) {
        this.search_count = search_count;
    }
}
