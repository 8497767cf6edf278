/*
 * Holds one recommended store as an observable, serializable list item. Plain accessors carry the
 * store's identity, contact details, position and int flags, and getDesc combines distance and
 * location into one display line. Only the selection flag is wired to data binding, through the
 * bindable isSelectFlag getter and the notifying setSelectFlag. A bound view therefore follows
 * selection changes but is not refreshed by any other setter.
 */
package com.lansarix.lord.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

import java.io.Serializable;
import java.util.List;

public class RecommendStoreListBean extends BaseObservable implements Serializable {
    /**
     * A fixed serialization id stops Java from deriving one from the class shape, so adding or
     * reordering fields does not by itself make earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -2396109825817524520L;

    private String recId;
    /**
     * This is the only field whose changes are pushed to observers; see setSelectFlag.
     */
    private boolean selectFlag;
    private String name;
    private int source;
    private String type;
    private String typeDesc;//商铺类型描述
    private String sid;
    private int sort;
    private String phone;
    private String location;
    private double lat;
    private double lng;
    private String distance;//距离
    private int isRec;//是否是推荐的
    private int isReward;//是否是打赏过的
    /**
     * The setter stores the caller's list and the getter returns that same reference, so a change
     * made through either side is seen by both.
     */
    private List<String> imageList;


    /**
     * Formats distance into the distance_s string resource and appends location directly, with no
     * separator. For example, distance "1.2km" and location "Main St" give the resource text built
     * around "1.2km", followed at once by "Main St".
     */
    public String getDesc() {
        StringBuilder stringBuilder = new StringBuilder();
        // TextUtils.isEmpty is true for both null and "", so a missing distance is passed to the
        // format as an empty argument instead of the text null.
        String distanceTemp = ResourceUtils.getString(R.string.distance_s, TextUtils.isEmpty(distance) ? "" : distance);
        stringBuilder.append(distanceTemp + location);
        return stringBuilder.toString();
    }


    public String getDistance() {
        return distance;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIsRec() {
        return isRec;
    }

    public int getIsReward() {
        return isReward;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecId() {
        return recId;
    }

    public String getSid() {
        return sid;
    }

    public int getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    /**
     * Marks the getter for data binding, so layouts can bind to selectFlag and refresh when
     * setSelectFlag notifies.
     */
    @Bindable
    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setIsRec(int isRec) {
        this.isRec = isRec;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
        // Notifies registered observers with property id 4. The field is written first so that
        // observers reading isSelectFlag during the callback see the new value.
        notifyPropertyChanged(4);
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
