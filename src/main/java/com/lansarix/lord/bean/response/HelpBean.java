/*
 * Serializable pair of a category string and a detail URL string with plain accessors; neither
 * field is checked, so either may be null until set.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class HelpBean implements Serializable {

    private String category;
    private String detail_url;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

}
