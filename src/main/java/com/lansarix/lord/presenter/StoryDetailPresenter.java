/*
 * Drives the story detail screen: loading a story, deleting it, rewarding it, loading reward
 * amounts, and posting comments and replies. The calls follow DiscussionDetailPresenter but use
 * the story endpoints, reward type 10 and StoryDetailActivity callbacks. A 404 on load shows the
 * empty layout instead of resetting the top bar. Every call except loadStoryDetail uses
 * sendRequestWithFlag with flag 2.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.StoryDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.Map;

public class StoryDetailPresenter extends BasePresenter<StoryDetailActivity> {
    public StoryDetailPresenter(StoryDetailActivity ui) {
        super(ui);
    }

    /**
     * Sends type 10 with the story id as formId. On success the same amounts and position go back
     * to onRewardSuccess, and the response data is not read.
     */
    public void rewardStory(final StoryBean story, int fudous, int diamonds, final int position) {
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
                getUi().onRewardSuccess(story, fudous, diamonds, position);
            }
        }, 2, new Param("diamonds", diamonds),
                new Param("formId", story.getId()),
                new Param("fudou", fudous),
                new Param("type", 10));
    }

    /**
     * Sends only the id, and on success postStoryRefreshAndFinish is called. Unlike deleteDiscuss,
     * shouldShowSuccessMsg is not overridden, so the base observer's setting applies.
     */
    public void deleteStory(String id) {
        sendRequestWithFlag("territory/deleteStory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().postStoryRefreshAndFinish();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("id", id));
    }

    public void loadStoryDetail(String id) {
        sendRequest("territory/getStoryDetail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // Pairs with the 404 listed in getInterceptErrorCode below. A missing story shows
                // the empty layout, and other codes get only the base handling.
                if (code == 404) {
                    getUi().showEmptyLayout();
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data arrives as a JSON string and is parsed into StoryBean before showStory.
                StoryBean bean = JSON.parseObject(response.getData(), StoryBean.class);
                getUi().showStory(bean);
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{404};
            }
        }, new Param("id", id));
    }

    /**
     * Sends nothing besides flag 2, and the popup opens only once the amounts have loaded.
     */
    public void loadRewardValues() {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean bean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardPopup(bean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2);
    }

    public void publishComment(String storyId, String content) {
        // Wrapped as {"text": content}, the same shape publishReply sends.
        Map<String, String> contentMap = new HashMap<>();
        contentMap.put("text", content);
        sendRequestWithFlag("territory/publishStoryComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // Called on every failure after the base handling, so the dialog state is reset
                // whatever the error.
                getUi().resetCommentDialogState();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response data is the created comment, parsed and passed to onCommentAdded.
                StoryCommentBean bean = JSON.parseObject(response.getData(), StoryCommentBean.class);
                getUi().onCommentAdded(bean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("id", storyId),
                new Param("content", contentMap),
                new Param("isReply", 0));
    }

    /**
     * Uses the same endpoint as publishComment, sending the comment's resourceId as id and its own
     * id as toCommentId.
     */
    public void publishReply(final StoryCommentBean comment, String pplayComment) {
        Map<String, String> contentMap = new HashMap<>();
        contentMap.put("text", pplayComment);
        sendRequestWithFlag("territory/publishStoryComment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                getUi().resetCommentDialogState();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response data is ignored, and the original comment object is passed back to
                // the screen.
                getUi().onReplyPublished(comment);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("id", comment.getResourceId()),
                new Param("content", contentMap),
                new Param("toCommentId", comment.getId()),
                new Param("isReply", 0));
    }
}
