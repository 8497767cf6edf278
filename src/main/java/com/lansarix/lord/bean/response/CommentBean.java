/*
 * Represents one comment with its author details, text, image and video, its reply, diamond and
 * Fudou totals, and flags such as isLeader, is_manager and isCanDelete. It extends BaseObservable
 * so data binding can watch it. Six getters are @Bindable, and each matching setter stores the
 * value and then calls notifyPropertyChanged with a fixed numeric id so bound views refresh. All
 * other setters only assign, so a change to nickname or text does not on its own reach a bound
 * view.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 7868079481826650742L;

    private String createTime;
    private long id;
    private String img;
    private int isLeader;
    private String nickname;
    private int pid;
    private String selfie;
    private long statusInfoId;
    private int sumReply; //回复条数
    private String text;
    private int type;
    private long uid;
    private String video;

    private int is_manager;
    private int isCanDelete; //是否可以删除

    private int totalCommentNum; //评论的总数

    /**
     * Gson fills this field from the JSON key sumDiamonds or the alternate totalDiamondsNum, and
     * writes it back out as sumDiamonds. If both keys appear in the input, the one read last wins.
     */
    @SerializedName(value = "sumDiamonds", alternate = "totalDiamondsNum")
    private int sumDiamonds;    //该 comment 获得钻石总数

    private int isRewardDiamonds;   //是否是打赏类型的 Comment

    private int isRewardFudou;

    /**
     * Follows the same scheme as sumDiamonds: it is read from sumFudou or totalFudouNum and
     * written as sumFudou.
     */
    @SerializedName(alternate = "totalFudouNum", value = "sumFudou")
    private int sumFudou;

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsCanDelete() {
        return isCanDelete;
    }

    public int getIsLeader() {
        return isLeader;
    }

    @Bindable
    public int getIsRewardDiamonds() {
        return isRewardDiamonds;
    }

    @Bindable
    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPid() {
        return pid;
    }

    public String getSelfie() {
        return selfie;
    }

    public long getStatusInfoId() {
        return statusInfoId;
    }

    @Bindable
    public int getSumDiamonds() {
        return sumDiamonds;
    }

    @Bindable
    public int getSumFudou() {
        return sumFudou;
    }

    @Bindable
    public int getSumReply() {
        return sumReply;
    }

    public String getText() {
        return text;
    }

    @Bindable
    public int getTotalCommentNum() {
        return totalCommentNum;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public String getVideo() {
        return video;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsCanDelete(int isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    /**
     * Assigns before notifying, so a listener that calls getIsRewardDiamonds during the callback
     * already sees the new value; the notification uses id 161.
     */
    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
        notifyPropertyChanged(161);
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        notifyPropertyChanged(59);
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setStatusInfoId(long statusInfoId) {
        this.statusInfoId = statusInfoId;
    }

    /**
     * Notifies under id 47, which differs from the id used by setIsRewardDiamonds, so views bound
     * to the total and views bound to the flag are signalled separately.
     */
    public void setSumDiamonds(int sumDiamonds) {
        this.sumDiamonds = sumDiamonds;
        notifyPropertyChanged(47);
    }

    public void setSumFudou(int sumFudou) {
        this.sumFudou = sumFudou;
        notifyPropertyChanged(208);
    }

    /**
     * Raises id 142 on every call, even when the count is unchanged, because no comparison with
     * the old value is made.
     */
    public void setSumReply(int sumReply) {
        this.sumReply = sumReply;
        notifyPropertyChanged(142);
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Updates only this comment's stored total, under id 16; sumReply is a separate bindable count
     * and is not touched.
     */
    public void setTotalCommentNum(int totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
        notifyPropertyChanged(16);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
