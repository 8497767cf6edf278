/*
 * Pairs two user lists, a recent one and a top one. Both are stored by reference and stay null
 * until set.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.UserBean;

import java.util.List;

public class ContactListResponse {

	private List<UserBean> recentList;
	private List<UserBean> topList;

	public List<UserBean> getRecentList() {
		return recentList;
	}

	public List<UserBean> getTopList() {
		return topList;
	}

	public void setRecentList(List<UserBean> recentList) {
		this.recentList = recentList;
	}

	public void setTopList(List<UserBean> topList) {
		this.topList = topList;
	}
}
