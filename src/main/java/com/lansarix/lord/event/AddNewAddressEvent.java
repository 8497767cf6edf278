/*
 * Mutable holder for an int from value and a ShipAddressBean; they keep their defaults, 0 and
 * null, until the setters are called.
 */
package com.lansarix.lord.event;

import com.lansarix.lord.bean.ShipAddressBean;

public class AddNewAddressEvent {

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
