/*
 * Sends status requests for StatusMediaDetailActivity through sendRequestWithFlag, passing flag 2
 * on all three calls. deleteStatus and forbidStatus both post a StatusRefreshEvent with code 2 and
 * the status id on the default EventBus and then finish the activity. saveReward leaves the screen
 * open and only updates its reward counts. Results come back through BaseObserver instances tied
 * to the activity, and no state is kept between calls.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

class StatusMediaDetailPresenter extends BasePresenter<StatusMediaDetailActivity> {
    public StatusMediaDetailPresenter(StatusMediaDetailActivity ui) {
        super(ui);
    }

    /**
     * 删除状态
     */
    public void deleteStatus(String id) {
        // The id is sent under the key statusInfoId. On success the event is posted before finish,
        // so subscribers learn of the removal even though this screen closes.
        sendRequestWithFlag("status/deleteStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String reason) {
                super.onDataFailure(response, code, reason);
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                EventBus.getDefault().post(new StatusRefreshEvent(2, id));
                getUi().finish();
            }
        }, 2, new Param("statusInfoId", id));
    }

    /**
     * Sends type 1, the receiver's toUid and the status id as formId alongside both amounts.
     * rewardsCount is not part of the request; it is only passed back to updateRewardCount once
     * the server accepts the reward.
     */
    public void saveReward(String id,final int fudou,final int diamonds,String toUid,final int rewardsCount) {
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String reason) {
                super.onDataFailure(response, code, reason);
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                getUi().updateRewardCount(fudou, diamonds, rewardsCount);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("diamonds", diamonds), new Param("formId", id),
                new Param("fudou", fudou),
                new Param("toUid", toUid), new Param("type", 1));
    }

    /**
     * Unlike deleteStatus, this request sends the id under the key id. Its observer also returns
     * true from autoShowLoadingDialog and shouldShowSuccessMsg, while posting the same code-2
     * refresh event as a deletion.
     */
    public void forbidStatus(String id) {
        sendRequestWithFlag("status/forbidden", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String reason) {
                super.onDataFailure(response, code, reason);
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                StatusRefreshEvent refreshEvent = new StatusRefreshEvent(2, id);
                EventBus.getDefault().post(refreshEvent);
                getUi().finish();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("id", id));
    }
}
