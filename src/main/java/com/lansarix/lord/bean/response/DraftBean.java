/*
 * Holds one saved draft: its text content, a long draft id and an int type code, all stored
 * unchanged by the accessors.
 */
package com.lansarix.lord.bean.response;

public class DraftBean {

	private String content;
	private long draftsId;
	private int type;

	public String getContent() {
		return content;
	}

	public long getDraftsId() {
		return draftsId;
	}

	public int getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDraftsId(long draftsId) {
		this.draftsId = draftsId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
