/*
 * Carries one step of a territory sync: a TerritoryDataInfo with sale and non-sale territory
 * string lists plus a sync time and version, a cursor and a finished flag for each of the two
 * kinds, and a summary string. Keeping a separate cursor and flag per kind tracks progress through
 * the two kinds separately; the class is not Serializable and has only the default constructor.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class NewAsyncTerritoryResponse {
    /**
     * 控制渲染的数据
     */
    private TerritoryDataInfo territoryDataInfo;

    /**
     * 是否拉取完在售土地
     */
    private boolean isFinishGetSaleData;

    /**
     * 是否拉取完非在售土地
     */
    private boolean isFinishGetUnSaleData;

    /**
     * These accessors sit above the abstractContent field; Java lets methods use a field declared
     * later in the class.
     */
    public String getAbstractContent() {
        return abstractContent;
    }

    public void setAbstractContent(String abstractContent) {
        this.abstractContent = abstractContent;
    }

    /**
     * 摘要内容
     */
    private String abstractContent;

    /**
     * 在售土地游标
     */
    private int sale_cursor;

    /**
     * 非在售土地游标
     */
    private int unSale_cursor;

    /**
     * Cursors are primitive ints, so an unset cursor reads as 0.
     */
    public int getSale_cursor() {
        return sale_cursor;
    }

    public void setSale_cursor(int sale_cursor) {
        this.sale_cursor = sale_cursor;
    }

    public int getUnSale_cursor() {
        return unSale_cursor;
    }

    public void setUnSale_cursor(int unSale_cursor) {
        this.unSale_cursor = unSale_cursor;
    }

    /**
     * The boolean accessors follow bean naming by dropping the field's is prefix, giving
     * isFinishGetSaleData and setFinishGetSaleData.
     */
    public boolean isFinishGetSaleData() {
        return isFinishGetSaleData;
    }

    /**
     * No this. is needed because the parameter name differs from the field name.
     */
    public void setFinishGetSaleData(boolean finishGetSaleData) {
        isFinishGetSaleData = finishGetSaleData;
    }

    public boolean isFinishGetUnSaleData() {
        return isFinishGetUnSaleData;
    }

    public void setFinishGetUnSaleData(boolean finishGetUnSaleData) {
        isFinishGetUnSaleData = finishGetUnSaleData;
    }

    /**
     * Territories are plain String entries with no parsing here; syncVersion is an int defaulting
     * to 0, and syncTime is a String that may be null.
     */
    public static class TerritoryDataInfo {
        /**
         * 在售土地
         */
        private List<String> saleTerritory;
        /**
         * 非在售土地
         */
        private List<String> unSaleTerritory;
        /**
         * 土地更新时间
         */
        private String syncTime;
        /**
         * 土地渲染控制版本
         */
        private int syncVersion;

        public List<String> getSaleTerritory() {
            return saleTerritory;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public int getSyncVersion() {
            return syncVersion;
        }

        public List<String> getUnSaleTerritory() {
            return unSaleTerritory;
        }

        public void setSaleTerritory(List<String> saleTerritory) {
            this.saleTerritory = saleTerritory;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public void setSyncVersion(int syncVersion) {
            this.syncVersion = syncVersion;
        }

        public void setUnSaleTerritory(List<String> unSaleTerritory) {
            this.unSaleTerritory = unSaleTerritory;
        }

        @Override
        public String toString() {
            // syncTime is wrapped in single quotes in the output, unlike the other fields.
            return "TerritoryDataInfo{" +
                    "saleTerritory=" + saleTerritory +
                    ", unSaleTerritory=" + unSaleTerritory +
                    ", syncTime='" + syncTime + '\'' +
                    ", syncVersion=" + syncVersion +
                    '}';
        }
    }

    public TerritoryDataInfo getTerritoryDataInfo() {
        return territoryDataInfo;
    }

    public void setTerritoryDataInfo(TerritoryDataInfo territoryDataInfo) {
        this.territoryDataInfo = territoryDataInfo;
    }

}
