/*
 * Sends the actions a user can take on statuses in a list: delete, reward, the forbidden request,
 * loading reward values and commenting. Every call uses sendRequestWithFlag with flag 2. Delete
 * and the forbidden request report through a StatusRefreshEvent on the EventBus. Reward, reward
 * values and comment call back into StatusListFragment with the StatusBean, and comment also
 * passes the position captured from the call.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.fragment.StatusListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class StatusListPresenter extends ListPresenter<StatusListFragment> {

    public StatusListPresenter(String uid, StatusListFragment ui) {
        super(uid, ui);
    }

    public void deleteStatus(final String statusInfoId) {
        sendRequestWithFlag("status/deleteStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // Type 2 with the status id tells subscribers which status to act on;
                // parsePageToken posts the same event shape.
                org.greenrobot.eventbus.EventBus.getDefault().post(new StatusRefreshEvent(2, statusInfoId));
            }
        }, 2, new Param[]{
                new Param("statusInfoId", statusInfoId)}
        );
    }

    /**
     * resource is sent as diamonds and the reward type is fixed at 1. item.getId() is read when
     * the call is made, so item must be non-null. businessSource is not sent and only goes back to
     * the fragment.
     */
    public void rewardStatus(final StatusBean item, int fudou, int resource, String toUid, int businessSource) {
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // The fragment receives the arguments the call started with, not values from the
                // response.
                getUi().updateReward(item, fudou, resource, businessSource);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[]{
                new Param("diamonds", resource),
                new Param("formId", item.getId()),
                new Param("fudou", fudou),
                new Param("toUid", toUid),
                new Param("type", 1)}
        );
    }

    public void parsePageToken(String id) {
        // Posts the id to status/forbidden with a loading dialog and a success message; on success
        // it raises the same StatusRefreshEvent type 2 as deleteStatus.
        sendRequestWithFlag("status/forbidden", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new StatusRefreshEvent(2, id));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{
                new Param("id", id)}
        );
    }

    public void loadRewardValues(final StatusBean item) {
        // Loads the reward options with no parameters and no loading dialog; item is only carried
        // through to showRewardDialog.
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // The data parses into one RewardValueBean.
                RewardValueBean bean = JSON.parseObject(result.getData(), RewardValueBean.class);
                getUi().showRewardDialog(bean,item);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]
        );
    }


    public void commentStatus(final StatusBean statusBean, String content, final int position) {
        // Posts the text for the status id read from statusBean when the call is made; there is no
        // loading dialog, but a success message is shown.
        sendRequestWithFlag("status/comment",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                        super.onDataFailure(result, statusCode, loadMsg);
                        // On failure the fragment's dialog is dismissed; the success path calls
                        // only onCommentAdded.
                        getUi().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        // The returned comment is parsed and passed along with the original status
                        // and the list position.
                        CommentBean bean = JSON.parseObject(result.getData(), CommentBean.class);
                        getUi().onCommentAdded(statusBean, bean, position);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                2, new Param[]{
                new Param("statusInfoId", statusBean.getId()),
                new Param("text", content)}
        );
    }
}
