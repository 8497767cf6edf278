/*
 * Presenter for the leads hall screen; each method sends one request and hands the parsed result
 * back to the LeadsHallActivity. Buying a keyword chains further calls: after success it refreshes
 * the user's brief info and, when the reply carries a nonzero taskId, loads that task's keyword
 * parameters. The recommend list keeps a page counter across calls and restarts the activity's
 * timer when each request finishes.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LeadsHallActivity;
import com.lansarix.lord.bean.response.ErrorWordsBean;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.lord.bean.response.KeywordsParamBean;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class LeadsHallPresenter extends BasePresenter<LeadsHallActivity> {

    public LeadsHallPresenter(LeadsHallActivity T) {
        super(T);
    }

    /**
     * Page number for the next recommend-list request, starting at 0 and advanced by each call of
     * loadHallRecommendList.
     */
    private int pageNum = 0;

    public void fetchWordsPrice(String keyword) {
        sendRequestWithFlag("leads/getWordsPrice", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Success data is a JSON string parsed into a price bean.
                LeadsPriceBean bean = JSON.parseObject(response.getData(), LeadsPriceBean.class);
                getUi().showPrice(bean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                super.onDataFailure(response, errorCode, errorMessage);
                // A 403 carries the rejected sensitive words in its data, which are parsed and
                // shown; any other error shows its message as a tip.
                if (errorCode == 403) {
                    ErrorWordsBean bean = JSON.parseObject(response.getData(), ErrorWordsBean.class);
                    getUi().showSensitiveWords(bean);
                } else {
                    getUi().showTip(errorMessage);

                }
            }

            @Override
            public int[] getInterceptErrorCode() {
                // Declares 403 as an intercepted error code, the one given special handling in
                // onDataFailure above.
                return new int[]{403};
            }
        }, 2, new Param("words", keyword));
    }

    public void buyWords(String keyword, int payType) {
        sendRequestWithFlag("leads/buyWords", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The brief-info refresh starts first, then the optional task lookup, and
                // onBuySuccess is called after both requests are sent.
                fetchUserBrief();
                JSONObject object = JSON.parseObject(response.getData());
                String taskId = object.getString("taskId");
                // A missing, empty or "0" taskId skips the parameter lookup; for example "0" shows
                // no dialog, while "15" loads task 15.
                if (!TextUtils.isEmpty(taskId) && Long.parseLong(taskId) != 0) {

                    loadKeywordsParam(Long.parseLong(taskId));
                }
                getUi().onBuySuccess(keyword);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                super.onDataFailure(response, errorCode, errorMessage);
            }
        }, 2, new Param("words", keyword), new Param("payType", payType));
    }

    public void loadKeywordsParam(long taskId) {
        sendRequestWithFlag("leads/getKeywordsParam", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                KeywordsParamBean bean = JSON.parseObject(response.getData(), KeywordsParamBean.class);
                getUi().showKeywordsDialog(bean);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                super.onDataFailure(response, errorCode, errorMessage);
            }
        }, 2, new Param("taskId", taskId));

    }

    public void loadHallRecommendList(boolean isAutoSteting) {
        sendRequestWithFlag("leads/getHallRecommendList", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                HallRecommendListBean bean = JSON.parseObject(response.getData(), HallRecommendListBean.class);
                getUi().showHallData(bean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // The loading dialog follows the caller's flag.
                return isAutoSteting;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                super.onDataFailure(response, errorCode, errorMessage);
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String errorMsg) {
                // onComplete runs after success or failure, so the timer is restarted either way.
                super.onComplete(isSuccess, errorCode, errorMsg);
                getUi().restartTimer();
            }
        }, 2, new Param("page", pageNum++), new Param("size", 6));
    }
}
