/*
 * Serializable holder that pairs a name with an Alipay account string through plain getters and
 * setters.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class CheckAliUserBean implements Serializable {

    private String name;
    private String alipayAccount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

}
