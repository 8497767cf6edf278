/*
 * Holds a feed item's permission and reward flags as ints, and no method here interprets their
 * values. It extends BaseObservable, but only the two reward flags are bindable. Their getters
 * carry @Bindable and their setters call notifyPropertyChanged, so bound views refresh when those
 * two change and not when any of the five isCan flags change.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/*
 * 操作权限
 */
public class OperationPermissionBasic extends BaseObservable implements Serializable {

    /**
     * 序列化
     */
    private static final long serialVersionUID = -8285678659174526163L;

    /*
     * 能否评论
     */
    int isCanComment;

    /*
     * 能否删除
     */
    int isCanDelete;

    /*
     * 能否转发
     */
    int isCanForward;

    /*
     * 能否举报
     */
    int isCanReport;

    /*
     * 能否分享
     */
    int isCanShare;

    /*
     * 是否悬赏钻石
     */
    int isRewardDiamonds;

    /*
     * 是否悬赏福豆
     */
    int isRewardFudou;

    public int getIsCanComment() {
        return isCanComment;
    }

    public int getIsCanDelete() {
        return isCanDelete;
    }

    public int getIsCanForward() {
        return isCanForward;
    }

    public int getIsCanReport() {
        return isCanReport;
    }

    public int getIsCanShare() {
        return isCanShare;
    }

    @Bindable
    public int getIsRewardDiamonds() {
        return isRewardDiamonds;
    }

    @Bindable
    public int getIsRewardFudou() {
        return isRewardFudou;
    }

    /**
     * Plain assignment with no notification, as for the other isCan setters, so a view already
     * bound to these values keeps showing the old one.
     */
    public void setIsCanComment(int isCanComment) {
        this.isCanComment = isCanComment;
    }

    public void setIsCanDelete(int isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public void setIsCanForward(int isCanForward) {
        this.isCanForward = isCanForward;
    }

    public void setIsCanReport(int isCanReport) {
        this.isCanReport = isCanReport;
    }

    public void setIsCanShare(int isCanShare) {
        this.isCanShare = isCanShare;
    }

    /**
     * The assignment alone would not refresh a bound view. The notifyPropertyChanged call after it
     * is what makes observers re-read getIsRewardDiamonds, and it fires even when the value is
     * unchanged.
     */
    public void setIsRewardDiamonds(int isRewardDiamonds) {
        this.isRewardDiamonds = isRewardDiamonds;
        // data binding property id
        notifyPropertyChanged(170);
    }

    public void setIsRewardFudou(int isRewardFudou) {
        this.isRewardFudou = isRewardFudou;
        // data binding property id
        notifyPropertyChanged(171);
    }

}
