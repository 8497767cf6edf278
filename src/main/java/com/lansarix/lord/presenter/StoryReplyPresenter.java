/*
 * Drives a list of story comments and replies, set up through the url, fragment and first page
 * number passed on to ListPresenter. It adds actions on a single entry: fetching reward values for
 * a reward popup, saving a reward on that comment, and deleting it. Each action reports back to
 * the fragment with the comment and, where the row changes, its position.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.fragment.StoryReplyListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class StoryReplyPresenter extends ListPresenter<StoryReplyListFragment> {

    public StoryReplyPresenter(String url, StoryReplyListFragment ui, int firstPageNum) {
        super(url, ui, firstPageNum);
    }

    public void rewardStory(StoryCommentBean data, int fudou, int diamonds, int position) {
        // The comment's id is sent as formId with type 11, and no recipient id is sent.
        sendRequestWithFlag("reward/save",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The row is updated from the caller's values and position, not from the
                        // reply. position must still point at data when the reply arrives.
                        getUi().updateReward(data, fudou, diamonds, position);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, 2, new Param("diamonds", diamonds), new Param("formId", data.getId()),
                new Param("fudou", fudou), new Param("type", 11));
    }

    public void loadStoryRewardValues(StoryCommentBean data) {
        sendRequestWithFlag("status/rewardValueList",
                new BaseObserver<BaseResponse<String>>(getUi()) {

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The same comment is passed back with the parsed values, so a reward
                        // chosen in the popup can be tied to that entry.
                        RewardValueBean rewardValueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                        getUi().showRewardPopup(rewardValueBean, data);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, 2);
    }

    // 删除故事下的评论或回复
    public void deleteStoryComment(StoryCommentBean comment, int position) {
        // The comment is removed from the list only after the server confirms.
        sendRequestWithFlag("territory/deleteStoryComment",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Both the comment and its position go to removeComment, while the
                        // deletion request itself only carries the comment id.
                        getUi().removeComment(comment, position);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, 2, new Param("id", comment.getId()));
    }
}
