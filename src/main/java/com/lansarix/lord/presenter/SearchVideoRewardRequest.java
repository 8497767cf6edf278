/*
 * Handles rewarding from the video search activity in two steps. loadRewardValueList fetches the
 * available reward values and opens the reward dialog with them. saveReward then submits the
 * chosen amounts and has the activity update the counts of the rewarded item. Neither request
 * shows the loading dialog, and failures get only the base observer's handling.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.SearchVideoActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class SearchVideoRewardRequest extends BasePresenter<SearchVideoActivity> {
    public SearchVideoRewardRequest(SearchVideoActivity ui) {
        super(ui);
    }

    /**
     * 获取打赏分/豆 列表
     */
    public void loadRewardValueList() {
        sendRequestWithFlag("status/rewardValueList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is parsed as one RewardValueBean object, not a list, before the dialog
                // is shown.
                RewardValueBean rewardValueBean = JSON.parseObject(response.getData(), RewardValueBean.class);

                SearchVideoActivity activity = getUi();
                activity.showRewardDialog(rewardValueBean);
            }
        }, 2, new Param[0]);
    }

    /**
     * 打赏
     * @param formId       资源id
     * @param fudou        打赏豆数
     * @param diamonds     分数
     * @param toUid        接收打赏者UUID
     */
    public void saveReward(final String formId, final int fudou, final int diamonds, final String toUid, final int position){
        // The type parameter is fixed at 1. On success the activity receives the same formId,
        // fudou, diamonds and position that were sent, not values read from the response, and
        // updates that item in place.
        sendRequestWithFlag("reward/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int flag, String msg) {
                super.onDataFailure(response, flag, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                SearchVideoActivity activity = getUi();
                activity.updateRewardCounts(formId, fudou, diamonds, position);
            }
        }, 2, new Param[]{
                new Param("diamonds", diamonds),
                new Param("formId", formId),
                new Param("fudou", fudou),
                new Param("toUid", toUid),
                new Param("type", 1)
        });
    }
}
