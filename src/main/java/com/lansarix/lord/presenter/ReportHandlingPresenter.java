/*
 * Loads a reported status and its review state for the report handling screen, and submits a
 * review decision. getStatusInfo parses the data into a StatusBean for bindStatus.
 * getContentStatus parses a ReportStatusBean for showReportReason. reviewStatus posts the decision
 * and then dismisses loading.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ReportHandlingActivity;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.ReportStatusBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class ReportHandlingPresenter extends BasePresenter<ReportHandlingActivity> {
    public ReportHandlingPresenter(ReportHandlingActivity ui) {
        super(ui);
    }

    public void getStatusInfo(String statusId) {
        sendRequestWithFlag("statusInfo/getOne", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                StatusBean statusBean = JSON.parseObject(response.getData(), StatusBean.class);

                getUi().bindStatus(statusBean);
            }
        }, 2, new Param[]{new Param("id", statusId)});
    }

    /**
     * 获取内容审核状态
     */
    public void getContentStatus(String contentId, int type) {
        // contentId and type identify the content. reviewStatus posts the same pair again along
        // with the decision.
        sendRequestWithFlag("status/getContentStatusV2", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int error_code, String error_msg) {
                super.onDataFailure(response, error_code, error_msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ReportStatusBean data = JSON.parseObject(response.getData(), ReportStatusBean.class);

                getUi().showReportReason(data);
            }
        }, 2, new Param[]{new Param("contentId", contentId), new Param("type", type)});
    }


    /**
     * status is posted under the name review. This observer is built with null rather than
     * getUi(), and its success callback calls getUi().dismissLoading directly.
     */
    public void reviewStatus(String contentId, int type, int status) {
        sendRequestWithFlag("status/review", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().dismissLoading();
            }
        }, 2, new Param[]{new Param("contentId", contentId), new Param("review", status),
                new Param("type", type)});
    }
}
