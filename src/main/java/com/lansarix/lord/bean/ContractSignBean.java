/*
 * Records a contract signing: the contract id, a separate contract serial string and the sign
 * date, all kept as unparsed strings. With no explicit serialVersionUID, the runtime computes one
 * from the class structure, so changing the members changes it.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ContractSignBean implements Serializable {

    private String contractId;
    private String contractSn;
    private String signDate;

    public String getContractId() {
        return contractId;
    }

    public String getContractSn() {
        return contractSn;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractSn(String contractSn) {
        this.contractSn = contractSn;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
