/*
 * Describes one audit record that pairs a person with a store: the audit status, the person's
 * nickname, selfie and reliable value, the creator, and the store's id, name and links. It is a
 * Serializable holder with no logic beyond a default for type, and its fields are read and written
 * only through the accessors.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class LordCheckBean implements Serializable {

    /**
     * Fixed so that serialized records keep loading across compatible field changes; altering it
     * makes existing streams unreadable.
     */
    private static final long serialVersionUID = -8381498575207195794L;

    private int auditStatus;
    /**
     * businessDay is text while createTime is a long, so the two are not interchangeable and need
     * separate formatting.
     */
    private String businessDay;
    private long createTime;
    private String creatorNickname;
    private int creatorUid;
    /**
     * isLeader is an int, not a boolean, so callers compare it against a number; this class gives
     * no meaning to its values.
     */
    private int isLeader;
    private String location;
    private int personId;
    private String personNickname;
    private int personRecordId;
    /**
     * Held as a String, so parse it before comparing numerically; ordering by the raw text would
     * put "10" before "9".
     */
    private String personReliableValue;
    private String personSelfie;
    private String storeDetailUrl;
    /**
     * storeId is a String while personId, personRecordId and creatorUid are ints, so store ids are
     * not bound to the int range.
     */
    private String storeId;
    private String storeName;
    private String storeUrl;
    /**
     * Starts at 1 for any instance made with the constructor, unlike the other fields, which start
     * at 0 or null. Java deserialization takes type from the stream instead of running this
     * initializer.
     */
    private int type = 1;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBusinessDay() {
        return businessDay;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    public int getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(int creatorUid) {
        this.creatorUid = creatorUid;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getPersonNickname() {
        return personNickname;
    }

    public void setPersonNickname(String personNickname) {
        this.personNickname = personNickname;
    }

    public int getPersonRecordId() {
        return personRecordId;
    }

    public void setPersonRecordId(int personRecordId) {
        this.personRecordId = personRecordId;
    }

    public String getPersonReliableValue() {
        return personReliableValue;
    }

    public void setPersonReliableValue(String personReliableValue) {
        this.personReliableValue = personReliableValue;
    }

    public String getPersonSelfie() {
        return personSelfie;
    }

    public void setPersonSelfie(String personSelfie) {
        this.personSelfie = personSelfie;
    }

    public String getStoreDetailUrl() {
        return storeDetailUrl;
    }

    public void setStoreDetailUrl(String storeDetailUrl) {
        this.storeDetailUrl = storeDetailUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
