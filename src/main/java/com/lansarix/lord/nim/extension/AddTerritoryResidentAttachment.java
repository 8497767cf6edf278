/*
 * Custom attachment that parseData fills from a JSON object with a message type and an
 * AddTerritoryResidentBean; the setters can replace either value afterwards.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class AddTerritoryResidentAttachment extends CustomAttachment {
	private static final long serialVersionUID = -1926292182270144567L;

	private int messageType;

	private AddTerritoryResidentBean addTerritoryResidentBean;

	/**
	 * Package-private, so only classes in this package can create it; the type goes unchanged to
	 * CustomAttachment.
	 */
	AddTerritoryResidentAttachment(int type) {

		super(type);
	}

	public AddTerritoryResidentBean getAddTerritoryResidentBean() {

		return addTerritoryResidentBean;
	}

	public int getMessageType() {

		return messageType;
	}

	@Override
	protected void parseData(JSONObject data) {

		// getInteger yields null when the key is absent, and unboxing that into the int field
		// throws, so messageType must be present.
		messageType = data.getInteger("messageType");

		// business_data is turned back into text and parsed again, so it may arrive as a nested
		// object or as a JSON string; requireNonNull throws when the key is missing.
		addTerritoryResidentBean = JSON.parseObject(Objects.requireNonNull(data.get("business_data")).toString(),AddTerritoryResidentBean.class);

	}

	public void setAddTerritoryResidentBean(AddTerritoryResidentBean addTerritoryResidentBean) {

		this.addTerritoryResidentBean = addTerritoryResidentBean;
	}

	public void setMessageType(int messageType) {

		this.messageType = messageType;
	}

	@Override
	protected JSONObject packData() {

		return null;
	}
}
