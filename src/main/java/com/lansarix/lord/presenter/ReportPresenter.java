/*
 * Submits reports from ReportActivity. reportUser reports a user by uid through sendRequestAlt,
 * and reportExpert reports a piece of content by id and type through sendRequestWithFlag. Both
 * call the same showReportDialog on success and leave failures to the base observer handling.
 */
package com.lansarix.lord.presenter;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ReportActivity;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ReportPresenter extends BasePresenter<ReportActivity> {
    public ReportPresenter(ReportActivity ui) {
        super(ui);
    }

    /**
     * 提交举报信息
     */
    public void reportUser(String uid, String content) {
        // uid and content go as separate varargs parameters; the response data is not read, and
        // success only opens the report dialog.
        sendRequestAlt("lingzhu/report/user", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                getUi().showReportDialog();
            }
        }, new Param("uid", uid), new Param("content", content));
    }

    /**
     * 举报内容
     */
    public void reportExpert(String contentId, String content, int type) {
        // contentId, content and the caller's type are sent unchanged; as with reportUser, the
        // response data is ignored.
        sendRequestWithFlag("expertNo/report", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().showReportDialog();
            }
        }, 2, new Param[]{new Param("contentId", contentId), new Param("content", content), new Param("type", type)});
    }
}
