/*
 * Email login screen that switches between verification-code login and password login. It filters
 * the email field, enables the login button only when the fields the current mode needs are
 * filled, and runs a 60-second resend countdown on the send-code button. Sending codes and logging
 * in go through EmailLoginPresenter. On success it routes by user type, posts a LoginEvent and
 * closes itself.
 */
package com.lansarix.lord.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityEmailLoginBinding;
import com.lansarix.lord.event.LoginEvent;
import com.lansarix.lord.presenter.EmailLoginPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/email_login_activity", name = "新版登录页面")
public class EmailLoginActivity extends BaseDataBindingActivity<EmailLoginPresenter, com.lansarix.lord.databinding.ActivityEmailLoginBinding> {

    /**
     * Current mode: 0 is code login, 1 is password login. It is passed to the layout binding so
     * the layout can follow the mode, and updateLoginButton and login both branch on it.
     */
    private ObservableInt loginType = new ObservableInt(0);

    /**
     * Counts down 60 seconds in 1-second ticks. It is started only by setCountdownActive(true) and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59,400 ms left shows as 59 seconds.
            int seconds = (int) (millisUntilFinished / 1000);
            binding.sendCodeButton.setText(getResources().getString(R.string.try_again_in_d_seconds, seconds));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled and its original label and color
            // come back.
            updateSendCodeButton(false, binding.sendCodeButton);
        }
    };

    @Override
    public void initViews() {
        binding.setLoginType(loginType);

        // 邮箱输入框处理
        initTextWatchers();
    }



    private void initTextWatchers() {
        // 邮箱输入框限制：不能输入空格
        InputFilter emailFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // This drops a typed input only when it is exactly one space, so pasted text that
                // contains spaces still gets through. The watcher below strips those spaces.
                if (" ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        binding.emailInput.setFilters(new InputFilter[]{emailFilter});

        // 邮箱输入框变化监听
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实时过滤空格和减号
                String text = binding.emailInput.getText().toString();
                // Calling setText here fires afterTextChanged again. The second pass finds no
                // spaces or hyphens, so it stops. For example, "a-b c" becomes "abc".
                if (text.contains(" ") || text.contains("-")) {
                    // 去除空格和减号
                    String filteredText = text.replace(" ", "").replace("-", "");
                    binding.emailInput.setText(filteredText);
                    // Without this, setText would move the cursor back to the start of the field.
                    binding.emailInput.setSelection(filteredText.length()); // 将光标放置到文本末尾
                }
                updateLoginButton();
            }
        });

        // 验证码输入框变化监听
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

        // 密码输入框变化监听
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    // 更新登录按钮状态
    private void updateLoginButton() {
        // Values are trimmed, so input made only of spaces counts as empty and keeps the button
        // disabled.
        String email = binding.emailInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        String code = binding.codeInput.getText().toString().trim();

        // A mode value other than 0 or 1 leaves the button state as it is.
        switch (loginType.get()) {
            case 0: // 验证码登录
                binding.loginButton.setEnabled(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(code));
                break;
            case 1: // 密码登录
                binding.loginButton.setEnabled(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password));
                break;
        }
    }


    public void changeEmailLoginType(View view) {
        if (loginType.get() == 0) {
            loginType.set(1);
        } else {
            loginType.set(0);
        }
        // The two modes need different fields, so the button state is checked again after every
        // switch.
        updateLoginButton();
    }

    /**
     * In countdown mode the button is only disabled and greyed. Its text is set each second by
     * onTick. Otherwise the button is re-enabled and its label and color are restored.
     */
    public void updateSendCodeButton(boolean countdown, TextView tvSendCode) {
        if (countdown) {
            tvSendCode.setEnabled(false);
            tvSendCode.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tvSendCode.setEnabled(true);
            tvSendCode.setText(R.string.get_code);
            tvSendCode.setTextColor(getResources().getColor(R.color.base_green));
        }
    }


    public void forgetPwd(View view) {
        ActivityRouter.openForgetPwd(this, 2);
    }

    public void privacyPolicy(View view) {
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }

    public void agreement(View view) {
        KeyboardUtils.hideKeyboard(this);
        ActivityRouter.openNormalWeb(this, ApiPath.URL_SERVICE_AGREEMENT_H5);
    }





    /**
     * With false, this only re-enables the send button and leaves the timer alone. With true, it
     * moves focus to the code field and starts the countdown.
     */
    public void setCountdownActive(boolean isActive) {
        binding.sendCodeButton.setEnabled(!isActive);
        if (isActive) {
            binding.codeInput.requestFocus();
            countDownTimer.start();
            updateSendCodeButton(true, binding.sendCodeButton);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops timer callbacks from changing the button after the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    protected EmailLoginPresenter createPresenter() {
        return new EmailLoginPresenter(this);
    }

    /**
     * The email is checked only for being empty before the code is requested.
     */
    public void sendCode(View view) {
        String email = binding.emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToastRes(R.string.input_email_address);
            return;
        }
        // The button is disabled before the request so repeated taps cannot send more than one. It
        // stays disabled until setCountdownActive or the timer's onFinish enables it again.
        binding.sendCodeButton.setEnabled(false);
        presenter.sendEmailVerifyCode(email);
    }
    /**
     * This does no checks of its own. It relies on the login button being enabled only when the
     * email and code are both filled.
     */
    private void loginWithCode() {
        String email = binding.emailInput.getText().toString().trim();
        String code = binding.codeInput.getText().toString().trim();
        presenter.loginByEmail(email, code);

    }

    private void loginWithPassword() {
        String email = binding.emailInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        // The password is rejected locally if it fails DensityUtils.isValidPassword, so no request
        // is made for it.
        if (!DensityUtils.isValidPassword(password)) {
            showToast(getString2(R.string.pwd_wrongful));
            return;
        }
        // The literal 3 is passed to the presenter unchanged.
        presenter.loginByPassword(email, password, 3);
    }

    public void login(View view) {
        // Login is sent to the handler for the current mode. Any other mode value does nothing.
        switch (loginType.get()) {
            case 0:
                loginWithCode();
                break;
            case 1:
                loginWithPassword();
                break;
        }
    }

    public void otherLogin(View view) {
        finish();
    }

    public void onLoginSuccess(UserBean userBean) {
        // A null user is ignored.
        if (userBean == null) return;
        dismissLoadingDialog();
        // A user type of 1 is sent to the complete-user-info screen. Every other type goes to the
        // main route.
        if (userBean.getUser_type() == 1) {
            ActivityRouter.openCompleteUserInfo(context, 2, 2);
        } else {
            ActivityRouter.navigateToPath(context, "/app/main_activity");
        }

        Log.e("EmailLoginActivity", "onLoginSuccess: ");
        // The event is posted before this activity finishes, so any subscribed screen can close
        // too.
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }


    /**
     * Runs on the main thread and closes this screen whenever a LoginEvent is delivered to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finish();
    }
}
