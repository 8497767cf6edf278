/*
 * Lets a user bind a second credential: a user registered by email (type 2) binds a phone, and one
 * registered by phone (type 1) binds an email. initViews attaches input watchers and then loads
 * the current user, whose register type decides which pair of fields enables the submit control.
 * Sending a code disables its button. setPhoneCountingDown and setEmailCountingDown then start a
 * 60 second countdown that re-enables that button when it ends. submit passes the new value, the
 * stored old one and the code to the presenter.
 */
package com.lansarix.lord.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.PhoneUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityBindAccountBinding;
import com.lansarix.lord.presenter.BindAccountPresenter;

@Route(path = "/app/bind_account_activity", name = "绑定账号页面")
public class BindAccountActivity extends BaseDataBindingActivity<BindAccountPresenter, ActivityBindAccountBinding> {

    /**
     * The credential already bound: the phone for register type 1, the email otherwise.
     */
    private String account;
    /**
     * Holds 1 or 2 after loadUserInfo; it stays 0 until then, which keeps submit disabled.
     */
    private int registerType;


    /**
     * Counts 60 seconds in 1 second ticks for the phone code button (tvBindHint). The label shows
     * whole seconds left, so 42,700 ms remaining shows 42.
     */
    private CountDownTimer phoneCountDown = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvBindHint.setText(getResources().getString(R.string.try_again_in_d_seconds, (int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            setCodeButtonState(false, binding.tvBindHint);
        }
    };

    /**
     * Same countdown for the email code button (tvSubmit).
     */
    private CountDownTimer emailCountDown = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSubmit.setText(getResources().getString(R.string.try_again_in_d_seconds, (int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            setCodeButtonState(false, binding.tvSubmit);
        }
    };

    private void initTextWatchers() {
        //初始化 手机号码 输入的编辑框内容改变事件监听
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (" ".equals(source)) {
                return "";
            }
            return null;
        };
        binding.etVerifyCode.setFilters(new InputFilter[]{filter});

        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // etVerifyCode holds the phone number here. Spaces and hyphens are removed, so
                // 138-0013 8000 becomes 13800138000, and the cursor moves to the end. setText
                // fires this watcher again, but the second pass finds nothing to strip and stops.
                String phoneNumber = binding.etVerifyCode.getText().toString();
                if (phoneNumber.contains(" ") || phoneNumber.contains("-")) {
                    phoneNumber = phoneNumber.replace(" ", "");
                    phoneNumber = phoneNumber.replace("-", "");
                    binding.etVerifyCode.setText(phoneNumber);
                    binding.etVerifyCode.setSelection(phoneNumber.length());
                }
                updateSubmitEnabled();
            }
        });

        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        });

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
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
                updateSubmitEnabled();
            }
        });
    }

    /**
     * Enables tvAgreement, the submit control, only when both fields for the active register type
     * are non-empty after trimming. For any type other than 1 or 2 both values stay null, so it
     * stays disabled.
     */
    private void updateSubmitEnabled() {
        String account = null;
        String codeOrPassword = null;
        if (registerType == 2) {
            //使用邮箱注册时，手机号码需填写
            account = binding.etVerifyCode.getText().toString().trim();
            codeOrPassword = binding.etNickname.getText().toString().trim();
        } else if (registerType == 1) {
            //使用手机号码注册时，邮箱需填写
            account = binding.etAccount.getText().toString().trim();
            codeOrPassword = binding.etPassword.getText().toString().trim();
        }
        binding.tvAgreement.setEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(codeOrPassword));
    }

    private void loadUserInfo() {
        // The register type and the already bound phone or email are handed to the data binding as
        // bindType and bindValue.
        UserBean user = UserManager.selectCurrentUserInfo();
        registerType = user.getRegister_type();
        account = registerType == 1 ? user.getPhone() : user.getEmail();
        binding.setBindType(registerType);
        binding.setBindValue(account);
    }

    /**
     * Passing true disables tvBindHint, moves focus to the code field, starts the phone countdown
     * and greys the button. Passing false only re-enables the button that sendPhoneCode disabled,
     * with no countdown.
     */
    public void setPhoneCountingDown(boolean enabled) {
        binding.tvBindHint.setEnabled(!enabled);
        if (enabled) {
            binding.etNickname.requestFocus();
            phoneCountDown.start();
            setCodeButtonState(true, binding.tvBindHint);
        }
    }

    /**
     * Mirror of setPhoneCountingDown for the email code button and its code field etPassword.
     */
    public void setEmailCountingDown(boolean enabled) {
        binding.tvSubmit.setEnabled(!enabled);
        if (enabled) {
            binding.etPassword.requestFocus();
            emailCountDown.start();
            setCodeButtonState(true, binding.tvSubmit);
        }
    }


    @Override
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so no pending tick writes to the views after the page is
        // destroyed.
        super.onDestroy();
        getUi();
        if (phoneCountDown != null) {
            phoneCountDown.cancel();
        }
        if (emailCountDown != null) {
            emailCountDown.cancel();
        }
    }

    public void sendEmailCode(View view) {
        String email = binding.etAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(email)) {
            // The button is disabled before the request, so repeated taps cannot send again until
            // setEmailCountingDown or the end of the countdown re-enables it.
            binding.tvSubmit.setEnabled(false);
            presenter.sendEmailVerifyCode(email);
        } else {
            showToastRes(R.string.input_email_address);
        }
    }

    /**
     * The phone must pass PhoneUtils.isPhoneNumber, while the email is only checked for being
     * non-empty.
     */
    public void sendPhoneCode(View view) {
        String phone = binding.etVerifyCode.getText().toString().trim();
        if (PhoneUtils.isPhoneNumber(phone)) {
            // Disabled before the request for the same reason as in sendEmailCode.
            binding.tvBindHint.setEnabled(false);
            presenter.sendPhoneVerifyCode(phone);
        } else {
            showToastRes(R.string.legal_phone);
        }
    }

    /**
     * Type 2 binds a phone using the stored email, and type 1 binds an email using the stored
     * phone. The argument order differs: bindPhone takes the old email first, while bindEmail
     * takes the new email first. Nothing is sent for any other type.
     */
    public void submit(View view) {
        if (registerType == 2) {
            String phone = binding.etVerifyCode.getText().toString().trim();
            String code = binding.etNickname.getText().toString().trim();
            String preEmail = UserManager.selectEmail();
            presenter.bindPhone(preEmail, phone, code);
        } else if (registerType == 1) {
            String email = binding.etAccount.getText().toString().trim();
            String code = binding.etPassword.getText().toString().trim();
            String prePhone = UserManager.selectPhone();
            presenter.bindEmail(email, prePhone, code);
        }
    }

    @Override
    public void initViews() {
        initTextWatchers();
        // Watchers are attached before the user is loaded; until then registerType is 0, so any
        // watcher call keeps submit disabled.
        loadUserInfo();
    }

    public void finishPage() {
        finish();
    }

    /*验证码倒计时*/
    public void setCodeButtonState(boolean isCounting, TextView textView) {
        // While counting, the button is disabled and greyed, and onTick owns its text. When done,
        // it is enabled, relabelled and turned green again.
        if (isCounting) {
            textView.setEnabled(false);
            textView.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            textView.setEnabled(true);
            textView.setText(R.string.get_code);
            textView.setTextColor(getResources().getColor(R.color.base_green));
        }
    }
}
