/*
 * Serves as the login chooser, offering one-key, phone and email login plus links to the service
 * agreement and the privacy policy. initViews requests runtime permissions, shows a kick-out
 * dialog when the launch intent carries that flag, and wires three hidden views to a tap-sequence
 * listener. Each onResume asks the presenter for a system notice, which comes back through
 * showSystemNotice, and shows or hides the first option depending on whether the phone auth
 * environment is available. The activity finishes when a LoginEvent or a PreRegistSuccessEvent
 * arrives on the main thread.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.PreRegistSuccessEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SystemNoticeBean;
import com.lansarix.lord.databinding.ActivityLoginBinding;
import com.lansarix.lord.dialog.KickOutDialog;
import com.lansarix.lord.dialog.SystemNoticeDialog;
import com.lansarix.lord.event.LoginEvent;
import com.lansarix.lord.presenter.LoginPresenter;
import com.lansarix.lord.utils.PhoneAuthManager;
import com.lansarix.rx.interfaces.ApiPath;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/login_activity", name = "新版登录页面")
public class LoginActivity extends BaseDataBindingActivity<LoginPresenter, ActivityLoginBinding> {

    /**
     * One digit is appended per tap and the string is not reset, so the check below uses endsWith
     * and earlier wrong taps do not matter; for example "21313123" still matches.
     */
    private String tapSequence = "";

    // Tapping the hidden views in the sequence 1313123 reveals ipView
    private View.OnClickListener keypadListener = view -> {
        switch (view.getId()){
            case R.id.view1:
                tapSequence += "1";
                break;
            case R.id.view2:
                tapSequence += "2";
                break;
            case R.id.view3:
                tapSequence += "3";
                break;
            default:
                break;
        }
        if(tapSequence.endsWith("1313123")){
            binding.ipView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * All five permissions are requested together in one request call.
     */
    private final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public void initViews() {
        requestPermissions();
        checkKickedLogin();
        // INVISIBLE keeps the view's layout space, so revealing it later does not shift the other
        // views.
        binding.ipView.setVisibility(View.INVISIBLE);
        binding.divider1.setOnClickListener(keypadListener);
        binding.divider2.setOnClickListener(keypadListener);
        binding.divider3.setOnClickListener(keypadListener);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    private void checkKickedLogin() {
        // The extra defaults to false, so a normal launch skips the dialog.
        if (getIntent().getBooleanExtra("intentkey_isbykick", false)) {
            KickOutDialog dialog = new KickOutDialog(LoginActivity.this);
            dialog.show();
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // Runtime permission prompts exist only from API 23 (M); on older versions permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(permissions)
                    .subscribe(granted -> {
                        // RxPermissions emits a single combined boolean for the whole array, so
                        // one refused permission is enough to show this toast.
                        if (!granted) {
                            ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.some_function_without_auth_cant_be_used));
                        }
                    });
        }
    }

    /**
     * 系统通知
     */
    public void showSystemNotice(SystemNoticeBean mBean) {
        // A dialog appears only for a non-null notice with status 1 and a non-empty title; in
        // every other case nothing is shown.
        if (mBean != null && mBean.getStatus() == 1 && !TextUtils.isEmpty(mBean.getTitle())) {
            new SystemNoticeDialog(this, mBean).show();
        }
    }

    public void onekeyLogin(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/oauth_login_activity");
    }

    public void phoneLogin(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/phone_login_activity");
    }

    public void emailLogin(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/email_login_activity");
    }

    public void agreement(View view) {
        // The keyboard is hidden before the web page is opened so it does not stay open over the
        // new screen.
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this, ApiPath.URL_SERVICE_AGREEMENT_H5);
    }

    public void privacyPolicy(View view) {
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The notice is reloaded on every resume, not only on creation, so it can appear again
        // when the user comes back to this screen.
        presenter.loadSystemNotice();
        try {
            // Wrapped in try so that a failure in the auth SDK cannot crash the login screen; the
            // error is reported to Bugly instead, and firstText keeps its previous visibility.
            boolean checkEnvAvailable = PhoneAuthManager.getInstance(this).isEnvAvailable();
            binding.firstText.setVisibility(checkEnvAvailable ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            CrashReport.postCatchedException(new Throwable("LoginActivity"
                    + "AuthLoginHelper.getInstance(this).checkEnvAvailable():" + e.getMessage()));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The same no-animation resource is used for enter and exit, so closing has no transition,
        // and this also applies to the event-driven finishes below.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        Log.e("LoginActivity", "onLoginEvent: ");
        // Login finished on another screen, so this chooser closes itself.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreRegistSuccessEvent(PreRegistSuccessEvent event) {
        Log.e("LoginActivity", "onPreRegistSuccessEvent: ");
        finish();
    }
}
