/*
 * Pairs an int pre-registration flag with a PreRegisterInfo object. It is Serializable with a
 * fixed serialVersionUID and has only accessors.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.PreRegisterInfo;

import java.io.Serializable;

public class CheckPreRegisterBean implements Serializable {

    private static final long serialVersionUID = 9178589938974868666L;

    /**
     * An int rather than a boolean, so callers compare it against a number; preRegisterInfo is a
     * separate field and is not cleared when this one changes.
     */
    private int isPreRegisterUser;
    private PreRegisterInfo preRegisterInfo;

    public int getIsPreRegisterUser() {
        return isPreRegisterUser;
    }

    public PreRegisterInfo getPreRegisterInfo() {
        return preRegisterInfo;
    }

    public void setIsPreRegisterUser(int isPreRegisterUser) {
        this.isPreRegisterUser = isPreRegisterUser;
    }

    public void setPreRegisterInfo(PreRegisterInfo preRegisterInfo) {
        this.preRegisterInfo = preRegisterInfo;
    }
}
