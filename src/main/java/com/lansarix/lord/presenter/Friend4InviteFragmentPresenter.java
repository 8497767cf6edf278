/*
 * Invites a chosen friend to become a manager of the territory held in TerritoryCache.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.bean.response.TerritoryDetailBean;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.fragment.Friend4InviteListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class Friend4InviteFragmentPresenter extends BasePresenter<Friend4InviteListFragment> {
    public Friend4InviteFragmentPresenter(Friend4InviteListFragment ui) {
        super(ui);
    }

    /**
     * 邀请入住领地
     */
    public void inviteManager(MergeBean mergeBean) {
        // The territory id comes from the cached detail, so the cache must hold a detail before
        // this is called; otherwise getId is called on null. The yunchat_id comes from the chosen
        // MergeBean.
        TerritoryDetailBean territoryBean = TerritoryCache.getInstance().getDetail();
        sendRequestAlt("lingzhu/territory/manager/inviteManager", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            // Nothing happens on success beyond the success message the observer shows.
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, new Param("territory_id", territoryBean.getId()), new Param("yunchat_id", mergeBean.getYunchat_id()));
    }
}
