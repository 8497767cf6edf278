// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): an input tip, one kept place.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private String poiID;
    private String name;
    private String address;
    private LatLonPoint point;

    public Tip() {
    }

    Tip(String poiID, String name, String address, LatLonPoint point) {
        this.poiID = poiID;
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getPoiID() { return poiID; }

    public void setID(String poiID) { this.poiID = poiID; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public LatLonPoint getPoint() { return point; }

    public void setPostion(LatLonPoint point) { this.point = point; }

    @Override
    public String toString() { return name; }

    @Override
    public int describeContents() { return 0; }

    /**
     * Only these four fields cross a parcel, so a Tip passed this way carries no district, adcode
     * or type code, which the SDK's own Tip also holds and writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiID);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(point, flags);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in.readString(), in.readString(), in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public Tip[] newArray(int size) { return new Tip[size]; }
    };
}
