/*
 * Fetches the reward value list for the reward dialog and saves a reward, then reports the saved
 * amounts back to the video activity. Neither request shows a loading dialog.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.PlayVideoActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class PlayVideoRewardPresenter extends BasePresenter<PlayVideoActivity> {

    public PlayVideoRewardPresenter(PlayVideoActivity ui) {
        super(ui);
    }

    public void loadRewardValues() {
        sendRequestWithFlag("status/rewardValueList",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The parsed bean goes to showRewardDialog without a null check.
                        RewardValueBean rewardValueBean = JSON.parseObject(response.getData(), RewardValueBean.class);
                        getUi().showRewardDialog(rewardValueBean);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, 2);
    }

    public void saveReward(String formId, int fudou, int diamonds, String toUid, int position) {
        // Sends type 1 and the recipient toUid. StoryReplyPresenter.rewardStory uses the same
        // endpoint with type 11 and no toUid.
        sendRequestWithFlag("reward/save",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                        super.onDataFailure(response, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The UI is updated with the caller's own arguments, not with anything
                        // from the reply, so the shown totals reflect what was requested.
                        getUi().updateReward(formId, fudou, diamonds, position);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, 2, new Param("diamonds", diamonds), new Param("formId", formId),
                new Param("fudou", fudou), new Param("toUid", toUid), new Param("type", 1));
    }

}
