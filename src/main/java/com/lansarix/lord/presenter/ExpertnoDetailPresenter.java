/*
 * Runs the network calls for ExpertnoDetailActivity: checking the report number, loading one
 * expert's details and deleting an expert, and it also forwards a system-config callback to the
 * screen. Each call builds a BaseObserver bound to the activity. On success, the JSON data string
 * is parsed with fastjson into a bean and passed to the matching activity method. Deletion is the
 * one path that reaches beyond this screen: it broadcasts CreatExpertsEvent on the default
 * EventBus and then finishes the activity.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.eventbus.CreatExpertsEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.ExpertnoDetailActivity;
import com.lansarix.lord.bean.ExpertsReportNumBean;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class ExpertnoDetailPresenter extends BasePresenter<ExpertnoDetailActivity> {

    public ExpertnoDetailPresenter(ExpertnoDetailActivity expertnoDetailActivity) {
        super(expertnoDetailActivity);
    }

    /**
     * Sends no params. The success-message hook returns true, while the loading-dialog and
     * complete-message hooks return false. On success, the data is parsed into
     * ExpertsReportNumBean and handed to onReportNumLoaded.
     */
    public void checkReportNumber() {
        sendRequest("expertNo/checkReportNumber", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                ExpertsReportNumBean expertsReportNumBean = JSON.parseObject(data.getData(), ExpertsReportNumBean.class);
                getUi().onReportNumLoaded(expertsReportNumBean);
            }
        });
    }

    /**
     * The null check keeps this callback from touching a screen that is no longer attached. The
     * flag is passed straight through to onUserUpdated.
     */
    @Override
    public void onSystemConfigLoaded(boolean showCompleteTutorial) {
        if (getUi() != null) {
            getUi().onUserUpdated(showCompleteTutorial);
        }
    }

    /**
     * The id is sent as a string under expert_id. On success, the event is posted before finish(),
     * so other subscribers are told of the deletion before this screen closes.
     */
    public void deleteExpertNo(long expertId) {
        sendRequest("expertNo/deleteExpertNo",new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                EventBus.getDefault().post(new CreatExpertsEvent());
                getUi().finish();
            }
        }, new Param[]{new Param("expert_id", String.valueOf(expertId))});
    }

    /**
     * expertnoId goes out under the key expertId. isStar is not sent; the observer keeps it and
     * hands it to bindExpert together with the parsed ExpertnoBean.
     */
    public void getExpertNoInfo(long expertnoId, int isStar) {
        sendRequest("expertNo/v2/getExpertNoInfo", new BaseObserver<BaseResponse<String>>(getUi()){
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override protected void onDataFailure(BaseResponse<String> data, int errorCode, String errorMsg) {
                super.onDataFailure(data, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> data) {
                ExpertnoBean expertnoBean = JSON.parseObject(data.getData(), ExpertnoBean.class);
                getUi().bindExpert(expertnoBean, isStar);
            }
        }, new Param[]{new Param("expertId", expertnoId)});
    }
}
