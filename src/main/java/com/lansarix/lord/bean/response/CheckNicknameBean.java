/*
 * Extends CheckTextBean with one more int field, isWeiBoVip, read and written through a plain
 * getter and setter.
 */
package com.lansarix.lord.bean.response;

public class CheckNicknameBean extends CheckTextBean {
    private int isWeiBoVip;// 是否是微博vip 用户

    public int getIsWeiBoVip() {
        return isWeiBoVip;
    }

    public void setIsWeiBoVip(int isWeiBoVip) {
        this.isWeiBoVip = isWeiBoVip;
    }
}
