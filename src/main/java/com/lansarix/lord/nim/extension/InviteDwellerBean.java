/*
 * Plain data holder for a dweller invitation. It holds an array of to_yunxin_id strings, an owner
 * title, area address, territory id and number, tile coordinates, and shop and leader text.
 * Getters and setters read and replace fields with no checks, and toString renders a one-line
 * debug form.
 */
package com.lansarix.lord.nim.extension;

import java.util.Arrays;

public class InviteDwellerBean {
    /**
     * Starts at 48 for every new instance and stays so unless setMessage_type or a JSON binding
     * overwrites it.
     */
    private int message_type = 48;//消息类型
    /**
     * The array reference is stored and returned as is, so callers share the same array with this
     * bean.
     */
    private String[] to_yunxin_id;
    private String content_title;//房屋所有者标题
    private String address;//房屋所在区域地址
    private String territory_id;//该区域领地id
    private String territory_num;//该区域领地号
    /**
     * long here, unlike the int tile fields of GenericMessageBean, so values beyond the int range
     * fit.
     */
    private long tile_x;//地块x号
    private long tile_y;//地块y号
    private String shop_number_content;//店铺数量及名字
    private String leader_name_content;//领主名字
    private String territorial_number;//领土编号

    public String getAddress() {
        return address;
    }

    public String getContent_title() {
        return content_title;
    }

    public String getLeader_name_content() {
        return leader_name_content;
    }

    public int getMessage_type() {
        return message_type;
    }

    public String getShop_number_content() {
        return shop_number_content;
    }

    public String getTerritorial_number() {
        return territorial_number;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public String getTerritory_num() {
        return territory_num;
    }

    public long getTile_x() {
        return tile_x;
    }

    public long getTile_y() {
        return tile_y;
    }

    public String[] getTo_yunxin_id() {
        return to_yunxin_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public void setLeader_name_content(String leader_name_content) {
        this.leader_name_content = leader_name_content;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setShop_number_content(String shop_number_content) {
        this.shop_number_content = shop_number_content;
    }

    public void setTerritorial_number(String territorial_number) {
        this.territorial_number = territorial_number;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public void setTerritory_num(String territory_num) {
        this.territory_num = territory_num;
    }

    public void setTile_x(long tile_x) {
        this.tile_x = tile_x;
    }

    public void setTile_y(long tile_y) {
        this.tile_y = tile_y;
    }

    public void setTo_yunxin_id(String[] to_yunxin_id) {
        this.to_yunxin_id = to_yunxin_id;
    }

    @Override
    public String toString() {
        // Covers ten of the eleven instance fields and leaves out territorial_number.
        // Arrays.toString prints the id array as [a, b], or null when it is unset, and String
        // fields are wrapped in single quotes.
        return "InviteDwellerBean{" +
                "message_type=" + message_type +
                ", to_yunxin_id=" + Arrays.toString(to_yunxin_id) +
                ", content_title='" + content_title + '\'' +
                ", address='" + address + '\'' +
                ", territory_id='" + territory_id + '\'' +
                ", territory_num='" + territory_num + '\'' +
                ", tile_x=" + tile_x +
                ", tile_y=" + tile_y +
                ", shop_number_content='" + shop_number_content + '\'' +
                ", leader_name_content='" + leader_name_content + '\'' +
                '}';
    }
}
