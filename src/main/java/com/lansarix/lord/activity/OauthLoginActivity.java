/*
 * Runs a one-tap phone-number login. On first display or on a new intent, it asks for runtime
 * permissions, builds a PhoneNumberAuthHelper with a shared TokenResultListener, styles its login
 * page, shows a spinner and requests a login token. Both listener callbacks move to the UI thread,
 * dismiss the spinner and parse the JSON result into a TokenRet. A success with code "600000"
 * sends the token to the presenter's oneClickLogin; every failure routes to the ordinary login
 * screen and finishes this activity. handleLoginUser takes the logged-in user, closes the auth
 * page and routes by user type.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.HandlerUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityOauthLoginBinding;
import com.lansarix.lord.presenter.OauthLoginPresenter;
import com.lansarix.rx.interfaces.ApiPath;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(name = "一键登录页面", path = "/app/oauth_login_activity")
public class OauthLoginActivity extends BaseDataBindingActivity<OauthLoginPresenter, ActivityOauthLoginBinding> {
    // 秘钥
    private static final String AUTHSDK_INFO = "YOUR_AUTH_SDK_INFO";
    // 获取号码初始化
    private PhoneNumberAuthHelper authHelper;
    // 自定义view
    private TextView customView;
    // 监听
    private TokenResultListener tokenListener;
    // 进度条
    private ProgressDialog progressDialog;

    /**
     * Set from each parsed success callback other than code "600001", before the code is checked,
     * so it also holds tokens whose code leads only to the error toast.
     */
    private String token;
    /**
     * RxPermissions requests these as one group and emits a single boolean, which is true only
     * when every one of them is granted.
     */
    private final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oauth_login;
    }

    @Override
    protected OauthLoginPresenter createPresenter() {
        return new OauthLoginPresenter(this);
    }

    @Override
    public void initViews() {
        // The base activity calls this once its views are ready, which starts the whole
        // permission-and-token flow.
        requestPermissionsAndLogin();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch delivered to this same instance reruns the full flow, which builds a new
        // listener and helper configuration each time.
        requestPermissionsAndLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setVisible(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initAuthHelper() {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(final String result) {
                // Dialog dismissal, navigation and finish touch the UI, so the callback body is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("OauthLoginActivity", "token lis..on onTokenFailed: " + result);
                        dismissProgressDialog();
                        TokenRet tokenRet = null;
                        try {
                            // If parsing throws, tokenRet stays null and the else branch below
                            // takes over.
                            tokenRet = JSON.parseObject(result, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (tokenRet != null) {
                            // Every listed code and the default branch route to the same login
                            // screen, so any failure result ends there.
                            switch (tokenRet.getCode()) {
                                case "700000":
                                case "700001":
                                case "700002":
                                case "700003":
                                case "700004":
                                    ActivityRouter.navigateToPath(context, "/app/login_activity");
                                    break;
                                default:
                                    ActivityRouter.navigateToPath(context, "/app/login_activity");
                                    break;
                            }
                        } else {
                            ActivityRouter.navigateToPath(context, "/app/login_activity");//返回信息解析失败 切换到其他方式登录
                        }
                        // The SDK page is closed and this activity finished after routing, so the
                        // user does not come back to an empty one-tap screen.
                        authHelper.quitLoginPage();
                        finish();
                    }
                });
            }

            @Override
            public void onTokenSuccess(final String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("OauthLoginActivity", "token lis..on success");
                        dismissProgressDialog();
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null parse result or code "600001" is ignored beyond dismissing the
                        // spinner. For example, "600000" calls oneClickLogin(token), and any other
                        // code shows a toast and leaves the activity open.
                        if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
                            token = tokenRet.getToken();
                            switch (tokenRet.getCode()) {
                                case "600000":
                                    presenter.oneClickLogin(token);
                                    break;
                                default:
                                    ToastUtils.showToast(OauthLoginActivity.this, "一键登录异常，请稍后重试!");
                                    break;
                            }
                        }
                    }
                });
            }
        };
        // The same listener instance is passed to getInstance and also set through
        // setAuthListener.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.setAuthSDKInfo(AUTHSDK_INFO);
        authHelper.setLoggerEnable(false);// 是否输出log日志
        // 监听器
        authHelper.setAuthListener(tokenListener);
        // The UI config is applied inside initialisation, and every caller runs initAuthHelper
        // before getLoginToken, so the page is styled before the token request.
        configAuthUI();// 配置ui
    }

    /**
     * 创建自定义view
     */
    private void createCustomView() {
        // Built with the application context and RelativeLayout params: centred horizontally and
        // pushed down from the top by 450 dp converted with dp2px.
        customView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.setMargins(0, dp2px(this, 450), 0, 0);
        customView.setText("-----  自定义view  -----");
        customView.setTextColor(0xff999999);
        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        customView.setLayoutParams(lp);
    }

    @SuppressLint("CheckResult")
    private void requestPermissionsAndLogin() {
        // Runtime permission requests exist only from API 23 on. Below that the flow goes straight
        // to initialisation and the token request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 动态请求权限
            new RxPermissions(this)
                    .request(permissions)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            initAuthHelper();
                            showProgressDialog("请求登录中");
                            // The second argument is the timeout passed to the SDK's token
                            // request.
                            authHelper.getLoginToken(this, 10000);
                        } else {
                            ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.some_function_without_auth_cant_be_used));
                            // When only some permissions are granted, phone-state permission alone
                            // is treated as enough to try one-tap login. Without it, the user is
                            // sent to the ordinary login screen.
                            if (hasPhoneStatePermission()) {
                                initAuthHelper();
                                showProgressDialog("请求登录中");
                                authHelper.getLoginToken(this, 10000);
                            } else {
                                ActivityRouter.navigateToPath(context, "/app/login_activity");
                                finish();
                            }
                        }
                    });
        } else {
            initAuthHelper();
            showProgressDialog("请求登录中");
            authHelper.getLoginToken(this, 10000);
        }
    }


    /**
     * 配置UI
     */
    private void configAuthUI() {
        createCustomView();
        // Clears any custom XML or view configs registered earlier on the helper before the new UI
        // config is set.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // Vertical offsets grow down the page: logo 20, number 147, slogan 181, button 230, switch
        // link 305, privacy 334. Changing one value can make neighbouring elements overlap.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(0xffffffff)// 状态栏背景颜色
                .setLightColor(true)// 是否是明亮模式
                .setNavColor(0xffffffff)// 导航栏背景颜色
                .setNavText("")// 导航栏文字
                .setNavTextColor(0xffffffff)// 导航栏文字颜色
                .setNavReturnHidden(true)// 是否隐藏返回键
                .setWebNavColor(0xffffffff)// 网页导航栏背景颜色
                .setWebNavTextColor(0xff000000)// 网页导航栏文字颜色
                .setWebNavReturnImgPath("back_black")// 网页导航栏返回键
                .setLogoImgPath("logo")// logo 图标
                .setLogoOffsetY(20)// 状态栏下方的偏移
                .setLogoWidth(100)//   图标宽
                .setLogoHeight(100)// 图标高
                .setNumFieldOffsetY(147)// 号码框顶部距离状态栏的偏移
                .setNumberColor(0xff333333)// 号码颜色
                .setNumberSize(24)// 号码字体大小
                .setNumberColor(0xff000000)// 号码颜色
                .setSloganText("")// 品牌条文字
                .setSloganTextColor(0xff999999)// 品牌条颜色
                .setSloganTextSize(12)// 品牌条字体大小
                .setSloganOffsetY(181)// 品牌条距离状态栏顶部的偏移
                .setLogBtnText("本机号码一键登录")// 登录按钮文字
                .setLogBtnTextColor(0xffffffff)// 登录按钮颜色
                .setLogBtnTextSize(16)// 登录按钮字号
                .setLogBtnWidth(345)// 登录按钮宽度
                .setLogBtnHeight(45)// 登录按钮高度
                .setLogoHidden(false)// 是否隐藏logo
                .setLogBtnMarginLeftAndRight(15)// 登录按钮距离屏幕左右边缘的距离
                .setLogBtnBackgroundPath("shape_btn_accent")// 登录按钮背景
                .setLogBtnOffsetY(230)// 登录按钮顶部距离状态栏顶部的偏移
                .setSwitchAccHidden(false)// 是否隐藏切换登录方式
                .setSwitchAccText("其它方式登录")// 切换登录方式文字
                .setSwitchAccTextColor(0xff1fcfa1)// 切换登录方式文字颜色
                .setSwitchAccTextSize(14)// 切换登录方式字号
                .setSwitchOffsetY(305)// 切换登录方式的纵向偏移
                .setAppPrivacyOne("《用户协议》", ApiPath.URL_SERVICE_AGREEMENT_H5)// 隐私一，name:名称，url:地址
                .setAppPrivacyTwo("《隐私政策》", ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5)// 隐私二
                .setAppPrivacyColor(0xff6d7278, 0xff1fcfa1)// 隐私条例颜色，隐私一、隐私二颜色
                .setPrivacyTextSize(14)// 隐私条例字体文字大小
                .setPrivacyState(true)// 是否选中同意协议状态
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyOffsetY(334)// 隐私条款的纵向偏移
                .setPrivacyMargin(15)// 运营商隐私条款距离屏幕左右两边界边距
                .setPrivacyBefore(getString(R.string.click_login_representative_to_agree))// 条款前的文字
                .setCheckboxHidden(true)// 隐藏运营商条款前的checkbox
                .setCheckedImgPath("ic_agree_check")// 设置选中状态下checkbox图片
                .setUncheckedImgPath("ic_agree_uncheck")// 设置非选中状态下checkbox图片
                .create());
    }

    private boolean hasPhoneStatePermission() {
        // Checks only READ_PHONE_STATE, the single permission the partial-grant branch needs.
        return checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? true : false;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncation,
     * which rounds positive results to the nearest pixel. For example, 450 dp at density 2.75
     * gives 1237.5 + 0.5, which truncates to 1238. If the resources cannot be read, it returns the
     * dp value truncated.
     */
    public static int dp2px(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * density + 0.5F);
    }

    public void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden, so the callbacks can
        // call it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog(String text) {
        // The dialog is created once and reused. Later calls only change the message and show it
        // again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(text);
        // Cancelable, so the user can dismiss the spinner with back while the token request is
        // still pending.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void handleLoginUser(UserBean userBean) {
        // Closing the SDK page is posted to the main handler so it runs on the UI thread. The
        // routing and finish below are not ordered after it.
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                authHelper.hideLoginLoading();
                authHelper.quitLoginPage();
            }
        });
        // A user_type of 1 opens the complete-user-info screen with the arguments 2 and 1, and any
        // other type goes to the main activity.
        if (userBean.getUser_type() == 1) {
            ActivityRouter.openCompleteUserInfo(context, 2, 1);
        } else {
            ActivityRouter.navigateToPath(context, "/app/main_activity");
        }
        finish();
    }
}
