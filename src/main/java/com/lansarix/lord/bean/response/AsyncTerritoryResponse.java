/*
 * Wraps a territory sync response: an abstractContent string plus a TerritoryDataInfo.
 * TerritoryDataInfo carries a sync time, a sync version and two lists of Territory14 records, one
 * for sale territory and one for unsale territory. Both classes only store and return these
 * references.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.dbbean.Territory14;

import java.util.List;

/**
 * Unlike the Serializable beans in this document, this class does not implement Serializable.
 */
public class AsyncTerritoryResponse {

    private String abstractContent;
    private TerritoryDataInfo territoryDataInfo;

    public void setTerritoryDataInfo(TerritoryDataInfo territoryDataInfo) {
        this.territoryDataInfo = territoryDataInfo;
    }

    public void setAbstractContent(String abstractContent) {
        this.abstractContent = abstractContent;
    }

    public TerritoryDataInfo getTerritoryDataInfo() {
        return territoryDataInfo;
    }

    public String getAbstractContent() {
        return abstractContent;
    }


    /**
     * Static nested, so it needs no outer AsyncTerritoryResponse and can be built on its own.
     */
    public static class TerritoryDataInfo{
        private String syncTime;
        /**
         * syncVersion is a primitive int and reads 0 when unset, while syncTime is a String and
         * stays null.
         */
        private int syncVersion;
        /**
         * Both lists are held by reference and may each be null, so callers check both before
         * iterating.
         */
        private List<Territory14> saleTerritory;
        private List<Territory14> unSaleTerritory;

        public String getSyncTime() {
            return syncTime;
        }

        public int getSyncVersion() {
            return syncVersion;
        }

        public List<Territory14> getSaleTerritory() {
            return saleTerritory;
        }

        public List<Territory14> getUnSaleTerritory() {
            return unSaleTerritory;
        }

        public void setSaleTerritory(List<Territory14> saleTerritory) {
            this.saleTerritory = saleTerritory;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public void setSyncVersion(int syncVersion) {
            this.syncVersion = syncVersion;
        }

        public void setUnSaleTerritory(List<Territory14> unSaleTerritory) {
            this.unSaleTerritory = unSaleTerritory;
        }
    }
}
