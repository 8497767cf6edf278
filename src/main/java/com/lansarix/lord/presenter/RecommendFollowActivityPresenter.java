/*
 * Runs the last part of pre-registration. It pages through recommended users to follow, submits
 * the chosen user ids with an invite code, and then logs the user in automatically.
 * completePreRegister stores the returned user and calls autoLogin. On success autoLogin posts
 * PreRegistSuccessEvent, sets the crash report user id to the phone, stores the user again, opens
 * the main screen and calls NimLoginHelper.login. pageIndex is kept by this presenter, so each
 * loadRecommendFollow call asks for the next page.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.PreRegistSuccessEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.RecommendFollowActivity;
import com.lansarix.lord.bean.response.RecommendFollowBean;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendFollowActivityPresenter extends BasePresenter<RecommendFollowActivity> {

    /**
     * Next page to request. It starts at 1 and is only ever incremented, so this presenter never
     * asks for an earlier page again.
     */
    private int pageIndex = 1;

    public RecommendFollowActivityPresenter(RecommendFollowActivity activity) {
        super(activity);
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        sendRequestAlt("lingzhu/user/autoLogin", new BaseObserver<BaseResponse<String>>(this.getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The event is posted before the response data is parsed or stored.
                EventBus.getDefault().post(new PreRegistSuccessEvent());
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);
                CrashReport.setUserId(userBean.getPhone());
                UserManager.insertUser(userBean);
                // Only the navigation is guarded by a null check on getUi. Storing the user and
                // the NimLoginHelper login go ahead even when no activity is attached.
                if (RecommendFollowActivityPresenter.this.getUi() != null) RecommendFollowActivityPresenter.this.getUi().navigateToMain(userBean);
                NimLoginHelper.getInstance().login(userBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }

    /**
     * 获取默认推荐关注列表
     *
     * @param size  单页返回条数
     */
    public void loadRecommendFollow(int size) {
        // pageIndex++ reads the value and then increments it, so the first call sends page 1 and
        // the second page 2. The counter advances when the request is built, whatever its outcome.
        sendRequestWithFlag("user/recommendFollow", new BaseObserver<BaseResponse<String>>(this.getUi()) {

            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                List<RecommendFollowBean> recommendFollowBeanList = JSON.parseArray(response.getData(), RecommendFollowBean.class);
                getUi().showRecommendList(recommendFollowBeanList);
            }
        }, 2, new Param[]{new Param("page", pageIndex++), new Param("size", size)});
    }

    /**
     * 完成预注册，绑定关注列表
     *
     * @param followUIds    关注用户的userId列表
     * @param inviteCode    邀请码
     */
    public void completePreRegister(List<String> followUIds, String inviteCode) {
        sendRequestWithFlag("user/preRegisterComplete", new BaseObserver<BaseResponse<String>>(this.getUi()) {
            @Override
            public void onComplete(boolean success, int code, String message) {
                super.onComplete(success, code, message);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The returned user is stored before autoLogin runs; that later success stores the
                // auto-login user again through insertUser.
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);
                UserManager.insertUser(userBean);
                autoLogin();
            }
        }, 2, new Param[]{new Param("followList", followUIds), new Param("inviteCode", inviteCode)});
    }
}
