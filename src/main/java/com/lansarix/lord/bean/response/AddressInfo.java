/*
 * Describes a picked location: address parts from country down to detail, a lat/lng pair, a title
 * and description, and an int media type with url and poster strings. Every field is a plain
 * mutable property. The only logic is equality, which looks at province, city and district alone.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.Objects;

public class AddressInfo implements Serializable {

    private String name;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detail;
    /**
     * Coordinates take no part in equals or hashCode, so two picks at different lat/lng in the
     * same district compare equal.
     */
    private double lat;
    private double lng;
    private String title;
    private String description;
    private int mediaType;
    private String url;
    private String poster;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * Two picks of one province, city and district are the same place.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressInfo)) return false;
        AddressInfo that = (AddressInfo) o;
        // Objects.equals treats two nulls as equal, so a pick with province "X" and null city and
        // district matches any other with province "X" and both other parts null; name, street,
        // detail and coordinates are ignored.
        return Objects.equals(province, that.province) && Objects.equals(city, that.city) && Objects.equals(district, that.district);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects share a hash.
        // Changing province, city or district while the object is in a HashSet or is a HashMap key
        // leaves it under its old hash, so remove it before changing them.
        return Objects.hash(province, city, district);
    }

}
