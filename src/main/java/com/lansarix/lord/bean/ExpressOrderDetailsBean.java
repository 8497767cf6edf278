/*
 * Groups one ShipAddressBean with a list of merchants, each a business id and a name, in a single
 * Serializable object.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class ExpressOrderDetailsBean implements Serializable {

    private ShipAddressBean address;
    /**
     * Null until set, and getBusinessVOS returns the list itself, so changes made to it show in
     * this bean.
     */
    private List<ExpressMerchantBean> businessVOS;

    public ShipAddressBean getAddress() {
        return address;
    }

    public void setAddress(ShipAddressBean address) {
        this.address = address;
    }

    public List<ExpressMerchantBean> getBusinessVOS() {
        return businessVOS;
    }

    public void setBusinessVOS(List<ExpressMerchantBean> businessVOS) {
        this.businessVOS = businessVOS;
    }

    /**
     * Static and Serializable, so entries are built without an outer instance and can be
     * serialized along with the outer bean.
     */
    public static class ExpressMerchantBean implements Serializable {

        private long businessId;
        private String name;

        public long getBusinessId() {
            return businessId;
        }

        public void setBusinessId(long businessId) {
            this.businessId = businessId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
