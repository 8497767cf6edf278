/*
 * Serializable holder of two lists of AdvertisementDurationBean, cash and fudou. The lists are
 * kept by reference, so edits made through a getter's result change this object's contents.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

public class AdInfoBean implements Serializable {

    private static final long serialVersionUID = -6250073649136242466L;

    private List<AdvertisementDurationBean> cash;
    private List<AdvertisementDurationBean> fudou;

    public List<AdvertisementDurationBean> getCash() {
        return cash;
    }

    public List<AdvertisementDurationBean> getFudou() {
        return fudou;
    }

    public void setCash(List<AdvertisementDurationBean> cash) {
        this.cash = cash;
    }

    public void setFudou(List<AdvertisementDurationBean> fudou) {
        this.fudou = fudou;
    }
}
