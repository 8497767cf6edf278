/*
 * Pairs two AdvertisementDurationBean values, fudou and diamond, with a bindable isCheck flag, and
 * prints all three in toString.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class AdFudouAndDiamondBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 328106664709213610L;
    /**
     * Both beans are created with the object, so they are non-null unless code reassigns these
     * public fields.
     */
    public AdvertisementDurationBean fudou = new AdvertisementDurationBean();
    public AdvertisementDurationBean diamond = new AdvertisementDurationBean();
    /**
     * Assigning isCheck does not call notifyPropertyChanged, so a bound view refreshes only when
     * code notifies after the change.
     */
    @Bindable
    public boolean isCheck;

    @Override
    public String toString() {
        return "AdFudouAndDiamondBean{" +
                "fudou=" + fudou +
                ", diamond=" + diamond +
                ", isCheck=" + isCheck +
                '}';
    }
}
