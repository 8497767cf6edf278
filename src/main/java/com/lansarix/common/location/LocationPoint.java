/*
 * Immutable value that holds one geographic point and an address string. All three values are
 * fixed by the constructor.
 */
package com.lansarix.common.location;

public class LocationPoint {
    private String address;

    private double latitude;

    private double longitude;

    /**
     * Takes latitude before longitude, so swapping the two arguments at a call site compiles
     * silently.
     */
    public LocationPoint(double latitude, double longitude, String address) {
        this.latitude=latitude;
        this.longitude=longitude;
        this.address=address;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
