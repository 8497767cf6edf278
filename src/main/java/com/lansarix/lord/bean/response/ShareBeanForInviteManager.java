/*
 * Stores share_url, the territory fields, uid and username exactly as given. It is Serializable
 * but declares no serialVersionUID, so the JVM computes one from the class's shape. Any change to
 * its fields or methods then makes previously serialized copies fail to load with
 * InvalidClassException.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

/**
 * 获取分享的bean类
 */

public class ShareBeanForInviteManager implements Serializable {
    private String share_url;
    private String  territory_address;
    /**
     * territory_id and territory_number are Strings while uid is an int, so this bean holds ids in
     * both forms.
     */
    private String  territory_id;
    private String  territory_number;
    /**
     * An int, so it can hold no value above Integer.MAX_VALUE, while SearchUserBean keeps uid as a
     * long.
     */
    private int uid;
    private String username;

    public String getShare_url() {
        return share_url;
    }

    public String getTerritory_address() {
        return territory_address;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public String getTerritory_number() {
        return territory_number;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTerritory_address(String territory_address) {
        this.territory_address = territory_address;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTerritory_number(String territory_number) {
        this.territory_number = territory_number;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
