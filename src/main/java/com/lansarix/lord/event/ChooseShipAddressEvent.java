/*
 * Mutable holder for an int from value and a ShipAddressBean, with the same shape as
 * AddNewAddressEvent; the fields stay 0 and null until set.
 */
package com.lansarix.lord.event;

import com.lansarix.lord.bean.ShipAddressBean;

/**
 * 选择收货地址
 */
public class ChooseShipAddressEvent {

    private int from;
    private ShipAddressBean shipAddressBean;

    public int getFrom() {
        return from;
    }

    public ShipAddressBean getShipAddressBean() {
        return shipAddressBean;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setShipAddressBean(ShipAddressBean shipAddressBean) {
        this.shipAddressBean = shipAddressBean;
    }
}
