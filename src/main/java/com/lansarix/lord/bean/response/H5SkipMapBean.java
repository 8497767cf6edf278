/*
 * Holds a map target, lat/lng with a float zoom, together with share title, description, image and
 * url strings.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class H5SkipMapBean implements Serializable {

    private double lat;
    private double lng;
    /**
     * A float, unlike the double coordinates. An unset zoom reads 0.0f, and no default is applied
     * here, so readers get 0.0f as a real value.
     */
    private float zoom;
    /**
     * The accessors keep the underscored names, so getShare_title and the like must be renamed
     * together with their fields.
     */
    private String share_title;
    private String share_desc;
    private String share_image;
    private String share_url;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

}
