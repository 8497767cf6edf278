/*
 * Describes a forwarded feed item: ids for the item and its user, a nickname, an int type, a web
 * url, and a nested Contents holding text plus a list of MediaInfo. The outer bean and Contents
 * are separate objects, so contents may be null while the other fields are set.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.MediaInfo;
import java.io.Serializable;
import java.util.List;

public class FeedForwardBean implements Serializable {

    private String id;
    private String uid;
    private String nickname;
    private int type;
    private String web_url;
    private Contents contents;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public Contents getContents() {
        return contents;
    }

    public void setContents(Contents contents) {
        this.contents = contents;
    }

    /**
     * A static nested class, so Contents can be created and serialized on its own; medias holds
     * MediaInfo references as given and is null until set.
     */
    public static class Contents implements Serializable {

        private String content;
        private List<MediaInfo> medias;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<MediaInfo> getMedias() {
            return medias;
        }

        public void setMedias(List<MediaInfo> medias) {
            this.medias = medias;
        }

    }
}
