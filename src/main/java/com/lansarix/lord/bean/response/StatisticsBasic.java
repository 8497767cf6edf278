/*
 * Holds comment, forward and share counts plus diamond and fudou reward totals for data binding.
 * Each setter except setShareNumber stores its value and then calls notifyPropertyChanged with a
 * fixed integer id, so views bound to the @Bindable getters redraw; shareNumber has neither
 * @Bindable nor a change notice.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class StatisticsBasic extends BaseObservable implements Serializable {
    /**
     * A fixed id keeps saved instances readable after edits that leave the field layout
     * compatible.
     */
    private static final long serialVersionUID = -4220696958875071861L;

    /**
    评论
     */
    int commentNumber;

    /**
     转发
     */
    int forwardNumber;

    /**
     * 分享
     */

    int shareNumber;

    /**
     *  钻石
     */
    int totalDiamondRewardNumber;

    /**
     *  福豆
     */
    long totalFudouRewardNumber;


    @Bindable
    public int getCommentNumber() {
        return commentNumber;
    }

    @Bindable
    public int getForwardNumber() {
        return forwardNumber;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    @Bindable
    public int getTotalDiamondRewardNumber() {
        return totalDiamondRewardNumber;
    }

    @Bindable
    public long getTotalFudouRewardNumber() {
        return totalFudouRewardNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
        // The value is assigned before notifying, so a listener that reads the getter during its
        // callback sees the new value.
        notifyPropertyChanged(32);
    }

    public void setForwardNumber(int forwardNumber) {
        this.forwardNumber = forwardNumber;
        notifyPropertyChanged(76);
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public void setTotalDiamondRewardNumber(int totalDiamondRewardNumber) {
        this.totalDiamondRewardNumber = totalDiamondRewardNumber;
        notifyPropertyChanged(349);
    }

    /**
     * This total is a long while the other counters are int, so it can go past 2,147,483,647.
     */
    public void setTotalFudouRewardNumber(long totalFudouRewardNumber) {
        this.totalFudouRewardNumber = totalFudouRewardNumber;
        notifyPropertyChanged(353);
    }
}
