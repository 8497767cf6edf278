/*
 * Groups a store, two user records and share details into one response; ownUserInfo and
 * recUserInfo use the same nested RecUserInfo type but are separate fields. All fields are plain
 * references with no checks and stay null until set.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.ShareInfoBean;

public class RecommendShopBean {

    private RecUserInfo ownUserInfo;
    private RecUserInfo recUserInfo;
    private ShareInfoBean shareInfo;
    private StoreInfo storeInfo;

    public RecUserInfo getOwnUserInfo() {
        return this.ownUserInfo;
    }

    public RecUserInfo getRecUserInfo() {
        return this.recUserInfo;
    }

    public ShareInfoBean getShareInfo() {
        return this.shareInfo;
    }

    public StoreInfo getStoreInfo() {
        return this.storeInfo;
    }

    public void setOwnUserInfo(RecUserInfo ownUserInfo) {
        this.ownUserInfo = ownUserInfo;
    }

    public void setRecUserInfo(RecUserInfo recUserInfo) {
        this.recUserInfo = recUserInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    /**
     * Static nested class, so instances can be created on their own without an enclosing
     * RecommendShopBean.
     */
    public static class RecUserInfo {

        /**
         * Every field here is a String, including the leader flag that other beans keep as an int,
         * so reading it as a number needs parsing.
         */
        private String isLeader;
        private String nickname;
        private String recUid;
        /**
         * The displayed reliable value is kept as text and is not parsed.
         */
        private String reliableValueShow;
        private String selfie;

        public String getIsLeader() {
            return this.isLeader;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getRecUid() {
            return this.recUid;
        }

        public String getReliableValueShow() {
            return this.reliableValueShow;
        }

        public String getSelfie() {
            return this.selfie;
        }

        public void setIsLeader(String isLeader) {
            this.isLeader = isLeader;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRecUid(String recUid) {
            this.recUid = recUid;
        }

        public void setReliableValueShow(String reliableValueShow) {
            this.reliableValueShow = reliableValueShow;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }
    }
}
