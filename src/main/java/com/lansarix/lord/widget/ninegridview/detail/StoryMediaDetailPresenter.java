/*
 * Sends a reward for a story to reward/save with flag 2, reporting the story id as formId and a
 * type code derived from the story's biz type. On success it hands the same StoryBean and amounts
 * back to the activity's updateRewardCounts. No state is kept between calls.
 */
package com.lansarix.lord.widget.ninegridview.detail;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class StoryMediaDetailPresenter extends BasePresenter<StoryMediaDetailActivity> {

    public StoryMediaDetailPresenter(StoryMediaDetailActivity ui) {
        super(ui);
    }

    public void saveReward(final StoryBean storyBean, final int fudou, final int diamonds, final int rewardsCount) {
        // Maps the story's biz type to the reward type code: 1 gives 10, 2 gives 7, 3 gives 8. Any
        // other biz type leaves type at 0, and the request is still sent with that value; for
        // example, a story of biz type 2 is saved with type 7.
        int type = 0;
        switch (storyBean.getBizType()) {
            case 1:
                type = 10;
                break;
            case 2:
                type = 7;
                break;
            case 3:
                type = 8;
                break;
            default:
                break;
        }
        // Unlike the status reward, no toUid is sent. rewardsCount stays local and only reaches
        // updateRewardCounts on success.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String reason) {
                super.onDataFailure(response, code, reason);
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                getUi().updateRewardCounts(storyBean, fudou, diamonds, rewardsCount);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("diamonds", diamonds), new Param("formId", storyBean.getId()),
                new Param("fudou", fudou),
                new Param("type", type));
    }
}
