/*
 * Carries out the actions of StatusDetailActivity on one status: loading it, commenting, replying,
 * rewarding, forbidding and deleting. Each method sends one request and turns a success into one
 * activity callback. forbidStatus and deleteStatus post a StatusRefreshEvent with 2 and the status
 * id before finishing the activity. Comment and reply failures call resetCommentSending, and a 404
 * when loading calls showPhotoLayout.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.StatusDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class StatusDetailPresenter extends BasePresenter<StatusDetailActivity> {

    public StatusDetailPresenter(StatusDetailActivity ui) {
        super(ui);
    }

    /**
     * The text is sent unchanged with the status id as statusInfoId. The CommentBean parsed from
     * the response is what reaches onCommentPosted.
     */
    public void postComment(String id, String text) {
        sendRequestWithFlag("status/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
                // resetCommentSending runs after the base handling on every error code, not only
                // on specific ones.
                getUi().resetCommentSending();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CommentBean bean = JSON.parseObject(response.getData(), CommentBean.class);
                getUi().onCommentPosted(bean);
            }
        }, 2, new Param("statusInfoId", id), new Param("text", text));
    }

    public void forbidStatus(String id) {
        sendRequestWithFlag("status/forbidden", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The refresh event is posted before finish, carrying the forbidden status's id.
                // deleteStatus posts the same event shape.
                StatusRefreshEvent event = new StatusRefreshEvent(2, id);
                EventBus.getDefault().post(event);
                getUi().finish();
            }
        }, 2, new Param("id", id));
    }

    /**
     * Unlike forbidStatus, this method sends the id as statusInfoId and overrides none of the
     * hooks that return a value.
     */
    public void deleteStatus(String id) {
        sendRequestWithFlag("status/deleteStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new StatusRefreshEvent(2, id));
                getUi().finish();
            }
        }, 2, new Param("statusInfoId", id));
    }

    /**
     * This is the only method here that intercepts an error code and answers false to
     * isShowCompleteMsg; it also answers true to autoShowLoadingDialog.
     */
    public void loadStatus(String id) {
        sendRequestWithFlag("statusInfo/getOne", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
                // Only 404 gets extra handling, and it must match the code returned from
                // getInterceptErrorCode below.
                if (errorCode == 404) {
                    getUi().showPhotoLayout();
                }
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{404};
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                StatusBean bean = JSON.parseObject(response.getData(), StatusBean.class);
                getUi().setStatus(bean);
            }
        }, 2
                , new Param("id", id)
        );
    }

    /**
     * Uses the same status/rewardValueList endpoint as FeedCommentPresenter.loadRewardValues. Here
     * the values go to showRewardPopup without being tied to an item.
     */
    public void loadStatusRewardValues() {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        RewardValueBean bean = JSON.parseObject(response.getData(), RewardValueBean.class);
                        getUi().showRewardPopup(bean);
                    }
                }, 2
        );
    }

    /**
     * The reply is sent against the comment's own statusInfoId and id. On success the same
     * CommentBean that was passed in, not server data, goes to onReplyPosted.
     */
    public void replyComment(CommentBean bean, String text) {
        sendRequestWithFlag("status/commentReply", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
                getUi().resetCommentSending();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onReplyPosted(bean);
            }
        }, 2, new Param("statusInfoId", bean.getStatusInfoId()), new Param("commentId", bean.getId()), new Param("text", text));
    }

    /**
     * fudou and diamond are sent as given, with the status id as formId, the recipient uid as
     * toUid, and type 1. On success the same bean, amounts and position go to onRewardSuccess, so
     * the activity updates only after the server reports success.
     */
    public void saveReward(StatusBean mBean, final int fudou, final int diamond, String uid, final int pos) {
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onRewardSuccess(mBean, fudou, diamond, pos);
            }
        }, 2, new Param("diamonds", diamond), new Param("formId", mBean.getId()), new Param("fudou", fudou), new Param("toUid", uid), new Param("type", 1));
    }
}
