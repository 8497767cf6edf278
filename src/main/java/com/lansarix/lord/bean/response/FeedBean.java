/*
 * Observable, serializable model of one feed post: author, text, media, tags, location, a
 * forwarded post, an optional product, reward totals and an optional bounty with a status and an
 * end time. Getters marked @Bindable pair with setters that call notifyPropertyChanged. Updating
 * counts, reward flags, reward totals or bounty status therefore refreshes bound views in place,
 * while every other setter only stores its value. Two derived getters build display output: a
 * source line from terminal and a watermark drawable from the bounty status.
 */
package com.lansarix.lord.bean.response;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusTag;

import java.io.Serializable;
import java.util.List;

public class FeedBean extends BaseObservable implements Serializable {

	private static final long serialVersionUID = -4610855493399734460L;

	private AddressInfo address;
	private String cid;
	private String create_time;
	private List<StatusTag> feed_tag_list;
	private int feed_type;
	private String formatted_address;
	private FeedForwardBean forward_contents;
	private String id;
	private int is_forward;//是否已经转发此动态
	private int is_reward_diamond;//是否已经打赏了钻石，0--未打赏 1--已经打赏
	private int is_reward_fudou;//是否已经打赏了福豆，0--未打赏 1--已经打赏
	private List<MediaInfo> media_info_list;
	private String offer_reward_amount; // 悬赏金额
	private long offer_reward_end_time; //悬赏结束时间
	private int offer_reward_status; //悬赏状态：1--悬赏中 2--采纳答案 3--悬赏超时
	private String offer_reward_title; // 悬赏标题
	private int permission;
	private StatusProduct product_info;
	private String terminal;
	private String text;
	private String total_diamond_reward_amount;//总钻石打赏
	private String total_reward_amount;//总福豆打赏
	private UserBean user_info;

	/**
	 * The counts are Strings, not numbers, so they are shown as received and no arithmetic is done
	 * on them here. Incrementing one means parsing it and writing it back through its setter so
	 * the view is notified.
	 */
	private String read_number;
	private String comment_number;
	private String share_number;
	private String forward_number;

	/**
	 * Local open state. Its setter does not notify observers, so bound views are not refreshed
	 * when it changes.
	 */
	private boolean isOpen;

	/**
	 * Explicit no-arg constructor that leaves every field at its default: null references, 0 for
	 * numbers and false for isOpen.
	 */
	public FeedBean() {

	}

	public AddressInfo getAddress() {
		return address;
	}

	public String getCid() {
		return cid;
	}

	@Bindable
	public String getComment_number() {
		return comment_number;
	}

	public String getCreate_time() {
		return create_time;
	}

	public List<StatusTag> getFeed_tag_list() {
		return feed_tag_list;
	}

	public int getFeed_type() {
		return feed_type;
	}

	public String getFormatted_address() {
		return formatted_address;
	}

	public FeedForwardBean getForward_contents() {
		return forward_contents;
	}

	@Bindable
	public String getForward_number() {
		return forward_number;
	}

	/**
	 * Returns an empty string when terminal is null or empty. Otherwise it joins the
	 * one_char_empty string, the come_from label and terminal, so a terminal of "X" becomes
	 * one_char_empty + come_from + "X".
	 */
	public String getFromString() {
		return TextUtils.isEmpty(terminal) ? "" : ResourceUtils.getString(R.string.one_char_empty) + ResourceUtils.getString(R.string.come_from) + terminal;
	}

	public String getId() {
		return id;
	}

	@Bindable
	public int getIs_forward() {
		return is_forward;
	}

	@Bindable
	public int getIs_reward_diamond() {
		return is_reward_diamond;
	}

	@Bindable
	public int getIs_reward_fudou() {
		return is_reward_fudou;
	}

	public List<MediaInfo> getMedia_info_list() {
		return media_info_list;
	}

	public String getOffer_reward_amount() {
		return offer_reward_amount;
	}

	public long getOffer_reward_end_time() {
		return offer_reward_end_time;
	}

	@Bindable
	public int getOffer_reward_status() {
		return offer_reward_status;
	}

	public String getOffer_reward_title() {
		return offer_reward_title;
	}

	public int getPermission() {
		return permission;
	}

	public StatusProduct getProduct_info() {
		return product_info;
	}

	@Bindable
	public String getRead_number() {
		return read_number;
	}

	@Bindable
	public String getShare_number() {
		return share_number;
	}

	public String getTerminal() {
		return terminal;
	}

	public String getText() {
		return text;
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

	/**
	 * Reads the status through its getter and maps 1, 2 and 3 to the bidding, adopt and timeout
	 * drawables. 0 from an unset field, or any other code, returns null, leaving the caller to
	 * show none.
	 */
	public Drawable getWatermark() {
		switch (getOffer_reward_status()){
			case 1:
				return ResourceUtils.getResources().getDrawable(R.drawable.icon_offer_bidding);
			case 2:
				return ResourceUtils.getResources().getDrawable(R.drawable.icon_offer_adopt);
			case 3:
				return ResourceUtils.getResources().getDrawable(R.drawable.icon_offer_timeout);
			default:
				return null;
		}
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setAddress(AddressInfo address) {
		this.address = address;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setComment_number(String comment_number) {
		this.comment_number = comment_number;
		// Each notifying setter passes a literal property id. A setter whose id does not match the
		// one data binding gives its @Bindable getter leaves bound views stale. The same ids
		// appear in FeedCommentBean for the reward flags and reward totals.
		this.notifyPropertyChanged(99);
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setFeed_tag_list(List<StatusTag> feed_tag_list) {
		this.feed_tag_list = feed_tag_list;
	}

	public void setFeed_type(int feed_type) {
		this.feed_type = feed_type;
	}

	public void setFormatted_address(String formatted_address) {
		this.formatted_address = formatted_address;
	}

	public void setForward_contents(FeedForwardBean forward_contents) {
		this.forward_contents = forward_contents;
	}

	public void setForward_number(String forward_number) {
		this.forward_number = forward_number;
		this.notifyPropertyChanged(76);
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_forward(int is_forward) {
		// Assigns before notifying, so observers that re-read the getter during the callback see
		// the new value; swapping the two lines would show the old one.
		this.is_forward = is_forward;
		this.notifyPropertyChanged(180);
	}

	public void setIs_reward_diamond(int is_reward_diamond) {
		this.is_reward_diamond = is_reward_diamond;
		this.notifyPropertyChanged(10);
	}

	public void setIs_reward_fudou(int is_reward_fudou) {
		this.is_reward_fudou = is_reward_fudou;
		this.notifyPropertyChanged(199);
	}

	public void setMedia_info_list(List<MediaInfo> media_info_list) {
		this.media_info_list = media_info_list;
	}

	public void setOffer_reward_amount(String offer_reward_amount) {
		this.offer_reward_amount = offer_reward_amount;
	}

	public void setOffer_reward_end_time(long offer_reward_end_time) {
		this.offer_reward_end_time = offer_reward_end_time;
	}

	public void setOffer_reward_status(int offer_reward_status) {
		this.offer_reward_status = offer_reward_status;
		this.notifyPropertyChanged(19);
	}

	public void setOffer_reward_title(String offer_reward_title) {
		this.offer_reward_title = offer_reward_title;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}

	public void setPermission(int permission) {
		this.permission = permission;
	}

	public void setProduct_info(StatusProduct product_info) {
		this.product_info = product_info;
	}

	public void setRead_number(String read_number) {
		this.read_number = read_number;
		this.notifyPropertyChanged(51);
	}

	public void setShare_number(String share_number) {
		this.share_number = share_number;
		this.notifyPropertyChanged(9);
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTotal_diamond_reward_amount(String total_diamond_reward_amount) {
		this.total_diamond_reward_amount = total_diamond_reward_amount;
		this.notifyPropertyChanged(145);
	}

	public void setTotal_reward_amount(String total_reward_amount) {
		this.total_reward_amount = total_reward_amount;
		this.notifyPropertyChanged(120);
	}

	/**
	 * The user info is stored by reference and is not a bound property, so replacing it does not
	 * refresh bound views.
	 */
	public void setUser_info(UserBean user_info) {
		this.user_info = user_info;
	}
}
