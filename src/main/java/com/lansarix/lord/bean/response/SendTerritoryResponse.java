/*
 * A plain reply holding the strings des, skip_url and title, each null until set. The ticket
 * response repeats these fields but is an unrelated type, so neither class can stand in for the
 * other.
 */
package com.lansarix.lord.bean.response;

public class SendTerritoryResponse {
    private String des;
    private String skip_url;
    private String title;

    public String getDes() {
        return des;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
