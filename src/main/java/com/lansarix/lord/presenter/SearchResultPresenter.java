/*
 * Handles actions on statuses in search results, on top of ListPresenter's paging. It covers
 * deleting a status, the status/forbidden action, loading reward values, saving a reward and
 * posting a comment. Delete and forbidden broadcast a StatusRefreshEvent and never touch the
 * fragment. The reward and comment calls update the fragment directly through showRewardDialog,
 * updateRewardCount and onCommentAdded. Every request goes through sendRequestWithFlag with 2.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.fragment.SearchResultFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class SearchResultPresenter extends ListPresenter<SearchResultFragment> {

    /**
     * defPage is passed to the ListPresenter constructor unchanged.
     */
    public SearchResultPresenter(String req, SearchResultFragment ui, int defPage) {
        super(req, ui, defPage);
    }

    /**
     * After the delete succeeds, a StatusRefreshEvent with 2 and the status id is handed to
     * EventBus.getDefault().post. The same event shape is used in parsePageToken.
     */
    public void deleteStatus(final String statusId) {
        sendRequestWithFlag("status/deleteStatus", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                EventBus.getDefault().post(new StatusRefreshEvent(2, statusId));
            }
        }, 2, new Param("statusInfoId", statusId));
    }

    /**
     * The request sends no parameters. status is captured only so showRewardDialog receives it
     * together with the RewardValueBean parsed from the payload.
     */
    public void loadRewardValues(final StatusBean status) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                RewardValueBean bean = JSON.parseObject(data.getData(), RewardValueBean.class);
                getUi().showRewardDialog(bean, status);
            }
        }, 2);
    }

    /**
     * Calls status/forbidden with the value sent as id, showing a loading dialog and the success
     * message. On success it posts a StatusRefreshEvent with 2 and goodsId.
     */
    public void parsePageToken(final String goodsId) {
        sendRequestWithFlag("status/forbidden", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                EventBus.getDefault().post(new StatusRefreshEvent(2, goodsId));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2,
                new Param("id", goodsId));
    }

    /**
     * formId is the status id and type is fixed at 1, while toUid is sent as given. The response
     * is not read: updateRewardCount receives the same amounts and rewardCount this call sent.
     */
    public void saveReward(final StatusBean state, final int fudouReward, final int diamondReward, String toUid, final int rewardCount) {
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                getUi().updateRewardCount(state, fudouReward, diamondReward, rewardCount);
            }
        }, 2, new Param("diamonds", diamondReward),
                new Param("formId", state.getId()),
                new Param("fudou", fudouReward),
                new Param("toUid", toUid),
                new Param("type", 1));
    }

    /**
     * On failure the inherited handling runs first and dismissDialog follows. On success the
     * CommentBean parsed from the payload goes to onCommentAdded, together with the status and the
     * position passed in.
     */
    public void postComment(final StatusBean state, String text, final int position) {
        sendRequestWithFlag("status/comment", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int type, String errorMsg) {
                super.onDataFailure(response, type, errorMsg);
                getUi().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                CommentBean commentBean = JSON.parseObject(data.getData(), CommentBean.class);
                getUi().onCommentAdded(state, commentBean, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("statusInfoId", state.getId()), new Param("text", text));
    }
}
