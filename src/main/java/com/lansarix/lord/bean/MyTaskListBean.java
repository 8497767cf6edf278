/*
 * Holds one task entry as a plain serializable value object: each field is read and written only
 * through its getter and setter pair, with no validation, derivation or defaults beyond Java's
 * own.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure; adding, removing or
 * retyping a member changes it and stops previously serialized instances from being read back.
 */
public class MyTaskListBean implements Serializable {

    private String description;
    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private int kycLevel;
    private int lastedDay;
    private int managerNum;
    private int maxLastedDay;
    /**
     * The min and max reward bounds are long while rewardFudou is int, so copying a bound into
     * rewardFudou needs a narrowing cast, and a value above Integer.MAX_VALUE wraps to a negative
     * number.
     */
    private long maxRewardFudou;
    private long minRewardFudou;
    private String name;
    private int residentNum;
    private int rewardCount;
    private int rewardCountLimit;
    private int rewardFudou;
    private int rewardedCount;
    /**
     * Unlike the int counters, the last three fields are Integer: they start as null rather than 0
     * and stay null if never set, so unboxing them into an int throws NullPointerException.
     */
    private Integer rewardedFudou;
    private Integer status;
    private Integer todayRewardedFudou;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getKycLevel() {
        return kycLevel;
    }

    public int getLastedDay() {
        return lastedDay;
    }

    public int getManagerNum() {
        return managerNum;
    }

    public int getMaxLastedDay() {
        return maxLastedDay;
    }

    public long getMaxRewardFudou() {
        return maxRewardFudou;
    }

    public long getMinRewardFudou() {
        return minRewardFudou;
    }

    public String getName() {
        return name;
    }

    public int getResidentNum() {
        return residentNum;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public int getRewardCountLimit() {
        return rewardCountLimit;
    }

    public int getRewardFudou() {
        return rewardFudou;
    }

    public int getRewardedCount() {
        return rewardedCount;
    }

    public Integer getRewardedFudou() {
        return rewardedFudou;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTodayRewardedFudou() {
        return todayRewardedFudou;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKycLevel(int kycLevel) {
        this.kycLevel = kycLevel;
    }

    public void setLastedDay(int lastedDay) {
        this.lastedDay = lastedDay;
    }

    public void setManagerNum(int managerNum) {
        this.managerNum = managerNum;
    }

    public void setMaxLastedDay(int maxLastedDay) {
        this.maxLastedDay = maxLastedDay;
    }

    public void setMaxRewardFudou(long maxRewardFudou) {
        this.maxRewardFudou = maxRewardFudou;
    }

    public void setMinRewardFudou(long minRewardFudou) {
        this.minRewardFudou = minRewardFudou;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResidentNum(int residentNum) {
        this.residentNum = residentNum;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardCountLimit(int rewardCountLimit) {
        this.rewardCountLimit = rewardCountLimit;
    }

    public void setRewardFudou(int rewardFudou) {
        this.rewardFudou = rewardFudou;
    }

    public void setRewardedCount(int rewardedCount) {
        this.rewardedCount = rewardedCount;
    }

    public void setRewardedFudou(Integer rewardedFudou) {
        this.rewardedFudou = rewardedFudou;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTodayRewardedFudou(Integer todayRewardedFudou) {
        this.todayRewardedFudou = todayRewardedFudou;
    }
}
