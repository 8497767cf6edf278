/*
 * Serializable order result that groups an order id, a pay amount and a nested WechatpayBean, each
 * passed through plain accessors.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class ExpertnoAuthenticationOrderInfo implements Serializable {
	private static final long serialVersionUID = -5604053228633185223L;

	/**
	 * The amount is a String, so its formatting is passed through as received rather than parsed.
	 */
	private String payMoney;
	private String orderId;
	private WechatpayBean wechatpay;

	public String getOrderId() {
		return orderId;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public WechatpayBean getWechatpay() {
		return wechatpay;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public void setWechatpay(WechatpayBean wechatpay) {
		this.wechatpay = wechatpay;
	}
}
