/*
 * Plain serializable holder for the data of an invitation message. The accessor names keep the
 * underscores, so bean property names match the snake_case keys: city_code, territory_id,
 * inviter_uid.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

/**
 * business_data of the territory manager invitation messages: who invites, where the territory is
 * (tile numbers, address, city code).
 */
public class InviteManagerBean implements Serializable {
    private String nickname;//邀请人昵称
    private String address;//领地地址
    private String city_code;//领地所在城市编码
    /**
     * Primitive int, so an absent tile number reads as 0.
     */
    private int tilex;//地块x号
    private int tiley;//地块y号
    /**
     * Kept as a string.
     */
    private String territory_id;//领地id
    private String inviter_uid;//邀请人uid

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Getter and setter names carry the underscore so the property name stays city_code.
     */
    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public int getTilex() {
        return tilex;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    /**
     * Underscored accessor so the property name stays territory_id.
     */
    public String getTerritory_id() {
        return territory_id;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    /**
     * Underscored accessor so the property name stays inviter_uid.
     */
    public String getInviter_uid() {
        return inviter_uid;
    }

    public void setInviter_uid(String inviter_uid) {
        this.inviter_uid = inviter_uid;
    }
}
