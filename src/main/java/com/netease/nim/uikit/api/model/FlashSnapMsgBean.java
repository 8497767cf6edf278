/*
 * Carries a flash-snap chat message as a message attachment (MsgAttachment). It holds plain fields
 * for the message kind, the sender's identity and the original snap's id, content, thumbnail and
 * local path, each read and written through a getter/setter pair. toJson hands the whole bean to
 * fastjson, so whatever those getters expose becomes the attachment's JSON. BusinessData and its
 * nested VideoInfo form a separate Serializable shape: a text content plus one video's media type
 * and URL.
 */
package com.netease.nim.uikit.api.model;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class FlashSnapMsgBean implements Serializable, MsgAttachment {
    /**
     * Pinned so that Java serialization of stored instances still matches after fields are added
     * or removed; changing it makes older serialized copies fail to read.
     */
    private static final long serialVersionUID = -7219616124087451201L;

    private int messageType;
    /**
     * Held as raw text; this class never parses it into BusinessData.
     */
    private String business_data;
    int category;
    int source;
    int property;
    int content;
    long initUid; //初始用户
    long uid; //用户的id
    String selfie; //用户头像
    String yunxinId;//用户的云信id
    String nickname;//用户昵称

    /**
     * Every new bean starts at 104, and only setType changes it; fastjson writes it out through
     * getType.
     */
    private int type = 104;
    String originalFsId; //原始闪照id
    String originalFsContent; //原始闪照内容
    String originalFsThumbUrl; //原始闪照缩略图
    /**
     * Unlike the other snap fields, this one is not printed by toString, but its getter still
     * places it in the JSON.
     */
    String localFlashSnapPath;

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
     * The boolean flag is ignored. fastjson walks this bean's public getters, so every field with
     * a getter is written, including type and localFlashSnapPath, and null strings are left out
     * under fastjson's default settings.
     */
    @Override
    public String toJson(boolean b) {
        return JSON.toJSONString(this);
    }

    /**
     * Meant for debug text. It lists most fields but leaves out type, originalFsContent and
     * localFlashSnapPath, so its output cannot rebuild a bean.
     */
    @Override
    public String toString() {
        return "FlashSnapMsgBean{" +
                "messageType=" + messageType +
                ", business_data='" + business_data + '\'' +
                ", category=" + category +
                ", source=" + source +
                ", property=" + property +
                ", content=" + content +
                ", initUid=" + initUid +
                ", uid=" + uid +
                ", selfie='" + selfie + '\'' +
                ", yunxinId='" + yunxinId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", originalFsId='" + originalFsId + '\'' +
                ", originalFsThumbUrl='" + originalFsThumbUrl + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be built and serialized without an outer bean; it pairs a text
     * content with at most one video.
     */
    public static class BusinessData implements Serializable{
        private static final long serialVersionUID = 1848135763402926988L;

        private String content;
        private FlashSnapMsgBean.BusinessData.VideoInfo video;

        public String getContent() {
            return content;
        }

        public FlashSnapMsgBean.BusinessData.VideoInfo getVideo() {
            return video;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setVideo(FlashSnapMsgBean.BusinessData.VideoInfo video) {
            this.video = video;
        }

        @Override
        public String toString() {
            return "BusinessData{" +
                    "video=" + video +
                    ", content='" + content + '\'' +
                    '}';
        }

        /**
         * Stores the media type exactly as given, with no check on its range.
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
