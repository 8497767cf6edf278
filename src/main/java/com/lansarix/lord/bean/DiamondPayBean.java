/*
 * Holds a payment result: a numeric status, its description text and a KYC level, all set through
 * setters and read back unchanged.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class DiamondPayBean implements Serializable {

    private static final long serialVersionUID = 4713297867580922583L;

    /**
     * The int fields default to 0 until set; no code here maps the status number to its
     * description.
     */
    private int paymentStatus;
    private String paymentStatusDesc;
    private int kycLevel;


    public int getKycLevel() {
        return kycLevel;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentStatusDesc() {
        return paymentStatusDesc;
    }


    public void setKycLevel(int kycLevel) {
        this.kycLevel = kycLevel;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentStatusDesc(String paymentStatusDesc) {
        this.paymentStatusDesc = paymentStatusDesc;
    }

    /**
     * Prints all three fields and quotes only the description, so a null description appears as
     * 'null'.
     */
    @Override
    public String toString() {
        return "DiamondPayBean{" +
                "paymentStatus=" + paymentStatus +
                ", paymentStatusDesc='" + paymentStatusDesc + '\'' +
                ", kycLevel=" + kycLevel +
                '}';
    }
}
