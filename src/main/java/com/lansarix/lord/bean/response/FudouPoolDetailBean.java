/*
 * Holds the amounts for one territory's pool: a total beside recharge, official, reward and spirit
 * amounts, plus two display flags and a nested reward-ratio record. It extends BaseObservable so
 * data-binding layouts can observe it. Only the total and the recharge amount are observable,
 * because only their getters are @Bindable and only their setters call notifyPropertyChanged.
 * Changes to any other field are not announced, so a bound view shows them only when it rebinds or
 * reads the bean again.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class FudouPoolDetailBean extends BaseObservable {
    private String territoryId;

    /**
     * Amounts are strings as supplied; nothing here sums the parts or checks them against
     * fudouAmount.
     */
    private String fudouAmount;
    private String rechargeFudouAmount;
    private String officialFudouAmount;
    private String rewardFudouAmount;
    private String spiritFudouAmount;
    private boolean showRecharge;
    private FudouRewardRatioBean fudouRewardRatioRespVo;

    private boolean showCollect;//为true则显示可收集状态

    @Bindable
    public String getFudouAmount() {
        return fudouAmount;
    }

    public FudouRewardRatioBean getFudouRewardRatioRespVo() {
        return fudouRewardRatioRespVo;
    }

    public String getOfficialFudouAmount() {
        return officialFudouAmount;
    }

    @Bindable
    public String getRechargeFudouAmount() {
        return rechargeFudouAmount;
    }

    public String getRewardFudouAmount() {
        return rewardFudouAmount;
    }

    public String getSpiritFudouAmount() {
        return spiritFudouAmount;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public boolean isShowCollect() {
        return showCollect;
    }

    public boolean isShowRecharge() {
        return showRecharge;
    }

    public void setFudouAmount(String fudouAmount) {
        // The field is assigned before the notification, so observers that react by calling
        // getFudouAmount read the new value. The literal id passed below must equal the id data
        // binding generates for this property; otherwise the notice reaches a different property
        // and views bound to fudouAmount stop refreshing.
        this.fudouAmount = fudouAmount;
        // data binding id of fudouAmount
        notifyPropertyChanged(84);
    }

    public void setFudouRewardRatioRespVo(FudouRewardRatioBean fudouRewardRatioRespVo) {
        this.fudouRewardRatioRespVo = fudouRewardRatioRespVo;
    }

    public void setOfficialFudouAmount(String officialFudouAmount) {
        this.officialFudouAmount = officialFudouAmount;
    }

    public void setRechargeFudouAmount(String rechargeFudouAmount) {
        // As in setFudouAmount, assignment comes first and the literal id below must match the
        // generated id for rechargeFudouAmount.
        this.rechargeFudouAmount = rechargeFudouAmount;
        // data binding id of rechargeFudouAmount
        notifyPropertyChanged(256);
    }

    public void setRewardFudouAmount(String rewardFudouAmount) {
        this.rewardFudouAmount = rewardFudouAmount;
    }

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    public void setShowRecharge(boolean showRecharge) {
        this.showRecharge = showRecharge;
    }

    public void setSpiritFudouAmount(String spiritFudouAmount) {
        this.spiritFudouAmount = spiritFudouAmount;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    /**
     * Static nested ratio record with four int ratios and an edit flag, held as given, with no
     * check that they fall in a range or add up to any total. It is not observable, and
     * setFudouRewardRatioRespVo does not notify, so replacing it does not refresh bound views.
     */
    public static class FudouRewardRatioBean {
        private int originResidentRatio;
        private int managerRatio;
        private int residentRatio;
        private int ownerRatio;
        private boolean edit;

        public int getManagerRatio() {
            return managerRatio;
        }

        public int getOriginResidentRatio() {
            return originResidentRatio;
        }

        public int getOwnerRatio() {
            return ownerRatio;
        }

        public int getResidentRatio() {
            return residentRatio;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public void setManagerRatio(int managerRatio) {
            this.managerRatio = managerRatio;
        }

        public void setOriginResidentRatio(int originResidentRatio) {
            this.originResidentRatio = originResidentRatio;
        }

        public void setOwnerRatio(int ownerRatio) {
            this.ownerRatio = ownerRatio;
        }

        public void setResidentRatio(int residentRatio) {
            this.residentRatio = residentRatio;
        }
    }
}
