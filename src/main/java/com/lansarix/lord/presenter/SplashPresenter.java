/*
 * Control passes from loadSystemAd to checkCachedUser whenever there is no ad to show or the ad
 * request fails. Auto-login stores the returned user, passes it to NimLoginHelper and then lets
 * the activity route by user type. Every other outcome of the user check ends in scheduleLaunch,
 * except a failure with the token-invalid code.
 */
package com.lansarix.lord.presenter;

import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.SplashActivity;
import com.lansarix.lord.bean.response.SystemAdBean;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;

import java.util.List;

/**
 * 启动页：加载开屏广告，之后检查本地缓存的用户并自动登录。
 */
public class SplashPresenter extends BasePresenter<SplashActivity> {

    public SplashPresenter(SplashActivity ui) {
        super(ui);
    }

    /**
     * 启动页全屏显示，状态栏透明
     */
    public void initTranslucentStatus() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so the flag is set only on those versions
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getUi().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 开屏广告：有广告时交给页面展示，没有或失败时直接检查用户
     */
    public void loadSystemAd() {
        sendRequestAlt(URL_SYSTEM_LISTADVERTISES, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Empty data counts as no ads without any parsing.
                List<SystemAdBean> ads = TextUtils.isEmpty(response.getData()) ? null
                        : JSON.parseArray(response.getData(), SystemAdBean.class);
                if (ads == null || ads.isEmpty()) {
                    checkCachedUser();
                } else {
                    getUi().showSplashAd(ads);
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // A failed ad request falls through to the user check, so startup continues
                // without an ad.
                checkCachedUser();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        });
    }

    /**
     * 没有缓存用户时去登录；有则自动登录，成功后按用户类型跳转，失败时去登录
     */
    public void checkCachedUser() {
        // With no cached user, no request is made and the activity schedules launch directly.
        if (UserManager.selectCurrentUserInfo() == null) {
            getUi().scheduleLaunch();
            return;
        }
        sendRequestAlt(URL_AUTOLOGIN, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                UserBean userBean = JSON.parseObject(response.getData(), UserBean.class);
                // The user is stored before the NimLoginHelper login and navigation, so code run
                // after navigation finds the fresh user in UserManager.
                UserManager.insertUser(userBean);
                NimLoginHelper.getInstance().login(userBean);
                getUi().navigateByUserType(userBean);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                // Base failure handling runs first; then any failure code other than token-invalid
                // falls back to scheduleLaunch.
                super.onDataFailure(response, code, msg);
                // token 失效时强制登出已打开登录页
                if (code != CODE_TOKEN_INVALID) {
                    getUi().scheduleLaunch();
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        });
    }
}
