/*
 * Handles phone sign-in in two modes held in loginType: 0 uses a verification code and 1 a
 * password. Text watchers on the three inputs recheck whether the login control is enabled after
 * every edit. login dispatches to the code or password path, and each path checks the phone format
 * before calling the presenter. Once the presenter reports that a code is being sent, a 60-second
 * countdown shows the remaining seconds and then restores the send link. A LoginEvent, whether
 * posted here on success or elsewhere, closes the page.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.PhoneUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityPhoneLoginBinding;
import com.lansarix.lord.event.LoginEvent;
import com.lansarix.lord.presenter.PhoneLoginPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 电话登录
 */
@Route(path = "/app/phone_login_activity", name = "新版登录页面")
public class PhoneLoginActivity extends BaseDataBindingActivity<PhoneLoginPresenter, ActivityPhoneLoginBinding> {

    /**
     * Observable, so the layout bound through setType sees each change of mode.
     */
    private ObservableInt loginType = new ObservableInt(0);
    //0:验证码登录；1：密码登录

    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 42300 ms remaining divides to 42, which is shown as the
            // retry-in-seconds text.
            binding.linkText.setText(getResources().getString(R.string.try_again_in_d_seconds, (int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            resetCodeButton(false, binding.linkText);
        }
    };

    private void loginWithCode() {
        // The phone number is read from codeInput and the code from phoneInput; every method here
        // uses this same mapping.
        String phone = binding.codeInput.getText().toString().trim();
        // An invalid phone stops here with a toast; the code itself is not checked locally.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            showToast(getString2(R.string.legal_phone));
            return;
        }
        String code = binding.phoneInput.getText().toString().trim();

        presenter.loginByCode(phone, code);
    }

    private void openVerifyPage() {
        ActivityRouter.openCompleteUserInfo(this, 1, 1);
    }

    /**
     * Enables hintText only when the phone and the input for the current mode are both non-blank
     * after trimming. A loginType other than 0 or 1 leaves it unchanged.
     */
    private void updateLoginButton() {
        String phone = binding.codeInput.getText().toString().trim();
        String code = binding.phoneInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        switch (loginType.get()) {
            case 0:
                binding.hintText.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
                break;
            case 1:
                binding.hintText.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password));
                break;
        }
    }

    private void loginWithPassword() {
        String phone = binding.codeInput.getText().toString().trim();
        if (!PhoneUtils.isPhoneNumber(phone)) {
            showToast(getString2(R.string.legal_phone));
            return;
        }
        String password = binding.passwordInput.getText().toString().trim();

        presenter.loginByPassword(phone, password, 2);
    }

    public void agreement(View v) {
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this, ApiPath.URL_SERVICE_AGREEMENT_H5);
    }

    /**
     * Called with true while a code is being sent: focus moves to the code input, the countdown
     * starts, and the link stays disabled and greyed. Called with false, the link is simply
     * re-enabled.
     */
    public void setCodeSending(boolean isUpload) {
        binding.linkText.setEnabled(!isUpload);
        if (isUpload) {
            binding.phoneInput.requestFocus();
            countDownTimer.start();
            resetCodeButton(true, binding.linkText);
        }
    }

    public void changePhoneLoginType(View view) {
        if (loginType.get() == 0) {
            loginType.set(1);
        } else {
            loginType.set(0);
        }
        // The check is rerun because the required second field differs between the two modes.
        updateLoginButton();
    }

    public void forgetPwd(View view) {
        ActivityRouter.openForgetPwd((Context) this, 1);
    }

    public void login(View v) {
        switch (loginType.get()) {
            case 0:
                loginWithCode();
                break;
            case 1:
                loginWithPassword();
                break;
        }
    }

    /**
     * Runs on the main thread, so finish is called there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finish();
    }

    public void otherLogin(View v) {
        finish();
    }

    public void privacyPolicy(View v) {
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }

    public void sendCode(View v) {
        String phone = binding.codeInput.getText().toString().trim();
        if (PhoneUtils.isPhoneNumber(phone)) {
            // The link is disabled before the request so repeated taps cannot send twice;
            // setCodeSending(false) re-enables it.
            binding.linkText.setEnabled(false);
            presenter.sendPhoneVerifyCode(phone);
        } else {
            showToastRes(R.string.legal_phone);
        }
    }

    @Override
    public void initViews() {
        binding.setType(loginType);
        bindTextWatchers();
        binding.topbar.setOnClickTopbarRightListener(this::openVerifyPage);
    }

    public void bindTextWatchers() {
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    /**
     * Passing true greys and disables the send link. Passing false re-enables it and restores the
     * get-code text and the green colour, as happens when the countdown finishes.
     */
    public void resetCodeButton(boolean isUploading, TextView tv) {
        if (isUploading) {
            binding.linkText.setEnabled(false);
            binding.linkText.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            binding.linkText.setEnabled(true);
            binding.linkText.setText(R.string.get_code);
            binding.linkText.setTextColor(getResources().getColor(R.color.base_green));
        }
    }

    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so onTick cannot touch the binding after the activity is
        // gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    public void onLoginSuccess(UserBean o) {
        if (o == null) return;
        dismissLoadingDialog();
        // user_type 1 opens the page reached through openCompleteUserInfo, and any other type goes
        // to the main page. In both cases a LoginEvent is posted and this page closes.
        if (o.getUser_type() == 1) {
            ActivityRouter.openCompleteUserInfo(this, 2, 1);
        } else {
            ActivityRouter.navigateToPath(context, "/app/main_activity");
        }
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }
}
