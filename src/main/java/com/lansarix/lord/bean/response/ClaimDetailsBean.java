/*
 * Holds a claim application's details for data binding: id, status, KYC level, rejection reason,
 * position and store media, the two can-apply flags and instruction text. Only role is observable:
 * getRole carries @Bindable and setRole notifies after each write. Every other setter just stores
 * its value without notifying.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lansarix.common.beans.MediaInfo;

import java.io.Serializable;
import java.util.List;

public class ClaimDetailsBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -5615189691807707358L;

    /**
     * role starts at 1 when the object is constructed, so it reads 1 until setRole changes it.
     */
    private int role =1;//用户选择角色
    private long id;
    private int status; //申请记录状态
    private int userKycLevel; //当前用户kyc审核级别
    private String reason; //认领被驳回原因
    private MediaInfo positionMediaInfo; // 位置照
    private List<MediaInfo> storeMediaInfoList; // 店铺照
    /**
     * The two can-apply flags are primitive booleans, so an unset flag reads false.
     */
    private boolean canApplyStorekeeper; //当前用户是否可以申请地主
    private boolean canApplyWorker; // 当前用户是否可以申请佃农
    private String claimInstructions; //认领说明

    public String getClaimInstructions() {
        return claimInstructions;
    }

    public long getId() {
        return id;
    }

    public MediaInfo getPositionMediaInfo() {
        return positionMediaInfo;
    }

    public String getReason() {
        return reason;
    }


    @Bindable
    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public List<MediaInfo> getStoreMediaInfoList() {
        return storeMediaInfoList;
    }

    public int getUserKycLevel() {
        return userKycLevel;
    }

    public boolean isCanApplyStorekeeper() {
        return canApplyStorekeeper;
    }

    public boolean isCanApplyWorker() {
        return canApplyWorker;
    }

    public void setCanApplyStorekeeper(boolean canApplyStorekeeper) {
        this.canApplyStorekeeper = canApplyStorekeeper;
    }

    public void setCanApplyWorker(boolean canApplyWorker) {
        this.canApplyWorker = canApplyWorker;
    }

    public void setClaimInstructions(String claimInstructions) {
        this.claimInstructions = claimInstructions;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPositionMediaInfo(MediaInfo positionMediaInfo) {
        this.positionMediaInfo = positionMediaInfo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The field is written before the notification, so observers that react by calling getRole see
     * the new value; for example, setRole(2) stores 2, then bound views re-read and get 2. The
     * notification also fires when the new value equals the old one.
     */
    public void setRole(int role) {
        this.role = role;
        // data binding id of the "role" property
        notifyPropertyChanged(269);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreMediaInfoList(List<MediaInfo> storeMediaInfoList) {
        this.storeMediaInfoList = storeMediaInfoList;
    }

    public void setUserKycLevel(int userKycLevel) {
        this.userKycLevel = userKycLevel;
    }
}
