/*
 * Holds des, skip_url, title, url and uuid as plain strings, each null until set. It shares its
 * first three fields with SendTerritoryResponse without extending it, so code that accepts both
 * must handle each type separately.
 */
package com.lansarix.lord.bean.response;

public class SendTerritoryTicketResponse {
    private String des;
    private String skip_url;
    private String title;
    /**
     * url and skip_url are separate fields with no rule tying them, and either can be set alone.
     */
    private String url;
    private String uuid;

    public String getDes() {
        return des;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
