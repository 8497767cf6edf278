/*
 * Sets the capital password using a code sent to the user's stored phone number. sendCode and
 * confirm pass the input to CapitalPasswordPresenter. updateSendCodeButton drives the send button
 * and its countdown, and onCapitalPwdUpdated records success and closes the screen. The 60-second
 * timer is shared by these paths and is cancelled in onDestroy.
 */
package com.lansarix.lord.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivitySetupCapitalPwdBinding;
import com.lansarix.lord.presenter.CapitalPasswordPresenter;

@Route(path = "/app/setup_capital_pwd_activity", name = "设置资金密码页面(找回密码)")
public class SetupCapitalPwdActivity extends BaseDataBindingActivity<CapitalPasswordPresenter, ActivitySetupCapitalPwdBinding> {

    /**
     * Counts down 60 s in 1 s ticks. Each tick shows the resend text plus the whole seconds left,
     * so 42300 ms shows 42s. onFinish restores the obtain label and re-enables the button.
     */
    private CountDownTimer codeCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSendcode.setText(ResourceUtils.getString(R.string.resend) + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.tvSendcode.setText(R.string.obtain);
            binding.tvSendcode.setEnabled(true);
        }
    };
    
    @Override
    protected CapitalPasswordPresenter createPresenter() {
        return new CapitalPasswordPresenter(this);
    }

    @Override
    public void initViews() {
        binding.cbPwd.setOnCheckedChangeListener((buttonView, isChecked) ->
                presenter.setPasswordVisible(binding.etPwd, isChecked));

        binding.cbPwd2.setOnCheckedChangeListener((buttonView, isChecked) ->
                presenter.setPasswordVisible(binding.etPwd2, isChecked));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_capital_pwd;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Both password fields are trimmed, so surrounding spaces never count. The checks stop at the
     * first failure: empty code, empty password, the two fields differing, then
     * DensityUtils.isValidPassword.
     */
    public void confirm(View view) {
        String phoneCode = binding.etCode.getText().toString().trim();
        String phonePwd = binding.etPwd.getText().toString().trim();
        String phonePwd2 = binding.etPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(phoneCode)) {
            showToast(getString2(R.string.code_cant_empty));
            return;
        }

        if (TextUtils.isEmpty(phonePwd)) {
            showToast(getString2(R.string.pwd_cant_empty));
            return;
        }

        if (!phonePwd.equals(phonePwd2)) {
            showToast(getString2(R.string.pwd_mismatch));
            return;
        }

        if (!DensityUtils.isValidPassword(phonePwd)) {
            showToast(getString2(R.string.safe_show));
            return;
        }

        presenter.updatePassphrase(phoneCode, phonePwd);
    }

    public void sendCode(View view) {
        String phone = UserManager.selectPhone();
        presenter.sendPhoneVerifyCode(phone);
    }

    public void updateSendCodeButton(boolean enabled) {
        // Passing true disables the button, focuses the code field and starts the countdown that
        // later re-enables it. Passing false just enables the button.
        binding.tvSendcode.setEnabled(!enabled);
        if (enabled) {
            binding.etCode.requestFocus();
            codeCountDownTimer.start();
        }
    }

    public void onCapitalPwdUpdated() {
        // Storing 1 makes SetActivity route to the update page after its next onResume.
        UserManager.updateCapitalPwd(1);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops timer ticks from writing to the binding after the screen is gone.
        codeCountDownTimer.cancel();
        super.onDestroy();
    }
}
