/*
 * Backs the list of replies under a discussion. It adds three requests to ListPresenter's paging:
 * fetching tip options, tipping a comment, and deleting a comment. Each sends its request, then
 * hands the result to the fragment together with the comment bean and list position it was given.
 * None of the three shows the loading dialog. Delete also asks the observer to show a success
 * message.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.fragment.DiscussionReplyListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class DiscussionReplyPresenter extends ListPresenter<DiscussionReplyListFragment> {

    public DiscussionReplyPresenter(String apiName, DiscussionReplyListFragment listFragment, int firstPageNumber) {
        super(apiName, listFragment, firstPageNumber);
    }

    // 打赏
    public void saveReward(final StoryCommentBean content, int fudou, int diamonds, final int position) {
        // Same request as the story presenters except for type 9 and a StoryCommentBean as the
        // formId source.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The fragment applies the tip to the row at position only after success; the
                // index must still match when the response arrives.
                getUi().applyReward(content, fudou, diamonds, position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[]{new Param("diamonds", diamonds),
                new Param("formId", content.getId()),
                new Param("fudou", fudou),
                new Param("type", 9)});
    }

    // 获取打赏选项
    public void loadRewardValues(final StoryCommentBean storyBean) {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Options are parsed from the response data string and shown with the comment that
                // was passed in.
                RewardValueBean valueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(valueBean, storyBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
    }

    // 删除评论
    public void deleteComment(StoryCommentBean storyCommentBean, int position) {
        // Deletes by the comment's id alone. The position is used only locally, after success.
        sendRequestWithFlag("territory/deleteExperienceDiscussComment", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The row is removed only once the server confirms, so a failed delete leaves the
                // list as it was.
                getUi().removeComment(storyCommentBean, position);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[]{new Param("id", storyCommentBean.getId())});
    }
}
