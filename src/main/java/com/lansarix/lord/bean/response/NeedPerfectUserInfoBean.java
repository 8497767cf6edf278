package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.UserBean;

import java.io.Serializable;

/**
 * Pairs an int flag, perfectUserInfo, with a UserBean. The flag's values are not interpreted here;
 * as a primitive it reads 0 when unset, while userInfo stays null.
 */
public class NeedPerfectUserInfoBean implements Serializable {

    private static final long serialVersionUID = -5746776728913441294L;

    private int perfectUserInfo;
    private UserBean userInfo;

    public int getPerfectUserInfo() {
        return perfectUserInfo;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setPerfectUserInfo(int perfectUserInfo) {
        this.perfectUserInfo = perfectUserInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }
}
