/*
 * Pairs a status, held in the nested StatusInfo, with an int type and a UserBasic value stored as
 * userInfo. StatusInfo gathers an AddressInfo, text fields, a creation time kept both as a string
 * and as a long timestamp, and lists of MediaInfo and tags. Every field starts null or 0 and is
 * filled through its setter. No method derives one field from another.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.bean.response.AddressInfo;

import java.io.Serializable;
import java.util.List;

public class MapStatusInfoBean implements Serializable {

    private static final long serialVersionUID = -5096493073340020866L;

    private StatusInfo statusInfo;
    private int type;
    private UserBasic userInfo;

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public int getType() {
        return type;
    }

    public UserBasic getUserInfo() {
        return userInfo;
    }

    public void setStatusInfo(StatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserInfo(UserBasic userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested, so it can be built and serialized apart from the outer bean, and it keeps its
     * own serialVersionUID.
     */
    public static class StatusInfo implements Serializable {

        private static final long serialVersionUID = -2693721570675385618L;

        private AddressInfo address;
        private String content;
        /**
         * createTime and createTimestamp are separate fields. Setting one does not update the
         * other, so callers must keep them consistent.
         */
        private String createTime;
        private long createTimestamp;
        private String deviceName;
        private int id;
        /**
         * The setters store these lists as the same references, and the getters return them
         * without copying. Changes a caller makes to a list are therefore seen by the bean.
         */
        private List<MediaInfo> mediaInfoList;
        private List<String> tagList;
        private String title;

        public AddressInfo getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getId() {
            return id;
        }

        public List<MediaInfo> getMediaInfoList() {
            return mediaInfoList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(AddressInfo address) {
            this.address = address;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
