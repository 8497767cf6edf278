/*
 * Observable, serializable record for an article or video item, holding author fields, counts and
 * reward flags. Six getters are @Bindable, and their setters call notifyPropertyChanged, so views
 * bound to the two reward flags and the four totals refresh on change. Every other setter only
 * stores its value, so changes to those fields show only after a rebind. recProduct holds a nested
 * StatusProduct by reference.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ArticleVideoBean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = -1718599745759651310L;
    private String articleUrl;
    /**
     * browse, collect and thumbs are ints, while the totals further down are Strings, so combining
     * them needs parsing.
     */
    private int browse;
    private int collect;
    private String content;
    private String contentDescribe;
    private String createTime;
    /**
     * duration, expertId and id are long, so values beyond the int range are kept without
     * overflow.
     */
    private long duration;
    private long expertId;
    private String icon;
    private long id;
    private int isLeader;
    private int isRewardDiamonds;
    private int isRewardFudou;
    private int is_manager;
    private String nickName;
    /**
     * The nested StatusProduct is kept by reference and is null until set, so callers reading its
     * fields should check it first.
     */
    private StatusProduct recProduct;
    private String selfie;
    private int status;
    private String thumb;
    private int thumbs;
    private String title;
    /**
     * The four totals are Strings. Incrementing one means parsing it, adding, and calling the
     * setter, which also fires that total's notification.
     */
    private String totalCommentNum;
    private String totalDiamondsNum;
    private String totalForwardNum;
    private String totalFudouNum;
    private int type;
    private String uid;
    private String updateTime;
    private String webUrl;

    public String getArticleUrl() {
        return this.articleUrl;
    }

    public int getBrowse() {
        return this.browse;
    }

    public int getCollect() {
        return this.collect;
    }

    public String getContent() {
        return this.content;
    }

    public String getContentDescribe() {
        return this.contentDescribe;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getExpertId() {
        return this.expertId;
    }

    public String getIcon() {
        return this.icon;
    }

    public long getId() {
        return this.id;
    }

    public int getIsLeader() {
        return this.isLeader;
    }

    /**
     * Bindable getter paired with a notifying setter; a bound view reads it again after
     * setIsRewardDiamonds fires.
     */
    @Bindable
    public int getIsRewardDiamonds() {
        return this.isRewardDiamonds;
    }

    @Bindable
    public int getIsRewardFudou() {
        return this.isRewardFudou;
    }

    public int getIs_manager() {
        return this.is_manager;
    }

    public String getNickName() {
        return this.nickName;
    }

    public StatusProduct getRecProduct() {
        return this.recProduct;
    }

    public String getSelfie() {
        return this.selfie;
    }

    public int getStatus() {
        return this.status;
    }

    public String getThumb() {
        return this.thumb;
    }

    public int getThumbs() {
        return this.thumbs;
    }

    public String getTitle() {
        return this.title;
    }

    @Bindable
    public String getTotalCommentNum() {
        return this.totalCommentNum;
    }

    @Bindable
    public String getTotalDiamondsNum() {
        return this.totalDiamondsNum;
    }

    @Bindable
    public String getTotalForwardNum() {
        return this.totalForwardNum;
    }

    @Bindable
    public String getTotalFudouNum() {
        return this.totalFudouNum;
    }

    public int getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getWebUrl() {
        return this.webUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDescribe(String contentDescribe) {
        this.contentDescribe = contentDescribe;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExpertId(long expertId) {
        this.expertId = expertId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
        // Each notifying setter passes its own property id. Copying a setter without changing the
        // id would refresh the wrong bound property.
        notifyPropertyChanged(161);
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        notifyPropertyChanged(59);
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecProduct(StatusProduct recProduct) {
        this.recProduct = recProduct;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbs(int thumbs) {
        this.thumbs = thumbs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCommentNum(String totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
        // The field is stored before the notification, so a listener that immediately calls
        // getTotalCommentNum sees the new text.
        notifyPropertyChanged(16);
    }

    public void setTotalDiamondsNum(String totalDiamondsNum) {
        this.totalDiamondsNum = totalDiamondsNum;
        notifyPropertyChanged(191);
    }

    public void setTotalForwardNum(String totalForwardNum) {
        this.totalForwardNum = totalForwardNum;
        notifyPropertyChanged(134);
    }

    public void setTotalFudouNum(String totalFudouNum) {
        this.totalFudouNum = totalFudouNum;
        notifyPropertyChanged(187);
    }

    /**
     * type and status are bare ints whose meaning is not defined in this class.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
