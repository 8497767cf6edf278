/*
 * Extends the paged discussion-comment list with three actions: rewarding a comment, loading
 * reward options, and deleting a comment. loadRewardValues fetches the reward options and opens a
 * popup for the chosen comment. rewardComment sends the chosen amounts and hands the same comment,
 * amounts and list position back to the fragment so it can update that row in place. None of the
 * three shows a loading dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.fragment.DiscussionCommentListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class DiscussionCommentListPresenter extends ListPresenter<DiscussionCommentListFragment> {
    public DiscussionCommentListPresenter(String api, DiscussionCommentListFragment ui, int pageCount) {
        super(api, ui, pageCount);
    }

    /**
     * Sends the coin amount as "fudou", the gem amount as "diamonds", and the comment id as
     * "formId", with a fixed "type" of 9. The arguments are captured by the observer and used
     * again on success.
     */
    public void rewardComment(final StoryCommentBean data, int coinAmount, int gemAmount, final int position) {
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The amounts the caller chose are passed back, not values from the response, so
                // the row shows what was requested.
                getUi().updateRewardState(data, coinAmount, gemAmount, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2,
                new Param("diamonds", gemAmount),
                new Param("formId", data.getId()),
                new Param("fudou", coinAmount),
                new Param("type", 9));
    }

    /**
     * The comment is carried through to showRewardPopup, so a later rewardComment call knows which
     * comment the popup was for.
     */
    public void loadRewardValues(final StoryCommentBean data) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean bean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardPopup(bean, data);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2);
    }

    /**
     * On success the row at position is removed locally, with no reload, so position must still
     * point at that comment when the response arrives.
     */
    public void deleteDiscussComment(StoryCommentBean data, final int position) {
        sendRequestWithFlag("territory/deleteExperienceDiscussComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int httpStatus, String showMsg) {
                super.onDataFailure(response, httpStatus, showMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().deleteComment(data, position);
            }

            // A success message is shown for deletes but not for rewards.
            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("id", data.getId()));
    }
}
