/*
 * Holds a contract id and its URL as plain strings, with no validation. With no explicit
 * serialVersionUID, the runtime derives one from the class shape.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ContractBean implements Serializable {

    private String contractId;
    private String contractUrl;

    public String getContractId() {
        return contractId;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }
}
