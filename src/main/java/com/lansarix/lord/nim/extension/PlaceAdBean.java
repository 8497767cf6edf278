/*
 * Holds one ad placement as fastjson binds it: a service id, a tile position, a price, texts and a
 * picture path, each under a JSON key equal to its property name.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

public class PlaceAdBean implements Serializable {
    /**
     * While this value stays the same, Java serialization still accepts earlier copies after
     * compatible field changes.
     */
    private static final long serialVersionUID = -836330385526787119L;

    /**
     * service_id : 898
     * tilex : 25
     * advertisement_price : 12.00
     * tiley : 27
     * title : Arcade Mixer
     * sub_title : mixer
     * picture : ofshop/goods/images/dj.jpg
     */

    private long service_id;
    /**
     * tilex and tiley are ints, so a missing key leaves 0, the same value as a real zero
     * coordinate.
     */
    private int tilex;
    /**
     * The price is held as decimal text such as 12.00 and is never parsed, so no rounding happens
     * here.
     */
    private String advertisement_price;
    private int tiley;
    private String title;
    /**
     * address is not in the sample payload. When its key is absent it stays null.
     */
    private String address;
    private String sub_title;
    /**
     * A relative path, as in the sample. No host is added in this class.
     */
    private String picture;

    public String getAddress() {
        return address;
    }

    public String getAdvertisement_price() {
        return advertisement_price;
    }

    public String getPicture() {
        return picture;
    }

    public long getService_id() {
        return service_id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvertisement_price(String advertisement_price) {
        this.advertisement_price = advertisement_price;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setService_id(long service_id) {
        this.service_id = service_id;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
