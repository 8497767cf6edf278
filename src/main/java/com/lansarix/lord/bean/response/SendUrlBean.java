/*
 * A Serializable holder for the four strings described by its field comments. It applies no rules
 * to them, and each stays null until its setter is called. The fixed serialVersionUID keeps
 * serialized copies readable after compatible changes such as an added field.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class SendUrlBean implements Serializable {
    private static final long serialVersionUID = 4476232883656846655L;

    /**
     * 活动H5地址
     */
    private String h5Url;

    /**
     * 海报地址
     */
    private String posterUrl;

    /**
     * 活动说明
     */
    private String remark;

    /**
     * 活动标题
     */
    private String title;

    public String getH5Url() {
        return h5Url;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
