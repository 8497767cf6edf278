/*
 * Holds an int status with a title and subtitle for an advertisement.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ConnectAdvertisementResponse implements Serializable {

    /**
     * The accessors keep the underscored name, as in getService_advertisement_status, so renaming
     * the field means renaming them and their callers too; an unset status reads 0.
     */
    private int service_advertisement_status;
    private String title;
    private String subtitle;

    public int getService_advertisement_status() {
        return service_advertisement_status;
    }

    public void setService_advertisement_status(int service_advertisement_status) {
        this.service_advertisement_status = service_advertisement_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

}
