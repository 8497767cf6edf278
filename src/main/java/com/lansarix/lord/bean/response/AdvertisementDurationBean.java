/*
 * Data-binding-observable option entry. Only the isCheck selection notifies bound views when it
 * changes; the other fields are plain values filled before binding.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class AdvertisementDurationBean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = -5200271128789752342L;

    private int flag;
    private int index;
    @Bindable
    private boolean isCheck;
    private int pay_type;
    private String period;
    private int price;
    private int taid;
    private String unit;

    public int getFlag() {
        return this.flag;
    }

    public int getIndex() {
        return this.index;
    }

    @Bindable
    public boolean isCheck() {
        return this.isCheck;
    }

    public int getPay_type() {
        return this.pay_type;
    }

    public String getPeriod() {
        return this.period;
    }

    public int getPrice() {
        return this.price;
    }

    public int getTaid() {
        return this.taid;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
        // Stores the value before notifying, so listeners that re-read isCheck() see the new
        // state. The number is the property id passed to listeners, and views bound to isCheck
        // refresh only if they observe that id.
        notifyPropertyChanged(156);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * This and the other non-check setters do not notify. A price, period or unit changed after
     * binding shows only when the binding is evaluated again.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setTaid(int taid) {
        this.taid = taid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
