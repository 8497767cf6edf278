/*
 * Event that pairs the WeChat payment error code with the extra payment data; both are fixed at
 * construction.
 */
package com.lansarix.lord.event;

import com.lansarix.lord.bean.PayExtraBean;

/**
 * 微信支付结果，errCode 0 成功，-2 取消
 */
public class WechatPayEvent {

    private int errCode;
    /**
     * Caller-supplied payment extras, returned unchanged by the getter.
     */
    private PayExtraBean payExtraBean;

    public WechatPayEvent(int errCode, PayExtraBean payExtraBean) {
        this.errCode = errCode;
        this.payExtraBean = payExtraBean;
    }

    public int getErrCode() {
        return errCode;
    }

    public PayExtraBean getPayExtraBean() {
        return payExtraBean;
    }
}
