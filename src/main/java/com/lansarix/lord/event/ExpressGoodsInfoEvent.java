/*
 * Wraps one ExpressGoodsInfoBean in a package-private field with a getter and setter; the field
 * stays null until the setter is called.
 */
package com.lansarix.lord.event;

import com.lansarix.lord.bean.ExpressGoodsInfoBean;

/**
 * 快递信息改变
 */
public class ExpressGoodsInfoEvent {

    ExpressGoodsInfoBean expressGoodsInfoBean;

    public ExpressGoodsInfoBean getExpressGoodsInfoBean() {
        return expressGoodsInfoBean;
    }

    public void setExpressGoodsInfoBean(ExpressGoodsInfoBean expressGoodsInfoBean) {
        this.expressGoodsInfoBean = expressGoodsInfoBean;
    }
}
