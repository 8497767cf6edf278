/*
 * Holds only the searchVolume and valuation strings, the same pair LeadsNewPriceBean carries, as a
 * serializable bean with plain accessors and a fixed serialVersionUID.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class LeadsValuationBean implements Serializable {

    private static final long serialVersionUID = -8927124181143465526L;

    private String searchVolume;
    private String valuation;

    public String getSearchVolume() {
        return searchVolume;
    }

    public String getValuation() {
        return valuation;
    }

    public void setSearchVolume(String searchVolume) {
        this.searchVolume = searchVolume;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }
}
