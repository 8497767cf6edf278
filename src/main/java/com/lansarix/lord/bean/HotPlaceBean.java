/*
 * Holds a place name and three string fields named as URLs. No no-argument constructor is
 * declared, so instances are built only through the four-argument constructor. Setters can replace
 * each field afterwards.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class HotPlaceBean implements Serializable {

    private static final long serialVersionUID = -8081737643175471336L;

    private String placeName;
    private String url1;
    private String url2;
    private String urlPlace;


    /**
     * Stores the arguments as given, without checks, so any of them may be null.
     */
    public HotPlaceBean(String placeName, String url1, String url2, String urlPlace) {
        this.placeName = placeName;
        this.url1 = url1;
        this.url2 = url2;
        this.urlPlace = urlPlace;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrlPlace() {
        return urlPlace;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setUrlPlace(String urlPlace) {
        this.urlPlace = urlPlace;
    }
}
