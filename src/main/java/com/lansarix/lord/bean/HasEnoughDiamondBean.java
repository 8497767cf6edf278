/*
 * Carries a check result: a title, a content text, an int enough value and a nested PayContent.
 * PayContent groups the amount, goods id, goods type and source of a payment. The outer bean
 * reaches PayContent only through its pay_content field. Each class keeps its own fixed
 * serialVersionUID, so either one can change its fields apart from the other.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class HasEnoughDiamondBean implements Serializable {
    private static final long serialVersionUID = -9164434068549136479L;



    private String content;
    /**
     * Stored as an int, not a boolean, and the shown code gives no meaning to any particular
     * value.
     */
    private int enough;
    private PayContent pay_content;
    private String title;

    public String getContent() {
        return content;
    }

    public int getEnough() {
        return enough;
    }

    public PayContent getPay_content() {
        return pay_content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnough(int enough) {
        this.enough = enough;
    }

    public void setPay_content(PayContent pay_content) {
        this.pay_content = pay_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested, so it can be created without an outer instance. Its four int fields default
     * to 0 until set.
     */
    public static class PayContent implements Serializable {

        private static final long serialVersionUID = -7757893159857052104L;

        private int amount;
        private int goodsId;
        private int goodsType;
        private int source;

        public int getAmount() {
            return amount;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getSource() {
            return source;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
}
