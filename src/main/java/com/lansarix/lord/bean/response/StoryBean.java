/*
 * Represents one story entry with its text, media, location tile, author and counters, and extends
 * BaseObservable so that bound views can refresh when certain values change. Only the two reward
 * flags and the six total counters have @Bindable getters whose setters call
 * notifyPropertyChanged; every other setter just stores the value, and a bound view will not
 * update until it is rebound. The counters are strings, so the class does no arithmetic on them.
 * isFirstItem and isOpen hold list display state kept alongside the story fields.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.beans.common.UserBean;

import java.io.Serializable;
import java.util.List;

public class StoryBean extends BaseObservable implements Serializable {
    /**
     * Fixed so that serialized stories stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1551856277852488668L;
    private int bizType;
    private String createTime; //创建时间
    private int deletePermission;  //删除权限
    private String formattedAddress;    //地址
    private String id;     //故事Id
    private int isCanComment;   //能否评论
    private int isForward;
    private int isRewardDiamond;  //是否打赏钻石
    private int isRewardFudou;  //是否打赏福豆
    /**
     * The getter returns this same list reference, so edits to the list are shared with every
     * other holder of this story.
     */
    private List<MediaInfo> mediaInfoList;   //故事多媒体信息
    private int status;  //状态
    private String terminal;
    private String territoryNumber; //属地编号
    private String text;     //故事文案
    /**
     * tileX and tileY are plain ints with no check against any map range.
     */
    private int tileX;      //X轴
    private int tileY;      //Y轴
    private String title;       //文案
    /**
     * Kept as text: a caller raising a count must parse it, change it and set it back, and the
     * setter then notifies bound views.
     */
    private String totalCommentNum; //总评论数
    private String totalDiamondsNum;   //总钻石打赏数
    private String totalForwardNum; //总转发数
    private String totalFudouNum;     //总福豆打赏数
    private String totalReadNum; //总浏览量
    private String totalShareNum;    //总分享量
    private int type;    //故事类型
    private UserBean user_info; //用户信息
    private boolean isFirstItem; //是否第一条
    /**
     * As with isFirstItem, changing this through setOpen sends no change notification, so a view
     * bound to it updates only when the item is rebound.
     */
    private boolean isOpen;     //是准资讯中的文字全部显示
    public int getBizType() {
        return bizType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeletePermission() {
        return deletePermission;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getId() {
        return id;
    }

    public int getIsCanComment() {
        return isCanComment;
    }

    public int getIsForward() {
        return isForward;
    }

    @Bindable
    public int getIsRewardDiamond() {
        return isRewardDiamond;
    }

    @Bindable
    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public List<MediaInfo> getMediaInfoList() {
        return mediaInfoList;
    }

    public int getStatus() {
        return status;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTerritoryNumber() {
        return territoryNumber;
    }

    public String getText() {
        return text;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public String getTotalCommentNum() {
        return totalCommentNum;
    }

    @Bindable
    public String getTotalDiamondsNum() {
        return totalDiamondsNum;
    }

    @Bindable
    public String getTotalForwardNum() {
        return totalForwardNum;
    }

    @Bindable
    public String getTotalFudouNum() {
        return totalFudouNum;
    }

    @Bindable
    public String getTotalReadNum() {
        return totalReadNum;
    }

    @Bindable
    public String getTotalShareNum() {
        return totalShareNum;
    }

    public int getType() {
        return type;
    }

    public UserBean getUser_info() {
        return user_info;
    }

    /**
     * Boolean getters named isX give the bean properties the names firstItem and open, which match
     * setFirstItem and setOpen rather than the field names.
     */
    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeletePermission(int deletePermission) {
        this.deletePermission = deletePermission;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCanComment(int isCanComment) {
        this.isCanComment = isCanComment;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public void setIsRewardDiamond(int isRewardDiamond) {
        this.isRewardDiamond = isRewardDiamond;
        // The number is the property id passed to BaseObservable; StoryCommentBean's
        // setIsRewardDiamond passes the same id.
        notifyPropertyChanged(113);
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        // The field is set before notifying because observers read the new value through the
        // getter during the callback.
        notifyPropertyChanged(59);
    }

    public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
        this.mediaInfoList = mediaInfoList;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTerritoryNumber(String territoryNumber) {
        this.territoryNumber = territoryNumber;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCommentNum(String totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
        // Each total setter passes its own id; StoryCommentBean also uses 191 and 187 in its
        // setTotalDiamondsNum and setTotalFudouNum, the same as here.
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

    public void setTotalReadNum(String totalReadNum) {
        this.totalReadNum = totalReadNum;
        notifyPropertyChanged(148);
    }

    public void setTotalShareNum(String totalShareNum) {
        this.totalShareNum = totalShareNum;
        notifyPropertyChanged(189);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_info(UserBean user_info) {
        this.user_info = user_info;
    }
}
