/*
 * Sends a report about one feed item and re-enables the activity's submit control once the server
 * accepts it. The request shows a loading dialog but no success message.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.lord.activity.FeedReportActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FeedReportPresenter extends BasePresenter<FeedReportActivity> {

    public FeedReportPresenter(FeedReportActivity ui) {
        super(ui);
    }

    public void reportFeed(long feedId, String reason, String content) {
        // The reason argument goes under the key content and the content argument under etag,
        // together with feed_id and a request_id taken from DeviceUtils.getUuid().
        sendRequestAlt("lingzhu/feed/report", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> result, int statusCode, String loadMsg) {
                super.onDataFailure(result, statusCode, loadMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // Submit is re-enabled only on success; a failure runs only the base observer's
                // handling.
                getUi().enableSubmit();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        },
                new Param("feed_id", feedId),
                new Param("content", reason),
                new Param("etag", content),
                new Param("request_id", DeviceUtils.getUuid())
        );
    }
}
