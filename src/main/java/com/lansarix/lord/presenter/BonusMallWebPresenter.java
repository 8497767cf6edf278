/*
 * Refreshes the user's brief info when the bonus mall page asks for data.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.activity.BonusMallWebActivity;

public class BonusMallWebPresenter extends BasePresenter2<BonusMallWebActivity> {

    public BonusMallWebPresenter(BonusMallWebActivity ui) {
        super(ui);
    }

    /**
     * 积分商城页请求数据时刷新用户简要信息（余额等）
     */
    public void requestData() {
        // Uses the base class's shared user brief fetch.
        fetchUserBrief();
    }
}
