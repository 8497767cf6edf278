/*
 * Describes the goods in a shipment: a name, an estimated weight, a count, a volume and a remark.
 * Weight and volume are doubles with no unit or range enforced. number is an int that nothing
 * checks, so zero or negative counts are stored as given.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ExpressGoodsInfoBean implements Serializable {


    private static final long serialVersionUID = -1187109805915141299L;
    private String goodsName;
    private double guessWeight;
    private int number;
    private String remark;
    private double volume;


    public String getGoodsName() {
        return goodsName;
    }

    public double getGuessWeight() {
        return guessWeight;
    }

    public int getNumber() {
        return number;
    }

    public String getRemark() {
        return remark;
    }

    public double getVolume() {
        return volume;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGuessWeight(double guessWeight) {
        this.guessWeight = guessWeight;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }


    /**
     * Prints volume before remark, unlike the field declaration order; strings are quoted, and
     * nulls print as 'null'.
     */
    @Override
    public String toString() {
        return "ExpressGoodsInfoBean{" +
                "goodsName='" + goodsName + '\'' +
                ", guessWeight=" + guessWeight +
                ", number=" + number +
                ", volume=" + volume +
                ", remark='" + remark + '\'' +
                '}';
    }
}
