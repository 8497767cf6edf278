/*
 * Joins and leaves communities from the global community list. Each method sends the community id
 * as cid to its endpoint. On success it reloads the list through the inherited refresh and posts
 * an UpdateMyCommunityEvent for other subscribers. Both requests show the server's success
 * message.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.GlobalCommunityListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class GlobalCommunityPresenter extends ListPresenter<GlobalCommunityListFragment> {

    public GlobalCommunityPresenter(String req, GlobalCommunityListFragment ui) {
        super(req, ui);
    }

    /**
     * Calls the v2/join endpoint with the community id as cid. The loading dialog is left at the
     * observer's default.
     */
    public void parsePageToken(String communityId) {
        sendRequestAlt("lingzhu/community/v2/join",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        // refresh() runs before the event is posted, so this list reloads whether
                        // or not any subscriber handles UpdateMyCommunityEvent.
                        refresh();
                        EventBus.getDefault().post(new UpdateMyCommunityEvent());
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param("cid", communityId)
        );
    }

    /**
     * Matches parsePageToken step for step against the leave endpoint. The list refresh and the
     * event therefore fire the same way whether the user joins or leaves.
     */
    public void leaveCommunity(String communityId) {
        sendRequestAlt("lingzhu/community/v2/leave",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        refresh();
                        EventBus.getDefault().post(new UpdateMyCommunityEvent());
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param("cid", communityId)
        );
    }

}
