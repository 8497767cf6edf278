/*
 * Sends a report about an expert and tells ExpertReportactivity to show its submitted view once
 * the server accepts it. It uses the flag-taking send variant with flag 2.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpertReportactivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ExpertReportPresenter extends BasePresenter<ExpertReportactivity> {


    public ExpertReportPresenter(ExpertReportactivity ui) {
        super(ui);
    }

    /**
     * uid is sent as contentId and code as type. Inside onDataFailure the name code refers to the
     * callback's own response code, not to this method's parameter.
     */
    public void reportExpert(String uid, String content, int code) {
        sendRequestWithFlag("expertNo/report", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Runs only on success, so the submitted view never appears for a rejected report.
                getUi().showSubmittedView();
            }
        }, 2, new Param("contentId", uid),
                new Param("content", content), new Param("type", code));
    }
}
