/*
 * Carries one territory's resident summary: owner and manager details, resident and shop counts,
 * territory id and level, tile coordinates, an address object and a nested ResultEntity holding a
 * code and message. Every field is read and written through plain getters and setters, and nothing
 * is computed or checked.
 */
package com.lansarix.lord.bean;

import com.lansarix.lord.bean.response.AddressInfo;

public class MyAddResidentBean {

    private String nickname;
    /**
     * Free text, separate from the structured address field; nothing here keeps the two in
     * agreement.
     */
    private String addressContent;
    /**
     * 居民数量
     */
    private long residentNum;
    /**
     * A String, unlike the long count fields, so it is never treated as a number here.
     */
    private String number;
    /**
     * 店铺数量
     */
    private long shopnumber;
    /**
     * An untyped string whose content is fixed by whatever fills the bean.
     */
    private String value;
    private int tiley;
    /**
     * Tile coordinates as ints, with no zoom level stored with them.
     */
    private int tilex;
    /**
     * Kept as a raw string; its format is not checked here.
     */
    private String extensionUrl;
    /**
     * 地主id
     */
    private long managerId;
    /**
     * 地主昵称
     */
    private String managerName;

    /**
     * A String id, while managerId is a long.
     */
    private String territoryId;
    /**
     * 土地级别
     */
    private int territoryLevel;
    private AddressInfo address;
    /**
     * A result code and message held beside the data fields rather than wrapping them.
     */
    private ResultEntity resultEntity;

    /**
     * Separate from managerName and nickname; nothing here links the three.
     */
    private String owner;

    public AddressInfo getAddress() {
        return address;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public String getExtensionUrl() {
        return extensionUrl;
    }

    public long getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    public String getOwner() {
        return owner;
    }

    public long getResidentNum() {
        return residentNum;
    }

    public ResultEntity getResultEntity() {
        return resultEntity;
    }

    public long getShopnumber() {
        return shopnumber;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public int getTerritoryLevel() {
        return territoryLevel;
    }

    public int getTilex() {
        return tilex;
    }

    public int getTiley() {
        return tiley;
    }

    public String getValue() {
        return value;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public void setAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    public void setExtensionUrl(String extensionUrl) {
        this.extensionUrl = extensionUrl;
    }

    public void setManagerId(long managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setResidentNum(long residentNum) {
        this.residentNum = residentNum;
    }

    public void setResultEntity(ResultEntity resultEntity) {
        this.resultEntity = resultEntity;
    }

    public void setShopnumber(long shopnumber) {
        this.shopnumber = shopnumber;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public void setTerritoryLevel(int territoryLevel) {
        this.territoryLevel = territoryLevel;
    }

    public void setTilex(int tilex) {
        this.tilex = tilex;
    }

    public void setTiley(int tiley) {
        this.tiley = tiley;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Static nested class, so it can be created without an outer instance; code and msg default to
     * 0 and null.
     */
    public static class ResultEntity {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
