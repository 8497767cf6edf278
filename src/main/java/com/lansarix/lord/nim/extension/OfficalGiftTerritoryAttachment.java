/*
 * Custom attachment that parseData fills from a JSON object with a message type and an
 * OfficalGiftTerritoryBean, with setters to replace both; its parsing is the same as that of
 * GiftTerritoryManualAttachment.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class OfficalGiftTerritoryAttachment extends CustomAttachment {

	private static final long serialVersionUID = 8772210552711413228L;

	private int messageType;

	private OfficalGiftTerritoryBean officalGiftTerritoryBean;

	/**
	 * Package-private constructor; the type goes straight to CustomAttachment.
	 */
	OfficalGiftTerritoryAttachment(int type) {
		super(type);
	}

	public int getMessageType() {
		return messageType;
	}

	public OfficalGiftTerritoryBean getOfficalGiftTerritoryBean() {
		return officalGiftTerritoryBean;
	}

	@Override
	protected void parseData(JSONObject data) {
		messageType = data.getInteger("messageType");
		// The business_data value is parsed as one OfficalGiftTerritoryBean whatever its JSON
		// form; requireNonNull throws when the key is missing, and messageType must be present for
		// the unboxing on the line above.
		officalGiftTerritoryBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(), OfficalGiftTerritoryBean.class);
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public void setOfficalGiftTerritoryBean(OfficalGiftTerritoryBean officalGiftTerritoryBean) {
		this.officalGiftTerritoryBean = officalGiftTerritoryBean;
	}

	@Override
	protected JSONObject packData() {
		return null;
	}
}
