/*
 * Pairs a goods name with its numeric id. The only constructor takes both values, so the class has
 * no no-argument form; toString prints both values.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ExpressGoodsNameBean implements Serializable {


    private static final long serialVersionUID = -4793492607974993944L;
    private String goodName;
    private long goodNameId;


    /**
     * Stores both values as given, so a null name or a zero id is accepted.
     */
    public ExpressGoodsNameBean(String goodName, long goodNameId) {
        this.goodName = goodName;
        this.goodNameId = goodNameId;
    }

    public String getGoodName() {
        return goodName;
    }

    public long getGoodNameId() {
        return goodNameId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodNameId(long goodNameId) {
        this.goodNameId = goodNameId;
    }

    @Override
    public String toString() {
        return "ExpressGoodsNameBean{" +
                "goodName='" + goodName + '\'' +
                ", goodNameId=" + goodNameId +
                '}';
    }
}
