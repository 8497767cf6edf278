/*
 * Holds one flash-snap message as a serializable value object. The outer class carries sender and
 * message fields through plain getters and setters. Two nested static classes model a content
 * string and a video entry with a media type and a URL. The outer class keeps its business data
 * only as the String business_data, and nothing here links that string to the nested BusinessData
 * type, so any conversion between them happens in calling code. Each method only reads or assigns
 * its own field, so calls can come in any order.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class FlashSnapMsgBean implements Serializable {

    /**
     * Fixed stream identifier for Java serialization. Changing it makes instances written with the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7219616124087451201L;

    private String business_data;

    /**
     * Fields with no access modifier, such as this one and most below, are package-private. Other
     * classes in com.lansarix.lord.bean can read or assign them directly and bypass the setters.
     */
    int category;
    int content;
    long initUid;
    //本地信息
    String localFlashSnapPath;
    private int messageType;
    String nickname;
    String originalFsContent;
    String originalFsId;
    String originalFsThumbUrl;
    int property;
    String selfie;
    int source;
    /**
     * Starts at 100 on every newly constructed instance, so getType returns 100 until setType is
     * called. messageType above is a separate field and defaults to 0.
     */
    private int type = 100;
    long uid;
    String yunxinId;

    public String getBusiness_data() {
        return business_data;
    }

    public int getCategory() {
        return category;
    }


    public int getContent() {
        return content;
    }

    public long getInitUid() {
        return initUid;
    }

    public String getLocalFlashSnapPath() {
        return localFlashSnapPath;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOriginalFsContent() {
        return originalFsContent;
    }

    public String getOriginalFsId() {
        return originalFsId;
    }

    public String getOriginalFsThumbUrl() {
        return originalFsThumbUrl;
    }

    public int getProperty() {
        return property;
    }

    public String getSelfie() {
        return selfie;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public String getYunxinId() {
        return yunxinId;
    }

    public void setBusiness_data(String business_data) {
        this.business_data = business_data;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public void setInitUid(long initUid) {
        this.initUid = initUid;
    }

    public void setLocalFlashSnapPath(String localFlashSnapPath) {
        this.localFlashSnapPath = localFlashSnapPath;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOriginalFsContent(String originalFsContent) {
        this.originalFsContent = originalFsContent;
    }

    public void setOriginalFsId(String originalFsId) {
        this.originalFsId = originalFsId;
    }

    public void setOriginalFsThumbUrl(String originalFsThumbUrl) {
        this.originalFsThumbUrl = originalFsThumbUrl;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }


    /**
     * As a static nested class it holds no reference to a FlashSnapMsgBean. It can be created and
     * serialized on its own and has its own serialVersionUID.
     */
    public static class BusinessData implements Serializable{
        private static final long serialVersionUID = 1848135763402926988L;

        private String content;
        /**
         * Null until setVideo is called, so readers of getVideo must handle content that has no
         * video entry.
         */
        private VideoInfo video;
        public String getContent() {
            return content;
        }
        public VideoInfo getVideo() {
            return video;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setVideo(VideoInfo video) {
            this.video = video;
        }

        /**
         * Pairs a media type code with a URL. mediaType is 0 when never set, and the class does
         * not interpret either value.
         */
        public static class VideoInfo implements Serializable{
            private static final long serialVersionUID = -5646286877287509796L;
            private int mediaType;
            private String url;
            public int getMediaType() {
                return mediaType;
            }
            public String getUrl() {
                return url;
            }
            public void setMediaType(int mediaType) {
                this.mediaType = mediaType;
            }
            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

}
