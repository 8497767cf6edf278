/*
 * Sends a new fund-holder dividend percentage for one community. On success it posts
 * UpdateMyCommunityEvent so community views can reload, then tells FundBonusActivity the new
 * percentage. The value shown is the one that was sent, kept final for the callback, not a value
 * read from the response.
 */
package com.lansarix.lord.presenter;

import org.greenrobot.eventbus.EventBus;

import com.lansarix.common.eventbus.UpdateMyCommunityEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FundBonusActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

/**
 * 基金持有人分红
 */
public class FundBonusPresenter extends BasePresenter<FundBonusActivity> {

    public FundBonusPresenter(FundBonusActivity ui) {
        super(ui);
    }


    /**
     * The two values go as varargs under the keys cid and percentage. Both a loading dialog and
     * the success message are enabled.
     */
    public void updateFundPercent(String communityId /* 社区id */, final int percent/* 分成比例 */) {
        //lingzhu/community/v2/updateCommunityFundPercent
        sendRequestAlt("lingzhu/community/v2/updateCommunityFundPercent", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new UpdateMyCommunityEvent());
                getUi().updatePercentage(percent);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        },

                new Param("cid", communityId),
                new Param("percentage", percent));
    }

}
