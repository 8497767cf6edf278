/*
 * Uses two request helpers: report types come through sendRequestWithFlag and the report itself
 * through sendRequestAlt. The types are loaded first so that one of them can be chosen and sent as
 * type with the report.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ReportTwoActivity;
import com.lansarix.lord.bean.ReportTypeBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * Loads the report reasons and submits a user report for ReportTwoActivity.
 */
public class ReportTwoPresenter extends BasePresenter<ReportTwoActivity> {

    public ReportTwoPresenter(ReportTwoActivity ui) {
        super(ui);
    }

    public void getReportTypes() {
        sendRequestWithFlag("reportCopywriting/getList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The parsed list is handed over without filtering or sorting.
                List<ReportTypeBean> list = JSON.parseArray(response.getData(), ReportTypeBean.class);
                getUi().setReportTypes(list);
            }
        }, 2);
    }

    public void submitReport(String uid, String content, String text, String[] imgs, int type) {
        // Image references go as a String array param together with the user id, content, text and
        // chosen type.
        sendRequestAlt("lingzhu/report/user", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The server's message, not a fixed text, is what the activity shows before
                // finishing.
                getUi().showSuccessAndFinish(response.getMessage());
            }
        }, new Param("uid", uid), new Param("content", content), new Param("text", text),
                new Param("imgs", imgs), new Param("type", type));
    }
}
