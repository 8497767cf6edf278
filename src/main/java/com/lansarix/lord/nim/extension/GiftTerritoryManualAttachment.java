/*
 * Custom attachment that parses a message type and an OfficalGiftTerritoryBean from a JSON object,
 * in the same way as OfficalGiftTerritoryAttachment; the class and the type given to its
 * constructor are what set the two apart.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class GiftTerritoryManualAttachment extends CustomAttachment {
	private static final long serialVersionUID = -1926292182270144567L;

	private int messageType;

	private OfficalGiftTerritoryBean officalGiftTerritoryBean;

	/**
	 * Package-private; the type is forwarded unchanged to CustomAttachment.
	 */
	GiftTerritoryManualAttachment(int type) {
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
		// business_data is turned into text and parsed as a single OfficalGiftTerritoryBean;
		// requireNonNull throws if the key is missing, and a missing messageType above makes the
		// unboxing throw.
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
