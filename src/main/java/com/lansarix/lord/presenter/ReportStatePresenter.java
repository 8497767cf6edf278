/*
 * Backs the report screen of ReportStateActivity. One call fetches the list of report types. The
 * other submits a report with its text, images and chosen type, and then shows a success state.
 * Both use the flag-taking send variant with flag 2.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ReportStateActivity;
import com.lansarix.lord.bean.ReportTypeBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class ReportStatePresenter extends BasePresenter<ReportStateActivity> {

    public ReportStatePresenter(ReportStateActivity ui) {
        super(ui);
    }

    public void loadReportTypes() {
        sendRequestWithFlag("reportCopywriting/getList", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // parseArray can return null, and that result goes to updateTypeList without a
                // check.
                List<ReportTypeBean> list = JSON.parseArray(response.getData(), ReportTypeBean.class);
                getUi().updateTypeList(list);
            }
        }, 2);
    }

    /**
     * The parameter names differ from the keys sent: statusId goes as contentId, userUid as
     * comment, content as text and imgs as imgs. The imgs array is passed as one Param value.
     */
    public void submitReport(String statusId, String userUid, String content, String[] imgs, int type) {
        sendRequestWithFlag("status/report", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            protected void onDataFailure(BaseResponse<String> data, int code, String msg) {
                super.onDataFailure(data, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Runs only on success, so the screen changes only when the server accepts the
                // report.
                getUi().showSubmitSuccess();
            }
        }, 2, new Param("contentId", statusId),
                new Param("comment", userUid),
                new Param("text", content),
                new Param("imgs", imgs),
                new Param("type", type));
    }
}
