/*
 * Observable, serializable model of one comment on a feed post: ids, content, the author and
 * reply-to users, reward flags and totals, a reply count, an accepted marker and a local comment
 * flag. Reward flags, reward totals and the reply count are bound properties whose setters notify
 * observers; the remaining setters store silently. The reward setters pass the same literal ids as
 * the matching setters in FeedBean.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.beans.common.UserBean;

import java.io.Serializable;

public class FeedCommentBean extends BaseObservable implements Serializable {

	private static final long serialVersionUID = 8171520590336512997L;
	/**
	 * An int marker kept as received. Its setter sends no notification, so changing it after
	 * binding does not refresh views.
	 */
	private int accepted;
	private String comment_id;
	private String content;
	private String create_time;
	private String feed_id;
	private int is_reward_diamond;
	private int is_reward_fudou;
	private int permission;
	private String reply_number;
	/**
	 * The user being replied to. It stays null when the data carries none, since nothing here
	 * fills a default.
	 */
	private UserBean to_user_info;
	private String total_diamond_reward_amount;//总钻石打赏
	private String total_reward_amount;//总福豆打赏
	private UserBean user_info;

	/**
	 * Local flag, not a bound property, written and read only through its plain accessors.
	 */
	private boolean commentFlag;

	public int getAccepted() {
		return accepted;
	}

	public String getComment_id() {
		return comment_id;
	}

	public String getContent() {
		return content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getFeed_id() {
		return feed_id;
	}

	@Bindable
	public int getIs_reward_diamond() {
		return is_reward_diamond;
	}

	@Bindable
	public int getIs_reward_fudou() {
		return is_reward_fudou;
	}

	public int getPermission() {
		return permission;
	}

	@Bindable
	public String getReply_number() {
		return reply_number;
	}

	public UserBean getTo_user_info() {
		return to_user_info;
	}

	@Bindable
	public String getTotal_diamond_reward_amount() {
		return total_diamond_reward_amount;
	}

	@Bindable
	public String getTotal_reward_amount() {
		return total_reward_amount;
	}

	public UserBean getUser_info() {
		return user_info;
	}

	public boolean isCommentFlag() {
		return commentFlag;
	}

	public void setAccepted(int accepted) {
		this.accepted = accepted;
	}

	public void setCommentFlag(boolean commentFlag) {
		this.commentFlag = commentFlag;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
	}

	public void setIs_reward_diamond(int is_reward_diamond) {
		this.is_reward_diamond = is_reward_diamond;
		this.notifyPropertyChanged(10);
	}

	public void setIs_reward_fudou(int is_reward_fudou) {
		this.is_reward_fudou = is_reward_fudou;
		this.notifyPropertyChanged(199);
	}

	public void setPermission(int permission) {
		this.permission = permission;
	}

	public void setReply_number(String reply_number) {
		this.reply_number = reply_number;
		// The reply count is a String and notifies with its own literal id, so a bound reply
		// counter refreshes as soon as it is set.
		this.notifyPropertyChanged(186);
	}

	public void setTo_user_info(UserBean to_user_info) {
		this.to_user_info = to_user_info;
	}

	public void setTotal_diamond_reward_amount(String total_diamond_reward_amount) {
		this.total_diamond_reward_amount = total_diamond_reward_amount;
		this.notifyPropertyChanged(145);
	}

	public void setTotal_reward_amount(String total_reward_amount) {
		this.total_reward_amount = total_reward_amount;
		this.notifyPropertyChanged(120);
	}

	public void setUser_info(UserBean user_info) {
		this.user_info = user_info;
	}
}
