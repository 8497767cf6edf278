/*
 * Holds a sign-in status response: the current streak and reward figures at the top level, plus a
 * list of per-day reward entries in the nested SignDaysReward type. The class only stores and
 * returns values and does no counting or validation, so any link between continuousSignDays and
 * the list entries is left to the code that fills and reads it. Unset int fields read 0, and unset
 * strings and the list read null, so callers must handle a missing list.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class SignInfo {
    private int continuousSignDays;
    private String encourageDesc;
    private int rewardDays;
    private int show;
    /**
     * The getter returns this same list reference, so changes a caller makes to it are seen by
     * every other holder of this object.
     */
    private List<SignDaysReward> signDaysReward;
    /**
     * The top-level signInd and the per-entry signInd in SignDaysReward are separate fields, and
     * setting one does not change the other.
     */
    private int signInd;
    private String skipUrl;

    public int getContinuousSignDays() {
        return continuousSignDays;
    }

    public String getEncourageDesc() {
        return encourageDesc;
    }

    public int getRewardDays() {
        return rewardDays;
    }

    public int getShow() {
        return show;
    }

    public List<SignDaysReward> getSignDaysReward() {
        return signDaysReward;
    }

    public int getSignInd() {
        return signInd;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setContinuousSignDays(int continuousSignDays) {
        this.continuousSignDays = continuousSignDays;
    }

    public void setEncourageDesc(String encourageDesc) {
        this.encourageDesc = encourageDesc;
    }

    public void setRewardDays(int rewardDays) {
        this.rewardDays = rewardDays;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setSignDaysReward(List<SignDaysReward> signDaysReward) {
        this.signDaysReward = signDaysReward;
    }

    public void setSignInd(int signInd) {
        this.signInd = signInd;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    /**
     * One row of the reward schedule: the sign-in day count it applies to and the amount of each
     * reward kind for it, all held as plain ints with no range checks.
     */
    public static class SignDaysReward {
        private int diamondRewardAmount;
        private int drawTimes;
        private int fudouRewardAmount;
        private int signDays;
        private int signInd;
        private int territoryPieceRewardAmount;

        public int getDiamondRewardAmount() {
            return diamondRewardAmount;
        }

        public int getDrawTimes() {
            return drawTimes;
        }

        public int getFudouRewardAmount() {
            return fudouRewardAmount;
        }

        public int getSignDays() {
            return signDays;
        }

        public int getSignInd() {
            return signInd;
        }

        public int getTerritoryPieceRewardAmount() {
            return territoryPieceRewardAmount;
        }

        public void setDiamondRewardAmount(int diamondRewardAmount) {
            this.diamondRewardAmount = diamondRewardAmount;
        }

        public void setDrawTimes(int drawTimes) {
            this.drawTimes = drawTimes;
        }

        public void setFudouRewardAmount(int fudouRewardAmount) {
            this.fudouRewardAmount = fudouRewardAmount;
        }

        public void setSignDays(int signDays) {
            this.signDays = signDays;
        }

        public void setSignInd(int signInd) {
            this.signInd = signInd;
        }

        public void setTerritoryPieceRewardAmount(int territoryPieceRewardAmount) {
            this.territoryPieceRewardAmount = territoryPieceRewardAmount;
        }
    }

}
