/*
 * Holds one store record as plain mutable properties. Each field has a getter that returns it as
 * stored and a setter that overwrites it with no checks, so whatever code fills the object decides
 * every value. Because the class is Serializable, the whole object can be written out and read
 * back, for example when handed between components. No field depends on another and no method
 * calls another, so calls can come in any order. A new field needs only its own accessor pair.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class StoreCheckBean implements Serializable {

    /**
     * Fixed serialization version. Keeping it unchanged lets instances serialized earlier still be
     * read after fields are added; if the stored and current values differ, deserialization throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4135390307268710809L;

    private String address;
    /**
     * One of four int fields, with store_id, tile_x and tile_y. These read 0 when never set, while
     * every String field reads null.
     */
    private int btn_status;
    private String content;
    private String content_id;
    private String content_title;
    /**
     * Times are kept as raw Strings, so no format or order is enforced. Comparing create_time with
     * end_time, or store_start_time with store_end_time, needs the caller to parse them first.
     */
    private String create_time;
    private String end_time;
    private String highlight_content;
    private String img_url;
    private String leader_name_content;
    private String message_title;
    private String person_id;
    private String person_nickname;
    private String person_reliable_value;
    /**
     * price is a String, so any arithmetic on it needs the caller to parse it and handle null or
     * non-numeric text.
     */
    private String price;
    private String recommend_nickname;
    private String recommend_uid;
    private String shop_number_content;
    private String store_end_time;
    private int store_id;
    private String store_name;
    private String store_start_time;
    private String territorial_number;
    private String territory_id;
    /**
     * tile_x and tile_y are a pair of ints set independently, and nothing keeps them in step. A
     * caller moving a position should set both, or the pair mixes old and new values.
     */
    private int tile_x;
    private int tile_y;
    private String unit;
    private String video_url;
    private String web_url;

    /**
     * Getters return the field exactly as stored, with no default applied. A String field never
     * set comes back null, so display code must handle that case.
     */
    public String getAddress() {
        return address;
    }

    public int getBtn_status() {
        return btn_status;
    }

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_title() {
        return content_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHighlight_content() {
        return highlight_content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLeader_name_content() {
        return leader_name_content;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_nickname() {
        return person_nickname;
    }

    public String getPerson_reliable_value() {
        return person_reliable_value;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommend_nickname() {
        return recommend_nickname;
    }

    public String getRecommend_uid() {
        return recommend_uid;
    }

    public String getShop_number_content() {
        return shop_number_content;
    }

    public String getStore_end_time() {
        return store_end_time;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_start_time() {
        return store_start_time;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public int getTile_x() {
        return tile_x;
    }

    public int getTile_y() {
        return tile_y;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    /**
     * Setters overwrite without validation. Passing null clears a String field, and setting the
     * same value twice changes nothing further.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBtn_status(int btn_status) {
        this.btn_status = btn_status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHighlight_content(String highlight_content) {
        this.highlight_content = highlight_content;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLeader_name_content(String leader_name_content) {
        this.leader_name_content = leader_name_content;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_nickname(String person_nickname) {
        this.person_nickname = person_nickname;
    }

    public void setPerson_reliable_value(String person_reliable_value) {
        this.person_reliable_value = person_reliable_value;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommend_nickname(String recommend_nickname) {
        this.recommend_nickname = recommend_nickname;
    }

    public void setRecommend_uid(String recommend_uid) {
        this.recommend_uid = recommend_uid;
    }

    public void setShop_number_content(String shop_number_content) {
        this.shop_number_content = shop_number_content;
    }

    public void setStore_end_time(String store_end_time) {
        this.store_end_time = store_end_time;
    }

    /**
     * store_id is an int, so the unset value 0 cannot be told apart from a real id of 0.
     */
    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_start_time(String store_start_time) {
        this.store_start_time = store_start_time;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTile_x(int tile_x) {
        this.tile_x = tile_x;
    }

    public void setTile_y(int tile_y) {
        this.tile_y = tile_y;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
