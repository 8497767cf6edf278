/*
 * Holds a workstation's member count and a list of member entries. Each entry has a uid, role,
 * avatar, nickname, hat level, and leader and manager markers.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName WorkStationMemberBean
 * Description 工位成员
 */

public class WorkStationMemberBean implements Serializable {

    private static final long serialVersionUID = 3927933620138648578L;
    /**
     * total is stored on its own and is not computed from memberList, so it can differ from
     * memberList.size().
     */
    private int total;


    private List<WorkStationMemberItemBean> memberList;

    public List<WorkStationMemberItemBean> getMemberList() {
        return memberList;
    }

    public int getTotal() {
        return total;
    }

    public void setMemberList(List<WorkStationMemberItemBean> memberList) {
        this.memberList = memberList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This is an inner class, not a static one: each item holds a hidden reference to an enclosing
     * WorkStationMemberBean and must be created as outer.new WorkStationMemberItemBean().
     * Serializing an item therefore also writes that enclosing bean, which works because the outer
     * class is Serializable.
     */
    public class WorkStationMemberItemBean implements Serializable {

        private static final long serialVersionUID = 8440820032998552859L;

        private long uid;
        /**
         * role, isLeader, isManager and hatLevel are ints. No method here checks their ranges or
         * links role to the leader and manager markers.
         */
        private int role;
        private String selfie;
        private String nickname;
        private int isLeader;
        private int hatLevel;
        private int isManager;

        public int getHatLevel() {
            return hatLevel;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public int getIsManager() {
            return isManager;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRole() {
            return role;
        }

        public String getSelfie() {
            return selfie;
        }

        public long getUid() {
            return uid;
        }

        public void setHatLevel(int hatLevel) {
            this.hatLevel = hatLevel;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public void setIsManager(int isManager) {
            this.isManager = isManager;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }
}
