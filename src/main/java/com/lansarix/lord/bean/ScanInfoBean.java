/*
 * Stores the details of one scanned code: identifiers, goods name, trademark, spec, manufacturer,
 * price, times, links and remarks, all as strings. It also holds int tile coordinates and an int
 * scan type. The accessors only read and write fields, so no value is parsed, checked or converted
 * here, and callers handle formatting of price and times. Being Serializable lets the whole object
 * be passed wherever Java serialization is used.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any change to the
 * fields changes the id written into serialized copies.
 */
public class ScanInfoBean implements Serializable {

    /**
     * Separate from scanId; setting one leaves the other untouched.
     */
    private String id;
    private String code;
    /**
     * createTime and updateTime are kept as text exactly as given, so comparing or sorting them
     * needs parsing first.
     */
    private String createTime;
    private String img;
    private String goodsName;
    private String trademark;
    private String spec;
    private String manuName;
    private String manuAddress;
    private String goodsType;
    /**
     * Stored as text, so a value like "12.50" keeps its exact form but cannot be summed without
     * parsing.
     */
    private String price;
    private String updateTime;
    private String operator;
    private String owner;
    private String ycg;
    private String remark;
    private String goodsUrl;
    private String expressUrl;
    /**
     * tileX and tileY are ints here, while ShareWechatBean keeps its tile coordinates as longs, so
     * copying values from there to here needs a narrowing cast.
     */
    private int tileX;
    private int tileY;
    /**
     * A plain int with no range check; this bean gives no meaning to particular values.
     */
    private int scanType;
    private String scanId;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressUrl() {
        return expressUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getManuAddress() {
        return manuAddress;
    }

    public String getManuName() {
        return manuName;
    }

    public String getOperator() {
        return operator;
    }

    public String getOwner() {
        return owner;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getScanId() {
        return scanId;
    }

    public int getScanType() {
        return scanType;
    }

    public String getSpec() {
        return spec;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public String getTrademark() {
        return trademark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getYcg() {
        return ycg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressUrl(String expressUrl) {
        this.expressUrl = expressUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setManuAddress(String manuAddress) {
        this.manuAddress = manuAddress;
    }

    public void setManuName(String manuName) {
        this.manuName = manuName;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScanId(String scanId) {
        this.scanId = scanId;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setYcg(String ycg) {
        this.ycg = ycg;
    }

}
