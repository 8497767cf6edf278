/*
 * Gathers the values used to build a share: manager id and name, owner, nickname, number, an
 * AddressInfo object, tile coordinates, and territory id and level. It also holds resident and
 * shop counts, logurl, an extension URL, and a share title and content. There are only accessors
 * and no checks, so each field stays null or zero until it is set. Unlike several sibling beans,
 * it does not implement Serializable.
 */
package com.lansarix.lord.bean;

import com.lansarix.lord.bean.response.AddressInfo;

public class ShareWechatBean {

    private long managerId;
    private String nickname;
    private String number;
    /**
     * The setter keeps the given AddressInfo reference and the getter returns it, so edits made to
     * that object show through this bean.
     */
    private AddressInfo address;
    private String owner;
    /**
     * tilex and tiley are longs, which is wider than the int tile fields in ScanInfoBean.
     */
    private long tilex;
    private String value;
    private long tiley;
    private String logurl;
    private String shareTitle;
    private int territoryLevel;
    /**
     * The counts are longs that start at zero when never set, so a zero cannot be told apart from
     * a count that was never supplied.
     */
    private long residentNum;//居住人数
    private String territoryId;
    private long shopnumber;//商铺数
    private String extensionUrl;
    private String shareContent;
    private String managerName;//管家名字


    public AddressInfo getAddress() {
        return address;
    }

    public String getExtensionUrl() {
        return extensionUrl;
    }

    public String getLogurl() {
        return logurl;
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

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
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

    public long getTilex() {
        return tilex;
    }

    public long getTiley() {
        return tiley;
    }

    public String getValue() {
        return value;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public void setExtensionUrl(String extensionUrl) {
        this.extensionUrl = extensionUrl;
    }

    public void setLogurl(String logurl) {
        this.logurl = logurl;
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

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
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

    public void setTilex(long tilex) {
        this.tilex = tilex;
    }

    public void setTiley(long tiley) {
        this.tiley = tiley;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
