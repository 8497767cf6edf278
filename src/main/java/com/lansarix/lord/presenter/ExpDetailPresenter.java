/*
 * Drives the experience detail screen: loading one experience, deleting it, fetching reward
 * amounts and posting a reward. loadRewardValues feeds showRewardDialog, and saveReward's success
 * echoes its own arguments to updateRewardState without reading the response. loadExperienceDetail
 * is the one call made with sendRequest instead of sendRequestWithFlag. It also declares 404 as an
 * intercepted code, so a missing item leads to showRightTopbarOption rather than only the base
 * failure handling.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ExpDetailPresenter extends BasePresenter<ExpDetailActivity> {
    public ExpDetailPresenter(ExpDetailActivity ui) {
        super(ui);
    }

    public void loadRewardValues() {
        // Sends no parameters. The reply's data is parsed into a RewardValueBean and passed
        // straight to showRewardDialog, including a null result.
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RewardValueBean rewardValueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                getUi().showRewardDialog(rewardValueBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[0]);
    }

    /**
     * 打赏福豆
     */
    public void saveReward(final StoryBean story, final int price, int rewardType, int msgType) {
        // diamonds carries rewardType, formId the story id and fudou the price, and type is fixed
        // at 7. story must be non-null because its id is read while the parameters are built. On
        // success the UI receives the four caller values unchanged.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().updateRewardState(story, price, rewardType, msgType);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param[]{new Param("diamonds", rewardType),
                new Param("formId", story.getId()),
                new Param("fudou", price),
                new Param("type", 7)
        });
    }

    public void deleteExperience(String id){
        // Deletes by id. On success the activity refreshes and finishes, and a success message is
        // requested through shouldShowSuccessMsg.
        sendRequestWithFlag("territory/deleteExperience", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().notifyRefreshAndFinish();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param[]{new Param("id", id)});
    }

    /**
     * 加载历史详情
     */
    public void loadExperienceDetail(final String id) {
        // Unlike the other calls in this class, this one uses sendRequest with no flag argument
        // and no loading-dialog override.
        sendRequest("territory/getExperienceDetail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // A 404 result additionally reveals the top-bar option after the base handling;
                // other codes get only the base handling.
                if (code == 404) {
                    getUi().showRightTopbarOption();
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                StoryBean storyBean = JSON.parseObject(response.getData(), StoryBean.class);
                getUi().bindStory(storyBean);
            }

            @Override
            public int[] getInterceptErrorCode() {
                // 404 is listed here as an intercepted error code, matching the code check in
                // onDataFailure.
                return new int[] {
                        404
                };
            }
        }, new Param[]{new Param("id", id)});
    }
}
