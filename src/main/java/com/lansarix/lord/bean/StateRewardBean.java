/*
 * Holds one reward record as plain serializable data: who gave it (rewardUid, rewardNickname,
 * rewardSelfie), two int flags (isRewardFudou and isRewardDiamonds), a type code, free text and a
 * pid. It also holds three nested payloads: a status feed, an expert card and a comment. Every
 * method is a plain getter or setter over a private field, with no checks or conversions, so
 * callers get back exactly what was set, including null. The nested static classes also implement
 * Serializable, so an instance and its lists can travel whole through Java serialization. Nothing
 * here ties the type code to which payload is filled.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;

import java.io.Serializable;
import java.util.List;

public class StateRewardBean implements Serializable {
    /**
     * Fixed stream id for the outer class. If it is changed, instances serialized under the old id
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -500590397775813993L;

    private String id;
    private String title;
    /**
     * createTime is a long here, unlike the String createTime in StatusBean. It is stored as
     * given, with no unit conversion.
     */
    private long createTime;
    private String rewardUid;
    private String rewardNickname;
    private String rewardSelfie;
    /**
     * These are int flags rather than booleans, so any int is accepted; the bean does not limit
     * them to 0 or 1.
     */
    private int isRewardFudou;
    private int isRewardDiamonds;
    private String text;
    /**
     * type is an unrestricted int code; no method here reads it to choose among statusFeedContent,
     * expertContent and commentContent.
     */
    private int type;
    /**
     * The three nested payloads below start as null and stay null unless their setters are called,
     * so readers must check each one before use.
     */
    private StatusFeedContentBean statusFeedContent;
    private ExpertContentBean expertContent;
    private CommentContentBean commentContent;
    private String pid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRewardUid() {
        return rewardUid;
    }

    public void setRewardUid(String rewardUid) {
        this.rewardUid = rewardUid;
    }

    public String getRewardNickname() {
        return rewardNickname;
    }

    public void setRewardNickname(String rewardNickname) {
        this.rewardNickname = rewardNickname;
    }

    public String getRewardSelfie() {
        return rewardSelfie;
    }

    public void setRewardSelfie(String rewardSelfie) {
        this.rewardSelfie = rewardSelfie;
    }

    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
    }

    public int getIsRewardDiamonds() {
        return isRewardDiamonds;
    }

    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public StatusFeedContentBean getStatusFeedContent() {
        return statusFeedContent;
    }

    public void setStatusFeedContent(StatusFeedContentBean statusFeedContent) {
        this.statusFeedContent = statusFeedContent;
    }

    public ExpertContentBean getExpertContent() {
        return expertContent;
    }

    public void setExpertContent(ExpertContentBean expertContent) {
        this.expertContent = expertContent;
    }

    public CommentContentBean getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(CommentContentBean commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Status feed payload. It declares no serialVersionUID, so the JVM computes one from the class
     * structure, and adding or removing a field changes that id for previously written streams.
     */
    public static class StatusFeedContentBean implements Serializable{

        private String text;
        /**
         * isShowAddress is kept apart from statusFeedAddress; setting one neither sets nor clears
         * the other.
         */
        private int isShowAddress;
        private StatusFeedAddressBean statusFeedAddress;
        /**
         * The setters assign the caller's list itself, not a copy, so later changes through that
         * list show up here. For serialization to succeed, the list and every element in it must
         * be serializable.
         */
        private List<StatusTagListBean> statusTagList;
        private List<MediaInfo> mediaInfoList;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIsShowAddress() {
            return isShowAddress;
        }

        public void setIsShowAddress(int isShowAddress) {
            this.isShowAddress = isShowAddress;
        }

        public StatusFeedAddressBean getStatusFeedAddress() {
            return statusFeedAddress;
        }

        public void setStatusFeedAddress(StatusFeedAddressBean statusFeedAddress) {
            this.statusFeedAddress = statusFeedAddress;
        }

        public List<StatusTagListBean> getStatusTagList() {
            return statusTagList;
        }

        public void setStatusTagList(List<StatusTagListBean> statusTagList) {
            this.statusTagList = statusTagList;
        }

        public List<MediaInfo> getMediaInfoList() {
            return mediaInfoList;
        }

        public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        /**
         * Address with a detail string and two coordinates. Like its sibling tag class, it has no
         * explicit serialVersionUID.
         */
        public static class StatusFeedAddressBean implements Serializable{

            private String detail;
            /**
             * lat and lng are int fields, so they hold whole numbers only.
             */
            private int lat;
            private int lng;

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getLat() {
                return lat;
            }

            public void setLat(int lat) {
                this.lat = lat;
            }

            public int getLng() {
                return lng;
            }

            public void setLng(int lng) {
                this.lng = lng;
            }
        }

        /**
         * One tag with an int id, display content, a url and an int weight; nothing in this class
         * sorts or validates by weight.
         */
        public static class StatusTagListBean implements Serializable{

            private int id;
            private String content;
            private String url;
            private int weight;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }

    /**
     * Expert payload. uid and expertId are separate String fields, and nothing here keeps them in
     * step. No explicit serialVersionUID is declared.
     */
    public static class ExpertContentBean implements Serializable{

        private String uid;
        private String nickName;
        private String imgUrl;
        private String title;
        private String expertId;
        private String selfie;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getExpertId() {
            return expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getSelfie() {
            return selfie;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }
    }

    /**
     * Comment payload. It is the only nested class in this file with an explicit serialVersionUID,
     * so its stream id stays fixed across field changes until edited by hand.
     */
    public static class CommentContentBean implements Serializable{

        private static final long serialVersionUID = 8098328875868764835L;
        private String uid;
        private String nickName;
        private String selfie;
        /**
         * isLeader is an unchecked int flag, like the flags on the outer class.
         */
        private int isLeader;
        private String text;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSelfie() {
            return selfie;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
