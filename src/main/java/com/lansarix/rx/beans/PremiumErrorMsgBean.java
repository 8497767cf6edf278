/*
 * Serializable bean with a getter and setter for each field and a nested list of highlight spans.
 * It does no checks, so unset numbers stay 0 and unset objects stay null.
 */
package com.lansarix.rx.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 溢价确认时服务器返回的错误内容（code 541/542）
 */
public class PremiumErrorMsgBean implements Serializable {
    private int code;
    private String premiumMessage;
    /**
     * Null until set; an empty list and null are different states to callers.
     */
    private List<HighLightBean> colorDisplayVOS;
    private long territory_id;
    /**
     * Prices are doubles, so sums and comparisons carry binary rounding.
     */
    private double territory_price;
    private double diamond_price;
    private int sell_type;
    private long contract_id;
    private int premiumContractStatus;
    private int tilex;
    private int tiley;
    private int stage;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getPremiumMessage() { return premiumMessage; }
    public void setPremiumMessage(String premiumMessage) { this.premiumMessage = premiumMessage; }
    public List<HighLightBean> getColorDisplayVOS() { return colorDisplayVOS; }
    public void setColorDisplayVOS(List<HighLightBean> colorDisplayVOS) { this.colorDisplayVOS = colorDisplayVOS; }
    /**
     * Accessor names keep the field's underscores, so bean property names equal field names; for
     * example, getTerritory_id gives territory_id.
     */
    public long getTerritory_id() { return territory_id; }
    public void setTerritory_id(long territory_id) { this.territory_id = territory_id; }
    public double getTerritory_price() { return territory_price; }
    public void setTerritory_price(double territory_price) { this.territory_price = territory_price; }
    public double getDiamond_price() { return diamond_price; }
    public void setDiamond_price(double diamond_price) { this.diamond_price = diamond_price; }
    public int getSell_type() { return sell_type; }
    public void setSell_type(int sell_type) { this.sell_type = sell_type; }
    public long getContract_id() { return contract_id; }
    public void setContract_id(long contract_id) { this.contract_id = contract_id; }
    public int getPremiumContractStatus() { return premiumContractStatus; }
    public void setPremiumContractStatus(int premiumContractStatus) { this.premiumContractStatus = premiumContractStatus; }
    public int getTilex() { return tilex; }
    public void setTilex(int tilex) { this.tilex = tilex; }
    public int getTiley() { return tiley; }
    public void setTiley(int tiley) { this.tiley = tiley; }
    public int getStage() { return stage; }
    public void setStage(int stage) { this.stage = stage; }

    /**
     * 消息中需要高亮的一段：从 index 开始 length 个字符，颜色为 color
     */
    public static class HighLightBean implements Serializable {
        /**
         * The colour is kept as text; nothing here parses or validates it.
         */
        private String color;
        /**
         * For example, index 3 with length 2 covers the characters at 3 and 4. Neither value is
         * checked against any text length.
         */
        private int index;
        private int length;

        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
        public int getLength() { return length; }
        public void setLength(int length) { this.length = length; }
    }
}
