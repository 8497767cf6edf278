/*
 * Resets the login password with a verification code sent to the current user's phone or email,
 * chosen by the stored register type (1 phone, 2 email). The send buttons disable themselves at
 * once. The setXCodeCountdown methods then either re-enable them or start a one-minute countdown
 * that relabels them each second and restores them on finish. Every edit in the three inputs
 * rechecks whether the submit view can be enabled, and submit validates the new password before
 * passing account, mapped type, code and password to the presenter.
 */
package com.lansarix.lord.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityUpdateLoginPwdBinding;
import com.lansarix.lord.presenter.UpdateLoginPwdPresenter;

import java.util.concurrent.TimeUnit;

@Route(name = "修改登录页面", path = "/app/update_login_pwd_activity")
public class UpdateLoginPwdActivity extends BaseDataBindingActivity<UpdateLoginPwdPresenter, ActivityUpdateLoginPwdBinding>
        implements TextWatcher {

    @Override
    protected UpdateLoginPwdPresenter createPresenter() {
        return new UpdateLoginPwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_login_pwd;
    }

    @Override
    public void initViews() {
        addInputWatchers();
        loadUserAccount();
    }

    private String account;
    private int registerType;
    /**
     * Reads the current user once. The account shown and sent with every request is the phone
     * number for register type 1 and the email otherwise, and the type also goes into the binding
     * to choose what the layout shows.
     */
    private void loadUserAccount() {
        UserBean userBean = UserManager.selectCurrentUserInfo();
        this.registerType = userBean.getRegister_type();
        account = registerType == 1 ? userBean.getPhone() : userBean.getEmail();
        binding.setStateCode(registerType);
        binding.setStateText(account);
    }

    private void addInputWatchers() {
        binding.etNewPwd.addTextChangedListener(this);
        binding.etOldPwd.addTextChangedListener(this);
        binding.etNewPwd2.addTextChangedListener(this);
    }

    /**
     * With false only the send button is re-enabled, so a failed send can be retried. With true,
     * focus moves to the code input used for phone accounts and the countdown starts.
     */
    public void setPhoneCodeCountdown(boolean isInCountDown) {
        binding.tvTip2.setEnabled(!isInCountDown);
        if (isInCountDown) {
            binding.etNewPwd.requestFocus();
            phoneCountDownTimer.start();
            setCodeButtonState(true, binding.tvTip2);
        }
    }

    public void setEmailCodeCountdown(boolean isInCountDown) {
        binding.tvTip1.setEnabled(!isInCountDown);
        if (isInCountDown) {
            binding.etOldPwd.requestFocus();
            emailCountDownTimer.start();
            setCodeButtonState(true, binding.tvTip1);
        }
    }

    /**
     * Runs 60 s with a tick each second. The label shows whole seconds left, so 59,400 ms
     * remaining displays 59.
     */
    private CountDownTimer emailCountDownTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1)) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvTip1.setText(getResources().getString(
                    R.string.try_again_in_d_seconds,
                    (int) (millisUntilFinished / 1000L)));
        }

        @Override
        public void onFinish() {
            setCodeButtonState(false, binding.tvTip1);
        }
    };

    private CountDownTimer phoneCountDownTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1)) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvTip2.setText(getResources().getString(
                    R.string.try_again_in_d_seconds,
                    (int) (millisUntilFinished / 1000L)));
        }

        @Override
        public void onFinish() {
            setCodeButtonState(false, binding.tvTip2);
        }
    };

    /**
     * Disabled buttons turn grey. Enabling also resets the label to the send-code text, replacing
     * the countdown text.
     */
    public void setCodeButtonState(boolean isInCountDown, TextView view) {
        if (isInCountDown) {
            view.setEnabled(false);
            view.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            view.setEnabled(true);
            view.setText(R.string.send_code);
            view.setTextColor(getResources().getColor(R.color.base_green));
        }
    }

    /**
     * The code is read from the input that matches the register type; for any other type it stays
     * null, so the submit view stays disabled. It is enabled only when account, code and new
     * password are all non-empty after trimming.
     */
    private void refreshSubmitState() {
        String password = binding.etNewPwd2.getText().toString().trim();
        String code = null;
        if (registerType == 1) {
            code = binding.etNewPwd.getText().toString().trim();
        } else if (registerType == 2) {
            code = binding.etOldPwd.getText().toString().trim();
        }
        boolean isEnable = !TextUtils.isEmpty(account)
                && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(password);
        binding.tvTip3.setEnabled(isEnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        getUi();

        // Cancelling stops pending ticks, which would otherwise keep writing to the views after
        // the screen is destroyed.
        if (phoneCountDownTimer != null) {
            phoneCountDownTimer.cancel();
        }
        if (emailCountDownTimer != null) {
            emailCountDownTimer.cancel();
        }
    }

    /**
     * The button is disabled before the request, so repeated taps cannot send several codes while
     * it is pending.
     */
    public void sendEmailCode(View view){
        binding.tvTip1.setEnabled(false);
        presenter.sendEmailVerifyCode(account);
    }

    public void sendPhoneCode(View view){
        binding.tvTip2.setEnabled(false);
        presenter.sendPhoneVerifyCode(account);
    }

    /**
     * The register type sent to the presenter is shifted: 1 becomes 2 and 2 becomes 3, and any
     * other type sends 0 with a null code. Only the new password's format is checked here; a
     * failure shows a toast and sends nothing.
     */
    public void submit(View view){
        int registerType = 0;
        String code = null;
        if (this.registerType == 1) {
            registerType = 2;
            code = binding.etNewPwd.getText().toString().trim();
        } else if (this.registerType == 2) {
            registerType = 3;
            code = binding.etOldPwd.getText().toString().trim();
        }
        String password = binding.etNewPwd2.getText().toString().trim();
        if (!DensityUtils.isValidPassword(password)) {
            showToast(getString2(R.string.pwd_wrongful));
            return;
        }
        presenter.forgetPassword(account, registerType, code, password);
    }

    public void onLoginPwdUpdated(UserBean user){
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by all three inputs, so any edit re-evaluates the submit state.
     */
    @Override
    public void afterTextChanged(Editable s) {
        refreshSubmitState();
    }

}
