/*
 * Observable, serializable data holder for one expertno entry: content counts, owner details,
 * three sort keys and a selection flag. The level field drives two derived display values, a badge
 * drawable and a label, which are looked up from resources on each call and never cached. Only the
 * selection flag is a bound property. Every other setter changes its field silently, so views
 * bound to those fields refresh only when they are rebound.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

import java.io.Serializable;

public class ExpertnoBean extends BaseObservable implements Serializable{

	/**
	 * Fixed serialization version id; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 4116896097886190468L;
	private int articleNum;
	private long expertId;
	private String expertName;
	private String firstKey;
	private String icon;
	private boolean isFirst;
	private int isLeader;
	private int is_manager; // //是否是管理员
	private int level;
	private String nickname;
	private String nicknameExtraTxt; // 昵称后标签
	private String secondKey;
	private boolean selectFlag;
	private String selfie;
	private String thirdKey;
	private int totalDiamondsNum;
	private int totalFudouNum;
	private long uid;
	private int videoNum;

	public int getArticleNum() {
		return articleNum;
	}

	public long getExpertId() {
		return expertId;
	}

	public String getExpertName() {
		return expertName;
	}

	/**
	 * Maps level to a badge: 1 gives the special-topic icon, 2 the expertno icon and 3 the
	 * special-column icon. Any other value, including 0 from an unset level, returns null, so
	 * callers must handle a missing badge.
	 */
	public Drawable getExpertnoLevelImage() {
		switch (level){
			case 1:
				return ResourceUtils.getResources().getDrawable(R.drawable.icon_special_topic);
			case 2:
				return ResourceUtils.getResources().getDrawable(R.drawable.icon_expertno);
			case 3:
				return ResourceUtils.getResources().getDrawable(R.drawable.icon_special_column);
			default:
				return null;
		}
	}

	/**
	 * Same mapping as getExpertnoLevelImage, but for the label: level 2 yields the expertno
	 * string. An unknown level yields an empty string rather than null. Adding a level means
	 * updating both switches together.
	 */
	public String getExpertnoLevelString() {
		switch (level){
			case 1:
				return ResourceUtils.getString(R.string.topic);
			case 2:
				return ResourceUtils.getString(R.string.expertno);
			case 3:
				return ResourceUtils.getString(R.string.column);
			default:
				return "";
		}
	}

	public String getFirstKey() {
		return firstKey;
	}

	public String getIcon() {
		return icon;
	}

	public int getIsLeader() {
		return isLeader;
	}

	public int getIs_manager() {
		return is_manager;
	}

	public int getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

	public String getNicknameExtraTxt() {
		return nicknameExtraTxt;
	}

	public String getSecondKey() {
		return secondKey;
	}

	public String getSelfie() {
		return selfie;
	}

	public String getThirdKey() {
		return thirdKey;
	}

	public int getTotalDiamondsNum() {
		return totalDiamondsNum;
	}

	public int getTotalFudouNum() {
		return totalFudouNum;
	}

	public long getUid() {
		return uid;
	}

	public int getVideoNum() {
		return videoNum;
	}

	public boolean isFirst() {
		return isFirst;
	}

	@Bindable
	public boolean isSelectFlag() {
		return selectFlag;
	}

	public void setArticleNum(int articleNum) {
		this.articleNum = articleNum;
	}

	public void setExpertId(long expertId) {
		this.expertId = expertId;
	}

	public void setExpertName(String expertName) {
		this.expertName = expertName;
	}

	public void setFirst(boolean first) {
		isFirst = first;
	}

	public void setFirstKey(String firstKey) {
		this.firstKey = firstKey;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIsLeader(int isLeader) {
		this.isLeader = isLeader;
	}

	public void setIs_manager(int is_manager) {
		this.is_manager = is_manager;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNicknameExtraTxt(String nicknameExtraTxt) {
		this.nicknameExtraTxt = nicknameExtraTxt;
	}

	public void setSecondKey(String secondKey) {
		this.secondKey = secondKey;
	}

	public void setSelectFlag(boolean selectFlag) {
		this.selectFlag = selectFlag;
		// Notifies observers with the literal property id 4. Bound views refresh only if this id
		// is the one data binding assigned to the selection property.
		notifyPropertyChanged(4);
	}

	public void setSelfie(String selfie) {
		this.selfie = selfie;
	}

	public void setThirdKey(String thirdKey) {
		this.thirdKey = thirdKey;
	}

	public void setTotalDiamondsNum(int totalDiamondsNum) {
		this.totalDiamondsNum = totalDiamondsNum;
	}

	public void setTotalFudouNum(int totalFudouNum) {
		this.totalFudouNum = totalFudouNum;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setVideoNum(int videoNum) {
		this.videoNum = videoNum;
	}

}
