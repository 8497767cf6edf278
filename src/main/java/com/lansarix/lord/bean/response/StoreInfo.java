/*
 * Serializable record of a store name, a skipUrl string and a list of StoreImage entries, with
 * plain getters and setters; the list getter returns the stored list itself.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class StoreInfo implements Serializable {

    private String name;
    private String skipUrl;
    private List<StoreImage> storeImages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public List<StoreImage> getStoreImages() {
        return storeImages;
    }

    public void setStoreImages(List<StoreImage> storeImages) {
        this.storeImages = storeImages;
    }

}
