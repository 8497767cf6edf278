/*
 * Contents of one map tile: its tileX and tileY plus the users and stores placed on it, each with
 * its own x and y position in the table. The nested classes are plain holders, and both lists stay
 * null until set.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class UnitInfo {
    /**
     * Position of the whole tile, kept apart from the per-item x and y of its users and stores.
     */
    private int tileX;
    private int tileY;
    /**
     * Null until set; kept in the order supplied.
     */
    private List<UserBean> users;
    private List<StoreBean> stores;

    public List<StoreBean> getStores() {
        return stores;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public void setStores(List<StoreBean> stores) {
        this.stores = stores;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }

    /**
     * One store placed on the tile; only the image field, per its own comment, is ignored in one
     * display.
     */
    public static class StoreBean {
        private String storeId;//商店ID
        private String storeImage;//商店图片，BD表述会忽略
        private int x;  //用于表的中的X坐标
        private int y; //用于表的中的Y坐标

        public String getStoreId() {
            return storeId;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    /**
     * One user placed on the tile; the leader and manager flags are separate ints, so a user can
     * carry both.
     */
    public static class UserBean {

        private String selfie;//用户头像
        private String nickname;//用户昵称
        private String uid;//用户uid

        private int x;//用于表的中的X坐标
        private int y;//用于表的中的Y坐标
        private int isLeader;//是不是领主，0不是，1是
        private int isManager;//是不是管理员，0不是，1是
        /**
         * Int level; no mapping to an image is done here.
         */
        private int hatLevel;//用户帽子类型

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

        public String getSelfie() {
            return selfie;
        }

        public String getUid() {
            return uid;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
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

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }
}
