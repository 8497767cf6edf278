/*
 * Posts to the tutorial-update endpoint with no params and lets NewOccupyGuideActivity react to
 * the result. On success the screen's completeTutorial is called; on a data failure the screen is
 * closed.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.NewOccupyGuideActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

public class NewOccupyGuidePresenter extends BasePresenter<NewOccupyGuideActivity> {

    public NewOccupyGuidePresenter(NewOccupyGuideActivity newOccupyGuideActivity) {
        super(newOccupyGuideActivity);
    }

    public void updateTutorialStatus() {
        sendRequestAlt("lingzhu/user/update/tutorial", new BaseObserver<BaseResponse<String>>(getUi()) {

            // The base failure handling runs first and then the screen is closed, so the guide
            // goes away even when the update fails.
            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
                getUi().close();
            }

            @Override public void onComplete(boolean success, int errorCode, String errorMsg) {
                super.onComplete(success, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                getUi().completeTutorial();
            }
        });
    }
}
