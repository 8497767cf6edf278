/*
 * Serializable wrapper for a list of StoreListBean entries, each a static nested class holding
 * sid, name, nickname, picture and businessDay strings. The outer getter returns the stored list
 * itself.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class SelectShopBean implements Serializable {

    private List<StoreListBean> storeList;

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * Static nested, so it has no link to an enclosing SelectShopBean and can be built and
     * serialized on its own.
     */
    public static class StoreListBean implements Serializable {

        private String sid;
        private String name;
        private String nickname;
        private String picture;
        /**
         * Kept as a string, so any date or day logic needs parsing by the caller.
         */
        private String businessDay;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getBusinessDay() {
            return businessDay;
        }

        public void setBusinessDay(String businessDay) {
            this.businessDay = businessDay;
        }

    }
}
