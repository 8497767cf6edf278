/*
 * Custom attachment that reads messageType and keeps business_data as raw text in parseData, and
 * writes both back under the same keys in packData, so one method reverses the other.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class ShanPinRobotInfoAttachment extends CustomAttachment {

	private static final long serialVersionUID = 1588385240380218736L;

	private int messageType;

	/**
	 * Package-private, so classes in the same package can read it without the getter.
	 */
	String business_data;

	ShanPinRobotInfoAttachment(int type) {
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
		// business_data goes back as a string value even if it first arrived as a nested object,
		// because parseData stored its text.
		JSONObject object = new JSONObject();
		object.put("messageType", messageType);
		object.put("business_data", business_data);
		return object;
	}

	@Override
	protected void parseData(JSONObject data) {
		messageType = data.getInteger("messageType");
		// toString turns a nested object into its JSON text; a missing key throws, and messageType
		// above must be present for the unboxing.
		business_data = Objects.requireNonNull(data.get("business_data")).toString();
	}

	public void setBusiness_data(String business_data) {
		this.business_data = business_data;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
}
