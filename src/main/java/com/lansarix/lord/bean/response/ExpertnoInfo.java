/*
 * Holds one expertno summary: the expertno and owner ids, a name, an icon link, a long date and an
 * int isLook flag, all passed through unchanged.
 */
package com.lansarix.lord.bean.response;

public class ExpertnoInfo {

	/**
	 * The date is a raw long with no conversion here, so its unit is whatever the data supplies.
	 */
	private long date;
	private long expertId;
	private String expertName;
	private String icon;
	private int isLook;
	private long uid;

	public long getDate() {
		return date;
	}

	public long getExpertId() {
		return expertId;
	}

	public String getExpertName() {
		return expertName;
	}

	public String getIcon() {
		return icon;
	}

	public int getIsLook() {
		return isLook;
	}

	public long getUid() {
		return uid;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setExpertId(long expertId) {
		this.expertId = expertId;
	}

	public void setExpertName(String expertName) {
		this.expertName = expertName;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIsLook(int isLook) {
		this.isLook = isLook;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}
}
