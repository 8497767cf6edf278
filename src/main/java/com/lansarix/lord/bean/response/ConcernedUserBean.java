/*
 * Serializable data holder for one user in a list: counts, int flags, display fields, identifiers
 * and a tag list. Every accessor reads or writes its field directly, with no defaults, checks or
 * change notification. Callers therefore see exactly what was deserialized or last set, including
 * null strings and a null tag list.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.ComprehensiveTag;

import java.io.Serializable;
import java.util.List;

public class ConcernedUserBean implements Serializable {

	/**
	 * Fixed version id for Java serialization. Changing it makes instances serialized earlier fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7589181474770607186L;
	private int fans;
	private int followers;
	private int hat_level;
	private String identifyName;
	/**
	 * The is-style flags are ints rather than booleans, so any value the data carries is stored
	 * unchanged and callers decide what counts as set.
	 */
	private int isIdentify;
	private int isLeader;
	private int isRecommend;
	private int is_manager;
	private String nickname;
	private String recommendId;
	private String reliableValue;
	private String selfie;
	private String skipUrl;
	private String uid;
	private String yunxinId;
	private List<ComprehensiveTag> tags;

	public int getFans() {
		return fans;
	}

	public int getFollowers() {
		return followers;
	}

	public int getHat_level() {
		return hat_level;
	}

	public String getIdentifyName() {
		return identifyName;
	}

	public int getIsIdentify() {
		return isIdentify;
	}

	public int getIsLeader() {
		return isLeader;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	public int getIs_manager() {
		return is_manager;
	}

	public String getNickname() {
		return nickname;
	}

	public String getRecommendId() {
		return recommendId;
	}

	public String getReliableValue() {
		return reliableValue;
	}

	public String getSelfie() {
		return selfie;
	}

	public String getSkipUrl() {
		return skipUrl;
	}

	public List<ComprehensiveTag> getTags() {
		return tags;
	}

	public String getUid() {
		return uid;
	}

	public String getYunxinId() {
		return yunxinId;
	}

	public void setFans(int fans) {
		this.fans = fans;
	}

	public void setFollowers(int followers) {
		this.followers = followers;
	}

	public void setHat_level(int hat_level) {
		this.hat_level = hat_level;
	}

	public void setIdentifyName(String identifyName) {
		this.identifyName = identifyName;
	}

	public void setIsIdentify(int isIdentify) {
		this.isIdentify = isIdentify;
	}

	public void setIsLeader(int isLeader) {
		this.isLeader = isLeader;
	}

	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public void setIs_manager(int is_manager) {
		this.is_manager = is_manager;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRecommendId(String recommendId) {
		this.recommendId = recommendId;
	}

	public void setReliableValue(String reliableValue) {
		this.reliableValue = reliableValue;
	}

	public void setSelfie(String selfie) {
		this.selfie = selfie;
	}

	public void setSkipUrl(String skipUrl) {
		this.skipUrl = skipUrl;
	}

	/**
	 * Stores the caller's list reference without copying it, so later edits to that list show
	 * through this bean. Serializing the bean needs the list and each of its tags to be
	 * serializable.
	 */
	public void setTags(List<ComprehensiveTag> tags) {
		this.tags = tags;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setYunxinId(String yunxinId) {
		this.yunxinId = yunxinId;
	}
}
