/*
 * Carries a version-check result: the server's app_version string, title and content text, a
 * platform name, an update URL, a creation time, and the int values force and weight. The
 * accessors only read or assign fields.
 */
package com.lansarix.lord.bean.response;

public class CheckVersionBean {

    /**
     * A String, so comparing it with the installed version needs parsing; a plain string
     * comparison ranks "1.10" below "1.9".
     */
    private String app_version;   //服务器端版本号
    private String content;
    private String create_time;
    /**
     * An int flag rather than a boolean; this class does not decide how non-zero values are
     * treated.
     */
    private int force;
    private String platform;
    private String title;
    private String update_url;
    private int weight;

    public String getApp_version() {
        return app_version;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getForce() {
        return force;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public int getWeight() {
        return weight;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
