/*
 * Holds a user's clock-in state: whether clocked in, user fields (uid, selfie, nickname, leader
 * and manager values, hat level), a lastedDay count and a list of Reward entries. Each Reward
 * pairs an int day with a boxed Long amount.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class MyClockinBean implements Serializable {


    /**
     * The accessors are isClockIn and setClockIn, so under JavaBeans naming the property is
     * clockIn, not isClockIn.
     */
    private boolean isClockIn;
    private long uid;
    private String selfie;
    /**
     * isLeader and isManager are ints, not booleans, and are read with getIsLeader and
     * getIsManager.
     */
    private int isLeader;
    private int isManager;
    private String nickname;
    private int hat_level;
    private int lastedDay;
    /**
     * Null until setReward is called, and the list is stored without copying.
     */
    private List<Reward> reward;

    public static class Reward implements Serializable {



        /**
         * Boxed Long, so it is null until set and must be checked before it is unboxed to a long.
         */
        private Long rewardFudou;
        private int day;

        public int getDay() {
            return day;
        }

        public Long getRewardFudou() {
            return rewardFudou;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setRewardFudou(Long rewardFudou) {
            this.rewardFudou = rewardFudou;
        }
    }

    public int getHat_level() {
        return hat_level;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getLastedDay() {
        return lastedDay;
    }

    public String getNickname() {
        return nickname;
    }

    public List<Reward> getReward() {
        return reward;
    }

    public String getSelfie() {
        return selfie;
    }

    public long getUid() {
        return uid;
    }

    public boolean isClockIn() {
        return isClockIn;
    }

    public void setClockIn(boolean clockIn) {
        isClockIn = clockIn;
    }

    public void setHat_level(int hat_level) {
        this.hat_level = hat_level;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setLastedDay(int lastedDay) {
        this.lastedDay = lastedDay;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReward(List<Reward> reward) {
        this.reward = reward;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
