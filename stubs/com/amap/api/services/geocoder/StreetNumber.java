// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): the street part of an address.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private final String street;
    private final String number;

    StreetNumber(String street, String number) {
        this.street = street;
        this.number = number;
    }

    public String getStreet() { return street; }

    public String getNumber() { return number; }
}
