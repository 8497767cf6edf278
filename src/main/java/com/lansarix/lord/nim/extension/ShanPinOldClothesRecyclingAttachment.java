/*
 * Custom attachment that keeps business_data as raw text. Unlike the typed attachments, its
 * packData writes messageType and business_data back under the same keys that parseData reads, so
 * the two methods convert in both directions.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class ShanPinOldClothesRecyclingAttachment extends CustomAttachment {

	private static final long serialVersionUID = -1818821969624399541L;

	private int messageType;

	/**
	 * Package-private field, so classes in this package can read it without the getter.
	 */
	String business_data;

	ShanPinOldClothesRecyclingAttachment(int type) {
		super(type);
	}

	public String getBusiness_data() {
		return business_data;
	}

	public int getMessageType() {
		return messageType;
	}

	@Override
	protected JSONObject packData() {
		// For example, messageType 3 and business_data {"a":1} give
		// {"messageType":3,"business_data":"{\"a\":1}"}, with the data now held as a string value.
		JSONObject object = new JSONObject();
		object.put("messageType", messageType);
		object.put("business_data", business_data);
		return object;
	}

	@Override
	protected void parseData(JSONObject data) {
		messageType = data.getInteger("messageType");
		// A nested object is stored as its JSON text, and requireNonNull throws if the key is
		// absent.
		business_data =Objects.requireNonNull(data.get("business_data")).toString();
	}

	public void setBusiness_data(String business_data) {
		this.business_data = business_data;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
}
