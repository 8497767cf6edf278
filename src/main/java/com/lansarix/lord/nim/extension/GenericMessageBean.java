/*
 * Holds the fields of one content or store message as a plain serializable bean. Most fields are
 * strings: titles, times, people, addresses and links. Ints hold the store id, button status and
 * tile coordinates, and there is a string list of tags and a list of nested price entries. Each
 * field has a getter and setter that read or replace it with no checks, so an unset field stays
 * null for objects and 0 for ints. The pairs follow the JavaBean naming pattern, so tools that map
 * by property name see properties such as message_title and tile_x.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field must be serializable too. The List objects
 * passed to setTags or setService_prices must also be serializable, or writing this object fails
 * with NotSerializableException.
 */
public class GenericMessageBean implements Serializable {
    /**
     * Fixed stream version ID. Keeping this value lets objects written before a compatible field
     * change still be read. Changing it makes older serialized copies fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -178088535507802603L;
    /**
     * message_title : 声望大厦--新开业
     * create_time : 10月21日10:00
     * content_title : 奥迪4S店--四店联营
     * leader_name_content : 飞机
     * shop_number_content : 25号专卖店
     * service_prices : [{"unit":"美金","price":0.05}]
     * address : 长安市北线区腾飞路通锐街160号快时尚广场街景街242-2-6号
     * tags : ["网红店","高粉量"]
     * content : 罢工的第二天，人们起得比平时更早。清晨七点，旺角街头已是人头攒动。据《南华早报》报道称，开关门时间、工作时长及购物价格全部被取消，人们可照旧开展生意或购物。因此，有环保人士哀叹：“真是购物日。”市民休息日外出逛街的现象并不常见，因此，罢工当天的“市民休息日”引发了一场关于修订《雇佣条例》的讨论大战。据香港电台报道，香港最低工资法及对就业条件的监管最早于2011年引入，其中《雇佣条例》禁止雇主设定工资下限。因此，罢工的雇主们不可以选择降低员工的工资标准，因为市民休息日被迫休假而感到愤怒。
     * price : ￥1812.0
     * web_url : http://www.baidu.com
     */

    private String message_title;//标题
    /**
     * Kept as a String, so no date format is enforced and callers get back exactly what was set.
     */
    private String create_time;//创建时间
    private String content_title;//代币标题
    private String leader_name_content;//领主姓名
    private String shop_number_content;//店铺编号
    private String address;//代币地址
    private String recommend_nickname;//代币创建者
    private String person_nickname;//持有者
    private String content;//代币content_id 文章ID
    /**
     * A String, so any currency symbol or formatting travels with the value; nothing here parses
     * it as a number.
     */
    private String price;//代币市价
    private String web_url;//代币文章地址
    private String img_url;//代币图片地址
    private String video_url;//代币视频url
    private String content_id;
    /**
     * Independent of the unit inside each ServicePricesBean entry; setting one never changes the
     * other.
     */
    private String unit;
    private String highlight_content;
    private String person_reliable_value;
    private String recommend_uid;
    private String person_id;
    private String territory_id;
    private String territorial_number;
    private String store_start_time;
    private String store_end_time;
    private String end_time;
    /**
     * Primitive int, so an object that never had it set reports 0 rather than null; the same holds
     * for store_id.
     */
    private int btn_status;
    private String store_name;
    private int store_id;

    /**
     * Null until setTags is called. getTags returns this same list instance, so changes a caller
     * makes to it show up in this bean.
     */
    private List<String> tags;
    /**
     * Each entry pairs a unit with a price, both Strings; the list may be null or empty and
     * nothing here checks either.
     */
    private List<ServicePricesBean> service_prices;

    /**
     * Coordinates are ints here, while InviteDwellerBean keeps its tile_x and tile_y as long.
     */
    private int tile_x;//地块坐标
    private int tile_y;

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

    public List<ServicePricesBean> getService_prices() {
        return service_prices;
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

    public List<String> getTags() {
        return tags;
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

    /**
     * Stores the caller's list itself, not a copy, so later edits the caller makes to that list
     * change this bean's contents too.
     */
    public void setService_prices(List<ServicePricesBean> service_prices) {
        this.service_prices = service_prices;
    }

    public void setShop_number_content(String shop_number_content) {
        this.shop_number_content = shop_number_content;
    }

    public void setStore_end_time(String store_end_time) {
        this.store_end_time = store_end_time;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_start_time(String store_start_time) {
        this.store_start_time = store_start_time;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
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

    /**
     * Static nested class, so an entry has no link to an outer GenericMessageBean and can be built
     * on its own. It declares no serialVersionUID, so Java derives one from the class shape, and
     * changing its members can make copies written earlier unreadable.
     */
    public static class ServicePricesBean implements Serializable {
        /**
         * unit : 美金
         * price : 0.05
         */

        private String unit;
        /**
         * Kept as a String, so a value like 0.05 stays text and any arithmetic needs the caller to
         * parse it.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
