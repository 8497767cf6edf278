/*
 * Holds two Shipping values of the same type, one for the return leg and one for the outbound leg.
 * Either may be null, and nothing links the two.
 */
package com.lansarix.lord.bean.response;

public class LogisticsResponse {

    private Shipping logistics_return;
    private Shipping logistics_shipping;

    public Shipping getLogistics_return() {
        return logistics_return;
    }

    public Shipping getLogistics_shipping() {
        return logistics_shipping;
    }

    public void setLogistics_return(Shipping logistics_return) {
        this.logistics_return = logistics_return;
    }

    public void setLogistics_shipping(Shipping logistics_shipping) {
        this.logistics_shipping = logistics_shipping;
    }
}
