/*
 * Resets a forgotten password with either a phone or an email verification code and then treats
 * the result as a login. registType is read once from the intent (1 phone, 2 email, default 1),
 * bound to the layout, and decides which inputs refreshSubmitState and updateAndLogin read.
 * Sending a code disables its button and calls the presenter; startPhoneCountdown and
 * startEmailCountdown run 60 s timers that show the seconds left and restore the button through
 * setCodeButtonState. updateAndLogin validates and calls resetPassword, and onLoginSuccess routes
 * on, posts LoginEvent and finishes.
 */
package com.lansarix.lord.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.PhoneUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityForgetPwdBinding;
import com.lansarix.lord.event.LoginEvent;
import com.lansarix.lord.presenter.ForgetPwdPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/forget_pwd_activity", name = "忘记密码页面")
public class ForgetPwdActivity extends BaseDataBindingActivity<ForgetPwdPresenter, ActivityForgetPwdBinding> {
    /**
     * 1 means phone, 2 email; ObservableInt so the layout binding can switch inputs.
     */
    private ObservableInt registType;

    /**
     * Runs 60 s, ticking each second; the label shows whole seconds left, e.g. 42700 ms shows 42.
     * onDestroy cancels it so no tick touches views afterwards.
     */
    private CountDownTimer phoneTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvPhoneCode.setText(getResources().getString(R.string.try_again_in_d_seconds, (int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            setCodeButtonState(false, binding.tvPhoneCode);
        }
    };

    /**
     * Same countdown, driving the email code button.
     */
    private CountDownTimer emailTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvEmailCode.setText(getResources().getString(R.string.try_again_in_d_seconds, (int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            setCodeButtonState(false, binding.tvEmailCode);
        }
    };

    /**
     * Submit is enabled only when the active mode's account, its code and the password are all
     * non-empty after trimming; a mode other than 1 or 2 leaves the account empty, so submit stays
     * off.
     */
    private void refreshSubmitState() {
        String key = "";
        String pwd = binding.etPassword.getText().toString().trim();
        String code = "";
        if (registType.get() == 1) {
            key = binding.etPhone.getText().toString().trim();
            code = binding.etPhoneCode.getText().toString().trim();
        } else if (registType.get() == 2) {
            key = binding.etEmail.getText().toString().trim();
            code = binding.etEmailCode.getText().toString().trim();
        }
        boolean disable = TextUtils.isEmpty(key) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd);
        binding.btnSubmit.setEnabled(disable ? false : true);
    }


    public void agreement(View view) {
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this,ApiPath.URL_SERVICE_AGREEMENT_H5);
    }

    /**
     * true locks the button, focuses the code field and starts the timer; false only re-enables
     * the button.
     */
    public void startPhoneCountdown(boolean countdown) {
        binding.tvPhoneCode.setEnabled(!countdown);
        if (countdown) {
            binding.etPhoneCode.requestFocus();
            phoneTimer.start();
            setCodeButtonState(true, binding.tvPhoneCode);
        }
    }

    public void startEmailCountdown(boolean countdown) {
        binding.tvEmailCode.setEnabled(!countdown);
        if (countdown) {
            binding.etEmailCode.requestFocus();
            emailTimer.start();
            setCodeButtonState(true, binding.tvEmailCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (phoneTimer != null) {
            phoneTimer.cancel();
        }
        if (emailTimer != null) {
            emailTimer.cancel();
        }
    }

    public void privacyPolicy(View view) {
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }

    public void sendEmailCode(View view) {
        String email = binding.etEmail.getText().toString().trim();
        // Email is only checked for being non-empty; the button is disabled at once so repeated
        // taps send one request.
        if (!TextUtils.isEmpty(email)) {
            binding.tvEmailCode.setEnabled(false);
            presenter.sendEmailVerifyCode(email);
        } else {
            showToastRes(R.string.input_email_address);
        }
    }

    public void sendPhoneCode(View view) {
        String phone = binding.etPhone.getText().toString().trim();
        // Numbers that fail PhoneUtils.isPhoneNumber get a toast and no request.
        if (PhoneUtils.isPhoneNumber(phone)) {
            binding.tvPhoneCode.setEnabled(false);
            presenter.sendPhoneVerifyCode(phone);
        } else {
            showToastRes(R.string.legal_phone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initViews() {
        // Missing extra means phone mode.
        registType = new ObservableInt(getIntent().getIntExtra("intentkey_regist_type", 1));
        binding.setRegistType(registType);
        initInputWatchers();
    }

    public void updateAndLogin(View view) {
        int regist_type = 0;

        String verifyCode = null;
        String registNumber = null;
        // Screen mode maps to the reset type: phone 1 gives 2, email 2 gives 3; any other mode
        // leaves type 0 and a null number and code.
        if (registType.get() == 1) {
            regist_type = 2;
            verifyCode = binding.etPhoneCode.getText().toString().trim();
            registNumber = binding.etPhone.getText().toString().trim();
            if (!PhoneUtils.isPhoneNumber(registNumber)) {
                showToast(getString2(R.string.legal_phone));
                return;
            }
        } else if (registType.get() == 2) {
            regist_type = 3;
            verifyCode = binding.etEmailCode.getText().toString().trim();
            registNumber = binding.etEmail.getText().toString().trim();
        }

        String password = binding.etPassword.getText().toString().trim();
        // Password rules live in DensityUtils.isValidPassword; failing them stops before any
        // request. Email format is not checked here.
        if (!DensityUtils.isValidPassword(password)) {
            showToast(getString2(R.string.pwd_wrongful));
            return;
        }
        presenter.resetPassword(registNumber, regist_type, verifyCode, password);
    }

    public void initInputWatchers() {
        // Drops an insert whose source is exactly one space, so typed spaces never appear; longer
        // pasted text passes and is cleaned by the watcher below.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (" ".equals(source)) {
                return "";
            }
            return null;
        };
        binding.etPhone.setFilters(new InputFilter[]{filter});
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = binding.etPhone.getText().toString();
                // Strips spaces and dashes, e.g. 138-0013 8000 becomes 13800138000. setText fires
                // this watcher again, but the cleaned text contains neither, so it stops after one
                // extra pass; the cursor is moved to the end.
                if (input.contains(" ") || input.contains("-")) {
                    input = input.replace(" ", "");//去除空格
                    input = input.replace("-", "");//去除横杠
                    binding.etPhone.setText(input);// 将剩余的数字放入EditText中
                    binding.etPhone.setSelection(input.length());
                }
                refreshSubmitState();
            }
        });
        // Each field change re-evaluates the submit button.
        binding.etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
        binding.etEmailCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
    }

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter(this);
    }

    /**
     * Counting greys out and disables the button; otherwise it is re-enabled, reset to the
     * get-code text and turned green.
     */
    public void setCodeButtonState(boolean counting, TextView button) {
        if (counting) {
            button.setEnabled(false);
            button.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            button.setEnabled(true);
            button.setText(R.string.get_code);
            button.setTextColor(getResources().getColor(R.color.base_green));
        }
    }

    /**
     * A null user returns at once. User type 1 opens the complete-info screen with 2 and the
     * current registType; others go to the main route. LoginEvent is posted before finish so other
     * screens can react.
     */
    public void onLoginSuccess(UserBean userBean) {
        if (userBean == null) return;
        dismissLoadingDialog();
        if (userBean.getUser_type() == 1) {
            ActivityRouter.openCompleteUserInfo(context, 2, registType.get());
        } else {
            ActivityRouter.navigateToPath(context, "/app/main_activity");
        }
        Log.e("ForgetPwdActivity", "onLoginSuccess: ");
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }
}
