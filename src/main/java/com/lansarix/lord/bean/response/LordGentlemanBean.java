/*
 * Models a member roster split into managers, blocked members and normal members, with each kind
 * of entry as a separate nested class holding largely the same profile fields. The outer class
 * only holds the three lists and hands them out through accessors. Nothing here moves an entry
 * between lists, sorts them or derives one list from another. Because the outer class is
 * Serializable, Java serialization of it also writes every list and every entry, so the runtime
 * list objects and their entries must themselves be serializable.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Groups three member lists. The lists are independent: nothing here stops one uid from appearing
 * in more than one of them, and any list may be null. Only this outer class declares a
 * serialVersionUID.
 */
public class LordGentlemanBean implements Serializable {

    /**
     * Covers only the outer class; changing it makes previously serialized rosters fail to load.
     */
    private static final long serialVersionUID = -1392062413140024740L;

    /**
     * Blocked entries carry id and status, which manager entries lack. The entry types share no
     * common superclass or interface, so code walking two lists cannot treat them as one type.
     */
    private List<BlockListBean> blockList;
    private List<ManagerListBean> managerList;
    private List<NormalListBean> normalList;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents.
     */
    public List<BlockListBean> getBlockList() {
        return blockList;
    }

    public List<ManagerListBean> getManagerList() {
        return managerList;
    }

    public List<NormalListBean> getNormalList() {
        return normalList;
    }

    public void setBlockList(List<BlockListBean> blockList) {
        this.blockList = blockList;
    }

    public void setManagerList(List<ManagerListBean> managerList) {
        this.managerList = managerList;
    }

    public void setNormalList(List<NormalListBean> normalList) {
        this.normalList = normalList;
    }

    /**
     * A manager entry is the narrowest of the three, with no id, no status and no is_manager flag,
     * so it is known as a manager only by being in managerList.
     */
    public static class ManagerListBean implements Serializable {
        /**
         * contribution and reliableValue are doubles, so sums over many entries can pick up
         * rounding error; format them before display.
         */
        private double contribution;
        /**
         * An int flag whose values are not defined here; compare it as a number, not as a boolean.
         */
        private int isLeader;
        /**
         * joinTime is a long with no unit given in this class, and nothing checks that it is
         * positive.
         */
        private long joinTime;
        private int level;
        private String managerName;
        private String nickname;
        /**
         * reliableValue and reliablesValue are separate fields, a double and a String. Setting one
         * leaves the other unchanged, so each must be filled on its own.
         */
        private double reliableValue;
        private String reliablesValue;
        private String selfie;
        private String territoryId;
        /**
         * uid and territoryId are Strings, and no entry class validates or deduplicates them.
         */
        private String uid;
        private String yunxinId;

        public double getContribution() {
            return contribution;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public int getLevel() {
            return level;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returns the numeric form, while getReliablesValue returns the text form; the two may
         * disagree because nothing keeps them in step.
         */
        public double getReliableValue() {
            return reliableValue;
        }

        public String getReliablesValue() {
            return reliablesValue;
        }

        public String getSelfie() {
            return selfie;
        }

        public String getTerritoryId() {
            return territoryId;
        }

        public String getUid() {
            return uid;
        }

        public String getYunxinId() {
            return yunxinId;
        }

        public void setContribution(double contribution) {
            this.contribution = contribution;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReliableValue(double reliableValue) {
            this.reliableValue = reliableValue;
        }

        public void setReliablesValue(String reliablesValue) {
            this.reliablesValue = reliablesValue;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setTerritoryId(String territoryId) {
            this.territoryId = territoryId;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setYunxinId(String yunxinId) {
            this.yunxinId = yunxinId;
        }
    }

    /**
     * A blocked entry holds the manager fields plus id and status, and this class does not
     * interpret the values of either.
     */
    public static class BlockListBean implements Serializable {
        private double contribution;
        /**
         * id is a String separate from uid; the class does not require the two to differ or to
         * match.
         */
        private String id;
        private int isLeader;
        private long joinTime;
        private int level;
        private String managerName;
        private String nickname;
        private double reliableValue;
        private String reliablesValue;
        private String selfie;
        /**
         * An int with no meaning assigned here; callers decide what each value stands for.
         */
        private int status;
        private String territoryId;
        private String uid;
        private String yunxinId;

        public double getContribution() {
            return contribution;
        }

        public String getId() {
            return id;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public int getLevel() {
            return level;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getNickname() {
            return nickname;
        }

        public double getReliableValue() {
            return reliableValue;
        }

        public String getReliablesValue() {
            return reliablesValue;
        }

        public String getSelfie() {
            return selfie;
        }

        public int getStatus() {
            return status;
        }

        public String getTerritoryId() {
            return territoryId;
        }

        public String getUid() {
            return uid;
        }

        public String getYunxinId() {
            return yunxinId;
        }

        public void setContribution(double contribution) {
            this.contribution = contribution;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReliableValue(double reliableValue) {
            this.reliableValue = reliableValue;
        }

        public void setReliablesValue(String reliablesValue) {
            this.reliablesValue = reliablesValue;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTerritoryId(String territoryId) {
            this.territoryId = territoryId;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setYunxinId(String yunxinId) {
            this.yunxinId = yunxinId;
        }
    }

    /**
     * A normal entry is the widest of the three, with id, status and is_manager on top of the
     * shared profile fields.
     */
    public static class NormalListBean implements Serializable {
        private double contribution;
        private String id;
        private int isLeader;
        /**
         * is_manager exists only on normal entries, so an entry in normalList can flag itself a
         * manager while managerList stays unchanged; this class does not reconcile the two.
         */
        private int is_manager;
        private long joinTime;
        private int level;
        private String managerName;
        private String nickname;
        private double reliableValue;
        private String reliablesValue;
        private String selfie;
        private int status;
        private String territoryId;
        private String uid;
        private String yunxinId;

        public double getContribution() {
            return contribution;
        }

        public String getId() {
            return id;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public int getIs_manager() {
            return is_manager;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public int getLevel() {
            return level;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getNickname() {
            return nickname;
        }

        public double getReliableValue() {
            return reliableValue;
        }

        public String getReliablesValue() {
            return reliablesValue;
        }

        public String getSelfie() {
            return selfie;
        }

        /**
         * Matches getStatus in BlockListBean by name only; the two classes are unrelated types, so
         * a value of one cannot be passed where the other is expected.
         */
        public int getStatus() {
            return status;
        }

        public String getTerritoryId() {
            return territoryId;
        }

        public String getUid() {
            return uid;
        }

        public String getYunxinId() {
            return yunxinId;
        }

        public void setContribution(double contribution) {
            this.contribution = contribution;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public void setIs_manager(int is_manager) {
            this.is_manager = is_manager;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReliableValue(double reliableValue) {
            this.reliableValue = reliableValue;
        }

        public void setReliablesValue(String reliablesValue) {
            this.reliablesValue = reliablesValue;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTerritoryId(String territoryId) {
            this.territoryId = territoryId;
        }

        /**
         * Accepts any String, including null or empty, and the entry keeps whatever uid it was
         * given, so checks for a missing member must be done by the caller.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setYunxinId(String yunxinId) {
            this.yunxinId = yunxinId;
        }
    }
}
