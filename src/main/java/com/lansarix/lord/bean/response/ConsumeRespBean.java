/*
 * Holds the amounts returned after a purchase: consumed fudou and diamond as ints, remaining
 * balances as doubles, an isShowMore flag and a territory ticket count.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

//购买完成，服务器返回金额
public class ConsumeRespBean implements Serializable {
    private int consumeFudouAmount;
    /**
     * Remaining balances are doubles while consumed amounts are ints, so a remainder may carry a
     * fraction, and arithmetic mixing the two is done in double.
     */
    private double residueFudouAmount;
    private int consumeDiamond;
    private double residueDiamond;
    private boolean isShowMore;
    private int territoryTicketNum;

    public int getConsumeDiamond() {
        return consumeDiamond;
    }

    public int getConsumeFudouAmount() {
        return consumeFudouAmount;
    }

    public double getResidueDiamond() {
        return residueDiamond;
    }

    public double getResidueFudouAmount() {
        return residueFudouAmount;
    }

    public int getTerritoryTicketNum() {
        return territoryTicketNum;
    }

    /**
     * Named isIsShowMore, paired with setIsShowMore, by adding the accessor prefix to the field
     * name isShowMore.
     */
    public boolean isIsShowMore() {
        return isShowMore;
    }

    public void setConsumeDiamond(int consumeDiamond) {
        this.consumeDiamond = consumeDiamond;
    }

    public void setConsumeFudouAmount(int consumeFudouAmount) {
        this.consumeFudouAmount = consumeFudouAmount;
    }

    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

    public void setResidueDiamond(double residueDiamond) {
        this.residueDiamond = residueDiamond;
    }

    public void setResidueFudouAmount(double residueFudouAmount) {
        this.residueFudouAmount = residueFudouAmount;
    }

    public void setTerritoryTicketNum(int territoryTicketNum) {
        this.territoryTicketNum = territoryTicketNum;
    }
}
