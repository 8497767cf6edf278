/*
 * A plain Serializable bean holding the result of a store claim. It is filled by fastjson from the
 * business_data block that StoreClaimAttachment parses, and each field is exposed only through a
 * getter and setter.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * 认领商铺结果
 */
public class StoreClaimReusltBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across edits, as long as
     * those field changes are serialization-compatible.
     */
    private static final long serialVersionUID = -7216578197465786055L;

    /**
     * resultType and the tile coordinates are ints, so a key absent from the JSON leaves them at
     * 0, while absent string fields stay null.
     */
    private int resultType;
    /**
     * Fields follow the snake_case spelling of the JSON keys. fastjson maps a key such as
     * store_name to setStore_name, so renaming a field's setter changes which key fills it.
     */
    private String content_title;
    private String person_nickname;
    private String store_name;
    private String img_url;
    private String web_url;
    private String user_id;
    private String sid;
    private String map_url;
    private String territory_num;
    private String territory_id;
    /**
     * tile_x and tile_y are parsed as numbers, while territory_num and territory_id are kept as
     * strings exactly as received.
     */
    private int tile_x;
    private int tile_y;
    private String selfie;
    /**
     * appealReviewComment is the only camelCase property, read from a key spelled the same way.
     */
    private String appealReviewComment;
    public String getAppealReviewComment() {
        return appealReviewComment;
    }

    public void setAppealReviewComment(String appealReviewComment) {
        this.appealReviewComment = appealReviewComment;
    }

    public String getPerson_nickname() {
        return person_nickname;
    }

    public void setPerson_nickname(String person_nickname) {
        this.person_nickname = person_nickname;
    }

    public String getContent_title() {
        return content_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public String getTerritory_num() {
        return territory_num;
    }

    public void setTerritory_num(String territory_num) {
        this.territory_num = territory_num;
    }

    public int getTile_x() {
        return tile_x;
    }

    public void setTile_x(int tile_x) {
        this.tile_x = tile_x;
    }

    public int getTile_y() {
        return tile_y;
    }

    public void setTile_y(int tile_y) {
        this.tile_y = tile_y;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMap_url() {
        return map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }
}
