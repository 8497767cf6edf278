/*
 * Fragment for finishing account setup: the user enters a phone number, an SMS verification code
 * and a password, then submits them to the host activity. Text watchers on the three fields keep
 * the submit button enabled only while all are filled. Tapping "get code" validates the phone and
 * asks the presenter to send a code. startCountdown and a 60-second CountDownTimer then lock the
 * button until it can be used again. The title and the registration mode come from the argument
 * bundle built by newInstance and are cached on first read.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.PhoneUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CompleteUserInfoActivity;
import com.lansarix.lord.databinding.FragmentCompletePhoneNumberBinding;
import com.lansarix.lord.presenter.CompletePhoneNumberRequest;
import com.lansarix.rx.interfaces.ApiPath;

public class CompletePhoneNumberFragment extends BaseDataBindingFragment<CompletePhoneNumberRequest, FragmentCompletePhoneNumberBinding> {
    /**
     * Cached by getTitle from the arguments. An empty value is treated as not yet loaded.
     */
    private String title;

    private CompleteUserInfoActivity userInfoActivity;

    /**
     * -1 marks "not yet read"; getRegistModel replaces it with the argument value. On submit, 0
     * selects registerByPassword, 1 selects checkPreRegister, and any other value makes submit do
     * nothing.
     */
    private int registModel = -1;

    /**
     * 倒计时60秒，一次1秒
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining shows as 59 seconds.
            binding.tvGetCode.setText(getResources().getString(R.string.try_again_in_d_seconds, (int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Puts the button back to its enabled, green "get code" state once the 60 seconds run
            // out.
            updateCodeButton(false, binding.tvGetCode);
        }
    };

    /**
     * 判断提交按钮是否可点击<br>
     * 三个输入框都有值则可点击
     */
    private void updateSubmitButton() {
        String name = binding.etPassword.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String verify = binding.etCode.getText().toString().trim();
        // Whitespace-only input counts as empty because each value is trimmed before the check.
        binding.btnSubmit.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verify) && !TextUtils.isEmpty(name));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to CompleteUserInfoActivity; any other
        // host throws ClassCastException here.
        userInfoActivity = (CompleteUserInfoActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops onTick and onFinish from touching the binding and resources after
            // the fragment is destroyed.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Listeners that call userInfoActivity after detach would hit null, so they must only fire
        // while attached.
        userInfoActivity = null;
    }

    public void sendPhoneCode(View view) {
        String phone = binding.etPhone.getText().toString().trim();
        if (PhoneUtils.isPhoneNumber(phone)) {
            // Disabled before the request so repeated taps cannot send several codes;
            // startCountdown later sets the final state.
            binding.tvGetCode.setEnabled(false);
            presenter.sendPhoneVerifyCode(phone);
        } else {
            showToast(R.string.legal_phone);
        }
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_phone_number;
    }

    @Override
    public void loadData() {
        binding.tvTitle.setText(getTitle());
        addTextWatchers();
        // Both clicks route through the host activity, which decides what back and submit actually
        // do.
        binding.btnBack.setOnClickListener(view1 -> userInfoActivity.onBackPressed());
        binding.tvGetCode.setOnClickListener(this::sendPhoneCode);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etPassword.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                String verify = binding.etCode.getText().toString().trim();
                if (getRegistModel() == 0) {
                    // Passes the password field's text as the last argument, with a fixed 2 as the
                    // second argument.
                    userInfoActivity.registerByPassword(phone, 2, verify, name);
                } else if (getRegistModel() == 1) {
                    userInfoActivity.checkPreRegister(phone, verify, name);
                }
            }
        });
        binding.btnAgreement.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(userInfoActivity);
            ActivityRouter.openNormalWeb(userInfoActivity, ApiPath.URL_SERVICE_AGREEMENT_H5);
        });
        binding.btnPrivacyPolicy.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(userInfoActivity);
            ActivityRouter.openNormalWeb(userInfoActivity, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
        });
    }

    public int getRegistModel() {
        if (registModel == -1) {
            // Requires non-null arguments, so the fragment must be built with newInstance. If the
            // key is missing, getInt returns 0, which selects the password-registration branch.
            registModel = getArguments().getInt("intentkey_regist_model");
        }
        return registModel;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            // If the stored title is itself empty, this lookup repeats on every call.
            title = getArguments().getString("intentkey_title");
        }
        return title;
    }

    /**
     * Must run once per view. Calling it again stacks duplicate watchers on each field.
     */
    public void addTextWatchers() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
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
                updateSubmitButton();
            }
        });
    }

    /**
     * The title and mode are kept in the arguments bundle so they are available again when the
     * system recreates the fragment.
     */
    public static CompletePhoneNumberFragment newInstance(String title, int registModel) {
        Bundle arguments = new Bundle();
        arguments.putString("intentkey_title", title);
        arguments.putInt("intentkey_regist_model", registModel);
        CompletePhoneNumberFragment templateActivity = new CompletePhoneNumberFragment();
        templateActivity.setArguments(arguments);
        return templateActivity;
    }

    @Override
    protected CompletePhoneNumberRequest createPresenter() {
        return new CompletePhoneNumberRequest(this);
    }

    /**
     * 发送验证码后按钮倒计时
     */
    public void startCountdown(boolean isCount) {
        // Passing false re-enables the button without starting the timer, for example after a
        // failed send.
        binding.tvGetCode.setEnabled(!isCount);
        if (isCount) {
            binding.etCode.requestFocus();
            // The timer always runs its full 60 seconds from the moment it starts.
            countDownTimer.start();
            updateCodeButton(true, binding.tvGetCode);
        }
    }

    /**
     * 更新获取验证码按钮状态
     */
    public void updateCodeButton(boolean start, TextView button) {
        if (start) {
            button.setEnabled(false);
            // Only greys the button out; the countdown text is filled in by onTick.
            button.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            button.setEnabled(true);
            button.setText(R.string.get_code);
            button.setTextColor(getResources().getColor(R.color.base_green));
        }
    }
}
