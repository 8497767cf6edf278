/*
 * Holds the details of one place claim: an address, a contact phone, a name, three title/link
 * pairs, a media list, coordinates and an examine status code. Every string starts as "", so a
 * getter returns an empty string, not null, until a setter stores something else. The media list
 * starts null and the numbers start at 0. All members are plain getters and setters with no
 * checks.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Description:认领详情
 */
public class ClaimPlaceDetailBean implements Serializable {

    /**
     * The empty defaults only cover fields that are never set; a setter called with null
     * overwrites them with null.
     */
    private String address = "";
    private String contactPhone = "";
    /**
     * Links and titles pair by suffix (One, Two, Three); nothing enforces that a link has a
     * matching title.
     */
    private String linkOne = "";
    private String linkTwo = "";
    private String linkThree = "";
    private String name = "";
    private String titleOne = "";
    private String titleTwo = "";
    private String titleThree = "";
    /**
     * Unlike the strings, this has no default and stays null until set.
     */
    private List<MediaInfo> showMediaInfoList;
    /**
     * Primitive doubles default to 0.0, so an unset coordinate looks the same as a real zero.
     */
    private double lat;
    private double lng;
    /**
     * An integer code whose values are not defined in this class, and it defaults to 0.
     */
    private int examineStatus;
    /**
     * Fixed so that serialized claims stay readable across changes that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = -2387213468192686302L;

    public String getAddress() {
        return address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getLinkOne() {
        return linkOne;
    }

    public String getLinkThree() {
        return linkThree;
    }

    public String getLinkTwo() {
        return linkTwo;
    }

    public String getName() {
        return name;
    }

    public List<MediaInfo> getShowMediaInfoList() {
        return showMediaInfoList;
    }

    public String getTitleOne() {
        return titleOne;
    }

    public String getTitleThree() {
        return titleThree;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setLinkOne(String linkOne) {
        this.linkOne = linkOne;
    }

    public void setLinkThree(String linkThree) {
        this.linkThree = linkThree;
    }

    public void setLinkTwo(String linkTwo) {
        this.linkTwo = linkTwo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowMediaInfoList(List<MediaInfo> showMediaInfoList) {
        this.showMediaInfoList = showMediaInfoList;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public void setTitleThree(String titleThree) {
        this.titleThree = titleThree;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }
}
