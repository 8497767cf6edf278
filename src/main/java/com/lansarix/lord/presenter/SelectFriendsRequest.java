/*
 * Sends a recommendation message to a chosen friend for the friend selection activity. The request
 * shows the loading dialog and the success message, and calls the activity's postFriendSelected
 * once it succeeds.
 */
package com.lansarix.lord.presenter;

import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.SelectFriendsActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class SelectFriendsRequest extends BasePresenter<SelectFriendsActivity> {
    public SelectFriendsRequest(SelectFriendsActivity ui) {
        super(ui);
    }

    /***
     *
     * @param buddyId 推荐给好友的id
     * @param id      推荐消息的id
     */
    public void sendRecommendMessage(String buddyId, String id) {
        // buddyId is sent under the lowercase key "buddyid" and id under "id", through plain
        // sendRequest with no flag argument.
        sendRequest("recommendMessager/recommendBuddyMessage", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
                // Beyond the base handling, the failure message is written to the error log with a
                // "failure-->" prefix, and the activity is not notified.
                LogUtils.e("failure-->" + msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().postFriendSelected();
            }
        }, new Param[]{
                new Param("buddyid", buddyId),
                new Param("id", id)
        });
    }
}
