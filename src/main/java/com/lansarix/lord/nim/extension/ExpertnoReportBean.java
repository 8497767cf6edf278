/*
 * Serializable data holder for an expert report, with text fields for the content, article and
 * video, the reporter's nickname and selfie, the report text, an image array, two int result codes
 * and a store id. It is filled by JSON.parseObject in ExpertnoReportAttachment and read back
 * through its getters. toString lists every field except articleVideoDescribe.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;
import java.util.Arrays;

public class ExpertnoReportBean implements Serializable {

	private static final long serialVersionUID = 8413315799413859976L;

	/**
	 * The underscored names mirror the keys in the incoming business_data JSON, which parseObject
	 * fills through the matching setters.
	 */
	private String content_title;
	private String content;
	private String content_id;
	private String thumb;
	private String articleVideoTitle;
	private String articleVideoDescribe;
	private String expertArticlePushUrl;
	private String person_nickname;
	private String reportText;
	private String selfie;
	/**
	 * If the JSON has no value for returnType, resultType or store_id, the int keeps Java's
	 * default of 0, so 0 cannot be told apart from an absent value.
	 */
	private int returnType;
	/**
	 * Kept as an array of image strings; it stays null when the JSON has none.
	 */
	private String[] reportImg;
	private String create_time;
	private String user_id;
	private int resultType;

	public String getArticleVideoDescribe() {

		return articleVideoDescribe;
	}

	public String getArticleVideoTitle() {

		return articleVideoTitle;
	}

	public String getContent() {

		return content;
	}

	public String getContent_id() {

		return content_id;
	}

	public String getContent_title() {

		return content_title;
	}

	public String getCreate_time() {

		return create_time;
	}

	public String getExpertArticlePushUrl() {

		return expertArticlePushUrl;
	}

	public String getPerson_nickname() {

		return person_nickname;
	}

	/**
	 * Returns the stored array itself, so writes into it change this bean.
	 */
	public String[] getReportImg() {

		return reportImg;
	}

	public String getReportText() {

		return reportText;
	}

	public int getResultType() {

		return resultType;
	}

	public int getReturnType() {

		return returnType;
	}

	public String getSelfie() {

		return selfie;
	}

	public int getStore_id() {

		return store_id;
	}

	public String getThumb() {

		return thumb;
	}

	public String getUser_id() {

		return user_id;
	}

	public void setArticleVideoDescribe(String articleVideoDescribe) {

		this.articleVideoDescribe = articleVideoDescribe;
	}

	public void setArticleVideoTitle(String articleVideoTitle) {

		this.articleVideoTitle = articleVideoTitle;
	}

	public void setContent(String content) {

		this.content = content;
	}

	public void setContent_id(String content_id) {

		this.content_id = content_id;
	}

	public void setContent_title(String content_title) {

		this.content_title = content_title;
	}

	public void setCreate_time(String create_time) {

		this.create_time = create_time;
	}

	public void setExpertArticlePushUrl(String expertArticlePushUrl) {

		this.expertArticlePushUrl = expertArticlePushUrl;
	}

	public void setPerson_nickname(String person_nickname) {

		this.person_nickname = person_nickname;
	}

	/**
	 * Stores the caller's array reference without copying it.
	 */
	public void setReportImg(String[] reportImg) {

		this.reportImg = reportImg;
	}

	public void setReportText(String reportText) {

		this.reportText = reportText;
	}

	public void setResultType(int resultType) {

		this.resultType = resultType;
	}

	public void setReturnType(int returnType) {

		this.returnType = returnType;
	}

	public void setSelfie(String selfie) {

		this.selfie = selfie;
	}

	public void setStore_id(int store_id) {

		this.store_id = store_id;
	}

	public void setThumb(String thumb) {

		this.thumb = thumb;
	}

	public void setUser_id(String user_id) {

		this.user_id = user_id;
	}

	/**
	 * Declared below the accessors but an ordinary field all the same: it is filled by setStore_id
	 * and printed in toString.
	 */
	private int store_id;

	@Override
	public String toString() {
		// Arrays.toString prints the image entries, for example [a.jpg, b.jpg], instead of the
		// array's identity hash.
		return "ExpertnoReportBean{" +
				"articleVideoTitle='" + articleVideoTitle + '\'' +
				", content='" + content + '\'' +
				", content_id='" + content_id + '\'' +
				", content_title='" + content_title + '\'' +
				", create_time='" + create_time + '\'' +
				", expertArticlePushUrl='" + expertArticlePushUrl + '\'' +
				", person_nickname='" + person_nickname + '\'' +
				", reportImg=" + Arrays.toString(reportImg) +
				", reportText='" + reportText + '\'' +
				", resultType=" + resultType +
				", returnType=" + returnType +
				", selfie='" + selfie + '\'' +
				", store_id=" + store_id +
				", thumb='" + thumb + '\'' +
				", user_id='" + user_id + '\'' +
				'}';
	}
}
