/*
 * Shipping address record with an id, the receiver's name and phone, address parts from country
 * down to street, a full address line, a detail line and a default flag, each with a getter and
 * setter.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ShipAddressBean implements Serializable {

    /**
     * A long, 0 until set.
     */
    private long id;
    private String name;
    private String phone;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * address and detail are strings of their own; nothing here builds either one from the parts
     * above, so each holds only what was set into it.
     */
    private String address;
    private String detail;
    /**
     * Kept as an int, not a boolean, so its meaning comes only from the values stored in it; it is
     * 0 until set.
     */
    private int isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

}
