/*
 * Describes one entry in an expertno reward list: a user's uid, nickname and selfie, an int total,
 * and leader and self flags.
 */
package com.lansarix.lord.bean.response;

public class ExpertnoRewardBean {

	private int isLeader;
	private String nickname;
	private String selfie;
	private int totalNum;
	private long uid;
	/**
	 * Stored as an int flag with no conversion; callers decide which values mark the current
	 * user's own entry.
	 */
	private int isMyself;

	public int getIsLeader() {
		return isLeader;
	}

	public int getIsMyself() {
		return isMyself;
	}

	public String getNickname() {
		return nickname;
	}

	public String getSelfie() {
		return selfie;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public long getUid() {
		return uid;
	}

	public void setIsLeader(int isLeader) {
		this.isLeader = isLeader;
	}

	public void setIsMyself(int isMyself) {
		this.isMyself = isMyself;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSelfie(String selfie) {
		this.selfie = selfie;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}
}
