/*
 * Pairs a ConsumeRespBean with a list of ticket price options, each giving a diamond cost, a fudou
 * amount and a ticket count. Both classes are serializable holders with no logic.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape and any field
 * change alters it.
 */
public class TerritoryTicketBean implements Serializable {
    /**
     * Serializing this object also writes this field, so ConsumeRespBean must be Serializable for
     * writeObject to succeed.
     */
    private ConsumeRespBean consumeRespVO;
    private List<TerritoryTicketPriceListDTO> territoryTicketPriceList;

    public ConsumeRespBean getConsumeRespVO() {
        return consumeRespVO;
    }

    public List<TerritoryTicketPriceListDTO> getTerritoryTicketPriceList() {
        return territoryTicketPriceList;
    }

    public void setConsumeRespVO(ConsumeRespBean consumeRespVO) {
        this.consumeRespVO = consumeRespVO;
    }

    public void setTerritoryTicketPriceList(List<TerritoryTicketPriceListDTO> territoryTicketPriceList) {
        this.territoryTicketPriceList = territoryTicketPriceList;
    }

    /**
     * 门票支付详情
     */
    public static class TerritoryTicketPriceListDTO implements Serializable {
        /**
         * 购买需要的钻石
         */
        private double diamond;
        /**
         * 福豆价格
         */
        private double fudouAmount;
        /**
         * 门票数量
         */
        private int ticketNum;

        /**
         * Amounts are doubles, so sums can carry binary rounding, as 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public double getDiamond() {
            return diamond;
        }

        public double getFudouAmount() {
            return fudouAmount;
        }

        public int getTicketNum() {
            return ticketNum;
        }

        public void setDiamond(double diamond) {
            this.diamond = diamond;
        }

        public void setFudouAmount(double fudouAmount) {
            this.fudouAmount = fudouAmount;
        }

        public void setTicketNum(int ticketNum) {
            this.ticketNum = ticketNum;
        }
    }
}
