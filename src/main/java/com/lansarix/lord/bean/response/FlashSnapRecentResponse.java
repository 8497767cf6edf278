/*
 * Carries two separate lists of ContactUserBaseBean, cronyList and lordList, with plain accessors.
 * The setters assign the list itself, so later changes the caller makes to a passed-in list show
 * through the getter.
 */
package com.lansarix.lord.bean.response;

import com.lansarix.common.beans.common.ContactUserBaseBean;

import java.util.List;

/**
 * FlashSnap recent用户列表
 */
public class FlashSnapRecentResponse {

    private List<ContactUserBaseBean> cronyList;

    private List<ContactUserBaseBean> lordList;

    public List<ContactUserBaseBean> getCronyList() {
        return cronyList;
    }

    public List<ContactUserBaseBean> getLordList() {
        return lordList;
    }

    public void setCronyList(List<ContactUserBaseBean> cronyList) {
        this.cronyList = cronyList;
    }

    public void setLordList(List<ContactUserBaseBean> lordList) {
        this.lordList = lordList;
    }
}
