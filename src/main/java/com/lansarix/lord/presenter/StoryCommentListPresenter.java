/*
 * Extends the list presenter of a story comment list with per-comment actions: rewarding a
 * comment, loading reward amounts for one comment, and deleting a comment. Each action keeps the
 * comment and its list position in the anonymous observer and passes them back to the fragment on
 * success. All three use sendRequestWithFlag with flag 2 and return false from
 * autoShowLoadingDialog. Loading the list itself comes from ListPresenter, using the URL and page
 * size given at construction.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.fragment.StoryCommentListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class StoryCommentListPresenter extends ListPresenter<StoryCommentListFragment> {
    /**
     * url and defaultPageSize are handed unchanged to ListPresenter.
     */
    public StoryCommentListPresenter(String url, StoryCommentListFragment ui, int defaultPageSize) {
        super(url, ui, defaultPageSize);
    }

    /**
     * Sends a fixed type of 11 with the comment id as formId. On success the same amounts and
     * position go back to applyReward, and the response body is not read.
     */
    public void rewardComment(final StoryCommentBean comment, int fudous, int diamonds, final int position) {
        super.sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().applyReward(comment, fudous, diamonds, position);
            }
        }, 2, new Param("diamonds", diamonds),
                new Param("formId", comment.getId()),
                new Param("fudou", fudous),
                new Param("type", 11));
    }

    /**
     * position and comment are not sent to the server. The observer holds them and passes them to
     * showRewardDialog together with the loaded amounts.
     */
    public void loadRewardValues(final int position, final StoryCommentBean comment) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean bean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(bean, position, comment);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2);
    }

    /**
     * The comment is removed from the list only on success, found again by its id. If the
     * request fails, the list is left unchanged.
     */
    public void deleteComment(final StoryCommentBean comment, final int position) {
        sendRequestWithFlag("territory/deleteStoryComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Both the comment and the position are given to removeComment, although only the
                // comment id was sent.
                getUi().removeComment(comment, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("id", comment.getId()));
    }
}
