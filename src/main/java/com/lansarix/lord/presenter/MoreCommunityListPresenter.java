/*
 * Lets MoreCommunityListFragment join or leave a community by cid. After either action succeeds it
 * reloads the inherited list with refresh() and posts an UpdateMyCommunityEvent on the default
 * EventBus, so any subscriber holding community membership can update too.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.MoreCommunityListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class MoreCommunityListPresenter extends ListPresenter<MoreCommunityListFragment> {

    public MoreCommunityListPresenter(String url, MoreCommunityListFragment ui) {
        super(url, ui);
    }

    /**
     * Despite its name, this method posts cid to the join endpoint. The reply body is not read;
     * success alone triggers the reload and the event.
     */
    public void parsePageToken(String cid) {
        sendRequestAlt("lingzhu/community/v2/join", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // refresh() comes before the event post, so this list starts reloading before
                // other subscribers react.
                refresh();
                EventBus.getDefault().post(new UpdateMyCommunityEvent());
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("cid", cid));
    }

    /**
     * Mirrors the join flow against the leave endpoint, and shows the success message for it as
     * well.
     */
    public void leaveCommunity(String cid) {
        sendRequestAlt("lingzhu/community/v2/leave", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                refresh();
                EventBus.getDefault().post(new UpdateMyCommunityEvent());
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("cid", cid));
    }
}
