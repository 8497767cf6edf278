/*
 * Holds the detail payload of one status: text, an address flag and address, tag and media lists,
 * an optional product, and four string fields for an offer reward (a title, two amounts and an end
 * time). The accessors only read and write fields, so unset references stay null and isShowAddress
 * stays 0. The amounts and end time are kept as strings, with no parsing or range checks here.
 */
package com.lansarix.lord.bean;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.ProductBean;

import java.io.Serializable;
import java.util.List;

/**
 * 状态详情
 */
public class StatusContent implements Serializable {

    /**
     * Explicit stream id. The ProductBean, AddressInfo, MediaInfo and StatusTag values held here
     * are written along with this object, so each one that is non-null must be serializable for
     * writeObject to succeed.
     */
    private static final long serialVersionUID = 6577534219450864340L;

    // 文本内容
    private String text;
    /**
     * isShowAddress is independent of statusFeedAddress; setting one neither sets nor clears the
     * other.
     */
    private int isShowAddress;
    /**
     * Both lists are stored by reference, not copied, so changes through the caller's list are
     * seen here.
     */
    private List<StatusTag> statusTagList;
    private AddressInfo statusFeedAddress;
    private List<MediaInfo> mediaInfoList;
    // 产品信息
    private ProductBean productBean;
    // 悬赏标题
    private String offer_reward_title;
    // 悬赏点赞额度
    private String offer_reward_amount;
    // 悬赏钻石额度
    private String offer_diamond_reward_amount;
    // 悬赏结束时间
    private String offer_reward_end_time;

    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public int getIsShowAddress() {
        return isShowAddress;
    }

    public void setIsShowAddress(int isShowAddress) {
        this.isShowAddress = isShowAddress;
    }

    public List<StatusTag> getStatusTagList() {
        return statusTagList;
    }

    public void setStatusTagList(List<StatusTag> statusTagList) {
        this.statusTagList = statusTagList;
    }

    public AddressInfo getStatusFeedAddress() {
        return statusFeedAddress;
    }

    public void setStatusFeedAddress(AddressInfo statusFeedAddress) {
        this.statusFeedAddress = statusFeedAddress;
    }

    public List<MediaInfo> getMediaInfoList() {
        return mediaInfoList;
    }

    public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
        this.mediaInfoList = mediaInfoList;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public String getOffer_reward_title() {
        return offer_reward_title;
    }

    public void setOffer_reward_title(String offer_reward_title) {
        this.offer_reward_title = offer_reward_title;
    }

    public String getOffer_reward_amount() {
        return offer_reward_amount;
    }

    public void setOffer_reward_amount(String offer_reward_amount) {
        this.offer_reward_amount = offer_reward_amount;
    }

    public String getOffer_diamond_reward_amount() {
        return offer_diamond_reward_amount;
    }

    public void setOffer_diamond_reward_amount(String offer_diamond_reward_amount) {
        this.offer_diamond_reward_amount = offer_diamond_reward_amount;
    }

    public String getOffer_reward_end_time() {
        return offer_reward_end_time;
    }

    public void setOffer_reward_end_time(String offer_reward_end_time) {
        this.offer_reward_end_time = offer_reward_end_time;
    }
}
