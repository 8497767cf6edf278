/*
 * Carries the content used to share an invite: title, description, image link, skip link and SMS
 * text. Any field absent from the data stays null.
 */
package com.lansarix.lord.bean.response;

public class CreateNewInviteResponse {
	private String uuid;
	private String url;
	private String title;
	private String des;
	private String skip_url;
	/**
	 * The SMS text is kept apart from des, so the text sent by message can differ from the shown
	 * description.
	 */
	private String sms_text;
	private String image_url;
	private String invite_url;

	public String getDes() {
		return des;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getSkip_url() {
		return skip_url;
	}

	public String getSms_text() {
		return sms_text;
	}

	public String getTitle() {
		return title;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setSkip_url(String skip_url) {
		this.skip_url = skip_url;
	}

	public void setSms_text(String sms_text) {
		this.sms_text = sms_text;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
