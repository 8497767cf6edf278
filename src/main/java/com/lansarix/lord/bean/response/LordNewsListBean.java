/*
 * Holds two ad lists returned together. spaceAdList entries carry a key, picture, title,
 * description, type and an untyped hyperlinks value; mapAdList entries describe goods with an id,
 * URL, thumbnail and a user id. The outer class and both nested classes only store values through
 * getters and setters, with no checks, so either list may be null.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class LordNewsListBean implements Serializable {

    private List<SpaceAdListBean> spaceAdList;

    private static final long serialVersionUID = 6902416382682574711L;

    private List<MapAdListBean> mapAdList;

    public List<MapAdListBean> getMapAdList() {
        return mapAdList;
    }

    public List<SpaceAdListBean> getSpaceAdList() { return spaceAdList; }

    public void setMapAdList(List<MapAdListBean> mapAdList) { this.mapAdList = mapAdList; }

    public void setSpaceAdList(List<SpaceAdListBean> spaceAdList) { this.spaceAdList = spaceAdList; }

    /**
     * One ad entry. Because the outer class is Serializable, Java serialization of a whole
     * LordNewsListBean also writes every element of both lists, so these nested classes must stay
     * Serializable.
     */
    public static class SpaceAdListBean implements Serializable {
        private String adKey;
        private String description;
        /**
         * Declared as Object, so a caller must test the runtime type before using it. For Java
         * serialization the value held here must itself be Serializable, or writing the bean
         * throws NotSerializableException.
         */
        private Object hyperlinks;
        private String id;
        private String picUrl;
        private String title;
        /**
         * A primitive int, so an entry whose type was never set reads as 0 rather than null.
         */
        private int type;

        public String getAdKey() { return adKey; }

        public String getDescription() { return description; }

        public Object getHyperlinks() { return hyperlinks; }

        public String getId() { return id; }

        public String getPicUrl() { return picUrl; }

        public String getTitle() { return title; }

        public int getType() { return type; }

        public void setAdKey(String adKey) { this.adKey = adKey; }

        public void setDescription(String description) { this.description = description; }

        public void setHyperlinks(Object hyperlinks) { this.hyperlinks = hyperlinks; }

        public void setId(String id) { this.id = id; }

        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }

        public void setTitle(String title) { this.title = title; }

        public void setType(int type) { this.type = type; }
    }

    public static class MapAdListBean implements Serializable {
        private String description;
        private String goodsId;
        private String goodsUrl;
        private String taUid;
        private String thumb;
        private String title;

        public String getDescription() { return description; }

        public String getGoodsId() { return goodsId; }

        public String getGoodsUrl() { return goodsUrl; }

        public String getTaUid() { return taUid; }

        public String getThumb() { return thumb; }

        public String getTitle() { return title; }

        public void setDescription(String description) { this.description = description; }

        public void setGoodsId(String goodsId) { this.goodsId = goodsId; }

        public void setGoodsUrl(String goodsUrl) { this.goodsUrl = goodsUrl; }

        public void setTaUid(String taUid) { this.taUid = taUid; }

        public void setThumb(String thumb) { this.thumb = thumb; }

        public void setTitle(String title) { this.title = title; }
    }
}
