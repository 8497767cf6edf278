/*
 * Holds one recycling order in plain fields: identifiers, a thumbnail, guessed and real reward and
 * weight, times, flags for whether a reward or certificate number can be received, a certificate
 * number, detail, attribution, and status, recovery and reward type codes. Every field has a
 * getter and a setter, and none is derived from another.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class MyRecyclingOrderBean implements Serializable {
    /**
     * Kept fixed, so serialized instances stay compatible across compatible field changes.
     */
    private static final long serialVersionUID = 2396848755492339259L;
    /**
     * Fields have package-private access, so classes in com.lansarix.lord.bean can read and write
     * them without the accessors.
     */
    long id;
    String thumbnail;
    String orderSn;
    /**
     * Rewards and weights, guessed and real, are Strings, so any number format is kept exactly as
     * set. They must be parsed before any arithmetic.
     */
    String guessReward;
    String realReward;
    String guessWeight;
    String realWeight;
    /**
     * createTime, startTime and endTime are Strings as well, and nothing here checks that the
     * start comes before the end.
     */
    String createTime;
    /**
     * canReceiveReward and canReceiveCertNumber are int flags rather than booleans, and this class
     * gives no meaning to any particular value.
     */
    int canReceiveReward;
    int canReceiveCertNumber;
    String certNumber;
    String startTime;
    String endTime;
    String detail;
    String attribution;

    /**
     * orderStatus and orderStatusStr are independent, so setting one leaves the other unchanged.
     */
    int orderStatus;
    String orderStatusStr;
    /**
     * recoveryType and rewardType are int codes with no checking or enum mapping here, so any int
     * is accepted.
     */
    int recoveryType;
    int rewardType;

    public String getAttribution() {
        return attribution;
    }

    public int getCanReceiveCertNumber() {
        return canReceiveCertNumber;
    }

    public int getCanReceiveReward() {
        return canReceiveReward;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getEndTime () {
        return endTime;
    }

    public String getGuessReward() {
        return guessReward;
    }

    public String getGuessWeight() {
        return guessWeight;
    }

    public long getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getRealReward() {
        return realReward;
    }

    public String getRealWeight() {
        return realWeight;
    }

    public int getRecoveryType() {
        return recoveryType;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setCanReceiveCertNumber(int canReceiveCertNumber) {
        this.canReceiveCertNumber = canReceiveCertNumber;
    }

    public void setCanReceiveReward(int canReceiveReward) {
        this.canReceiveReward = canReceiveReward;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGuessReward(String guessReward) {
        this.guessReward = guessReward;
    }

    public void setGuessWeight(String guessWeight) {
        this.guessWeight = guessWeight;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setRealReward(String realReward) {
        this.realReward = realReward;
    }

    public void setRealWeight(String realWeight) {
        this.realWeight = realWeight;
    }

    public void setRecoveryType(int recoveryType) {
        this.recoveryType = recoveryType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
