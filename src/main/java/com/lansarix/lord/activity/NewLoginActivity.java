/*
 * Drives the login screen, which has two modes: password login and verification-code login. Text
 * watchers on the three input fields recompute whether the submit button is enabled, and the
 * loginType flag picks which login path runs. NewLoginPresenter performs the requests and calls
 * back into the public methods here, such as startCountDown, updateCountryCode, showSystemNotice
 * and handleLoginSuccess. A 60-second timer drives the get-code button label. The chosen country
 * code comes back through onActivityResult, and the two event subscribers close the screen.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.PreRegistSuccessEvent;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.KeyboardUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.constants.CacheKeys;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.response.CountryCodeInfo;
import com.lansarix.lord.bean.response.SystemNoticeBean;
import com.lansarix.lord.databinding.ActivityNewLoginBinding;
import com.lansarix.lord.dialog.KickedDialog;
import com.lansarix.lord.dialog.SystemNoticeDialog;
import com.lansarix.lord.event.LoginEvent;
import com.lansarix.lord.presenter.NewLoginPresenter;
import com.lansarix.lord.utils.OneKeyLoginUtils;
import com.lansarix.rx.interfaces.ApiPath;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/login_activity", name = "新版登录页面")
public class NewLoginActivity extends BaseDataBindingActivity<NewLoginPresenter, ActivityNewLoginBinding> {
    /**
     * Mode flag: 0 is password login and 1 is verification-code login. It is bound to the layout
     * in initData, so views bound to it react whenever changePhoneLoginType flips it.
     */
    private ObservableInt loginType =new ObservableInt(0);
    private Boolean isRememberPhone ;
    private Boolean isAgreedPolicy ;
    private LoginHandler handler;

    /**
     * Ticks every 1000 ms for 60000 ms and writes the whole seconds left into policyText; for
     * example, 42300 ms left shows 42. On finish it restores the idle get-code label, and
     * onDestroy cancels it so no tick touches the binding afterwards.
     */
    private CountDownTimer countDownTimer = new CountDownTimer (60000L, 1000L) {
        @Override
        public void onTick (long millisUntilFinished) {
            binding.policyText.setText(getString(R.string.try_again_in_d_seconds,(int)(millisUntilFinished/1000L)));
        }

        @Override
        public void onFinish () {
            updateCodeButton(false,binding.policyText);
        }
    };

    @Override
    protected int getLayoutId () {
        return R.layout.activity_new_login;
    }

    @Override
    protected NewLoginPresenter createPresenter() {
        return new NewLoginPresenter(this);
    }

    @Override
    protected boolean isTransparentStatusBar () {
        return true;
    }

    @Override
    public void initData () {
        // The handler holds the activity only weakly, so queued messages do not keep a destroyed
        // screen alive.
        handler = new LoginHandler(this);
        binding.setSelectedCountryIndex(loginType);
        bindTextWatchers();
        showKickedDialogIfNeeded();// 是否是被踢的
        // Both flags fall back to false when no value has been stored yet.
        isRememberPhone = PrefsHelper.getInstance().getValue(CacheKeys.KEY_REMEMBER_PHONE, false);
        isAgreedPolicy = PrefsHelper.getInstance().getValue(CacheKeys.KEY_AGREED_POLICY, false);
        // This also attempts one-key login, so a usable one-key service redirects the user right
        // at startup.
        requestLocationPermission();
        // 密码控件回调时，显示底部栏
        binding.passwordView.setListener(this::showBottomBar);
        binding.ipView.setVisibility(View.GONE);
        // Passes the root view and the submit button to KeyboardUtils.applyLayout.
        KeyboardUtils.applyLayout(binding.getRoot(), binding.registerText);
        // Same default country code as in updateCountryCode and onActivityResult, used until the
        // user picks another one.
        binding.setCountryCodeInfo(new CountryCodeInfo(40L, "中国", "China", "CN", "86", 1));
        presenter.init();

        KeyboardUtils.addOnKeyboardListener(this, new KeyboardUtils.OnKeyboardListener() {
            @Override
            public void onKeyboardShown (int keyboardHeight) {
                // Scrolls the form up by the keyboard height minus 60 dp; for example, an 800 px
                // keyboard on a density-3 screen gives scrollTo(0, 800 - 180 = 620).
                binding.loginScrollView.scrollTo(0,keyboardHeight - DensityUtils.dp2px(60.0F));
            }

            @Override
            public void onKeyboardHidden (int screenHeight) {

            }
        });
    }

    /**
     * The button is enabled and white only when both fields the current mode needs are non-empty
     * after trimming, so whitespace-only input counts as empty. Mode 0 checks the password and
     * phone fields, mode 1 the password and code fields, and any other mode value leaves the
     * button as it is.
     */
    private void updateLoginButton() {
        String password = binding.passwordEditText.getText().toString().trim();
        String phone = binding.phoneEditText.getText().toString().trim();
        String code = binding.verifyCodeEditText.getText().toString().trim();

        switch (loginType.get()) {
            case 0:
                binding.registerText.setEnabled(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone));
                binding.registerText.setTextColor(((!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone)) ? getResources().getColor(R.color.white) :
                        getResources().getColor(R.color.color_ffd7cddc)));
                break;
            case 1:
                binding.registerText.setEnabled(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(code));
                binding.registerText.setTextColor(((!TextUtils.isEmpty(password) && !TextUtils.isEmpty(code)) ? getResources().getColor(R.color.white) :
                        getResources().getColor(R.color.color_ffd7cddc)));
                break;
        }
    }
    private void showKickedDialogIfNeeded() {
        // The extra defaults to false, so an ordinary launch shows no dialog.
        if (getIntent().getBooleanExtra("intentkey_isbykick", false)) {
            new KickedDialog(this).show();
        }
    }

    /**
     * Navigates to the one-key login route only if that service reports itself available. Any
     * exception from the check is swallowed, so this screen stays usable and is not finished.
     */
    private void tryOneKeyLogin() {
        try {
            if (OneKeyLoginUtils.getInstance(this).isAvailable()) {
                NavigationUtils.navigateToPath(this, "/app/onekey_login_activity");
            }
        } catch (Exception unused) {
        }
    }

    /**
     * All three watchers act only after the text has changed, and each ends by recomputing the
     * submit button state.
     */
    private void bindTextWatchers() {
        binding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable editable) {
                // The clear icon is shown while passwordEditText holds any characters, including
                // spaces, and hidden when it is empty.
                binding.clearPhoneImage.setVisibility(binding.passwordEditText.getText().length() == 0 ? View.GONE : View.VISIBLE);
                updateLoginButton();
            }
        });
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable editable) {
                updateLoginButton();
            }
        });
        binding.verifyCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable editable) {
                binding.clearPhoneImage.setVisibility(binding.passwordEditText.getText().length() == 0 ? View.GONE : View.VISIBLE);
                updateLoginButton();
            }
        });
    }


    public void agreement(View view){
        KeyboardUtils.hideKeyboard(this);
        NavigationUtils.openWebPage(this, ApiPath.URL_SERVICE_AGREEMENT_H5);
    }

    /**
     * A null info resets the binding to the default country code instead of clearing it.
     */
    public void updateCountryCode(CountryCodeInfo info) {
        binding.setCountryCodeInfo(info == null ?
                new CountryCodeInfo(40L, "中国", "China", "CN", "86", 1) :
                info);
    }

    /**
     * The two modes need different fields, so the button state is recomputed right after the
     * toggle.
     */
    public void changePhoneLoginType(View view){
        if(loginType.get() == 0){
            loginType.set(1);
        }else {
            loginType.set(0);
        }
        updateLoginButton();
    }

    public void clearPhoneNumber(View view){
        binding.passwordEditText.setText("");
    }
    /**
     * 显示底部栏
     */
    private void showBottomBar () {
        binding.ipView.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in order (empty number first, then the agreement checkbox), and the first failure
     * shows a toast and stops before any request is made.
     */
    private void loginByVerifyCode() {
        String phoneNumber = binding.passwordEditText.getText().toString().trim();
        if(TextUtils.isEmpty(phoneNumber)){
            showToastRes(R.string.legal_phone);
            return;
        }
        String code = binding.verifyCodeEditText.getText().toString().trim();
        if(!binding.agreementCheckBox.isChecked()){
            showToastRes(R.string.Please_check_and_sign_after_agreeing);
            return;
        }
        presenter.loginWithVerifyCode(phoneNumber, code, 2,
                binding.getCountryCodeInfo().getCountryCode());
    }

    /**
     * Stops with a toast if the number is empty or the agreement is unchecked; otherwise it hands
     * the number, the password and the selected country code to the presenter.
     */
    private void loginByPassword() {
        String phoneNumber = binding.passwordEditText.getText().toString().trim();
        if(TextUtils.isEmpty(phoneNumber)){
            showToastRes(R.string.legal_phone);
            return;
        }
        String password = binding.phoneEditText.getText().toString().trim();
        if(!binding.agreementCheckBox.isChecked()){
            showToastRes(R.string.Please_check_and_sign_after_agreeing);
            return;
        }
        presenter.loginWithPassword(phoneNumber, password, binding.getCountryCodeInfo().getCountryCode());
    }



    /**
     * Location tracking starts only when both fine and coarse permission are already granted;
     * nothing is requested here. One-key login is tried in either case.
     */
    @SuppressLint ("CheckResult")
    private void requestLocationPermission () {
        boolean isPermission = XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean isCoarsel = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if(isPermission && isCoarsel){
            LocationManager2.getInstance().init(DefaultApplication.getInstance());
            LocationManager2.getInstance().startLocation();
        }
        tryOneKeyLogin();
    }

    /**
     * Message code 10000 carries a phone string, which is written into phoneEditText.
     */
    private static class LoginHandler extends Handler{
        private final WeakReference<NewLoginActivity> activityRef;
        public LoginHandler (NewLoginActivity type) {
            activityRef = new WeakReference<>(type);
        }

        @Override
        public void handleMessage (Message msg) {
            NewLoginActivity activity = activityRef.get();
            super.handleMessage(msg);
            // The activity may already be collected by the time the message is handled, so the
            // method returns without touching views.
            if (activity == null) {
                return;
            }
            if(msg.what ==10000){
                String telephone = (String)msg.obj;
                activity.binding.phoneEditText.setText(telephone);
            }
        }
    }

    /**
     * Counting down: the code button is disabled and dimmed to 30% white. Idle: it is re-enabled,
     * relabelled as get-code and drawn in white.
     */
    public void updateCodeButton(boolean isCountingDown, TextView textView){
        if(isCountingDown){
            binding.policyText.setEnabled(false);
            binding.policyText.setTextColor(getResources().getColor(R.color.white_alpha30));
        }else{
            binding.policyText.setEnabled(true);
            binding.policyText.setText(R.string.get_code);
            binding.policyText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void forgetPwd(View view) {
        NavigationUtils.navigateToResetPassword(this, 1);
    }

    /**
     * 登录操作
     * @param view 按钮
     */
    public void login(View view){
        // Dispatches on the current mode; any value other than 0 or 1 does nothing.
        switch (loginType.get()){
            case 0:
                loginByPassword();
                break;
            case 1:
                loginByVerifyCode();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in onCountryCodeClick. A cancelled result leaves the
        // current code as it is, and an OK result without the extra falls back to the default.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (((CountryCodeInfo)data.getSerializableExtra("intentkey_countrycode")) != null) {
                    binding.setCountryCodeInfo((CountryCodeInfo)data.getSerializableExtra("intentkey_countrycode"));
                } else {
                    binding.setCountryCodeInfo(new CountryCodeInfo(40L, "中国", "China", "CN", "86", 1));
                }
            }
        }

    }

    public void onCountryCodeClick(View view){
        Intent intent = new Intent(this, CountryCodeListActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Branches are checked in order, and the first match returns: special guest, guest,
     * pre-registered user with info, then user_type 1. Only the pre-register branch finishes this
     * screen at once. The final path sends analytics events and finishes only after navigation
     * arrives.
     */
    public void handleLoginSuccess (UserBean userBean) {
        dismissLoadingDialog();
        DefaultApplication application = (DefaultApplication)getApplication();
        KeyboardUtils.hideKeyboard(this);
        if (userBean.getIs_special_guest() == 1) {
            // Only the special-guest path sets the application login type.
            application.setLoginType(1);
            NavigationUtils.navigateToPath(context, "/app/main_activity");
            return;
        }
        if (userBean.getIs_guest_user() == 1) {
            NavigationUtils.navigateToPath(context, "/app/main_activity");
            return;
        }
        // Both the flag and the pre-register info are required; with the flag alone the code falls
        // through to the later checks.
        if ((userBean.getIsPreRegisterUser() == 1) && userBean.getPreRegisterInfo() != null) {
            NavigationUtils.navigateToPreRegister(this, userBean.getPreRegisterInfo(),
                    UserManager.selectNickname());
            finish();
            return;
        }
        if(userBean.getUser_type() == 1){ // 注册用户身份选择
            NavigationUtils.navigateToUserType(this, 2,
                    1, userBean.getIs_wallet_user_first_login());
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("login_mode","其他手机号登录");
        MobclickAgent.onEvent(this,"login_mode",map);
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("openApp","登录成功");
        MobclickAgent.onEvent(this,"openApp",map2);
        // Always true at this point, because user_type 1 already returned above.
        if(userBean.getUser_type()!=1){
            HashMap<String, String> map3 = new HashMap<>();
            map3.put("loginIdentity","老用户");
            MobclickAgent.onEvent(this,"loginIdentity",map3);
        }
        // finish runs in onArrival, so if navigation never arrives the login screen stays open.
        NavigationUtils.navigateToPathWithCallback(context, "/app/main_activity", new
                NavCallback() {

                    @Override
                    public void onArrival (Postcard postcard) {
                        finish();
                    }
                });
    }

    /**
     * Runs on the main thread, so finishing from the subscriber is safe for UI state.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onLoginEvent (LoginEvent event) {
        finish();
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onPreRegistSuccessEvent (PreRegistSuccessEvent event) {
        finish();
    }

    @Override
    protected void onResume () {
        super.onResume();
        // The presenter refreshes each time the screen resumes, including when returning from the
        // country list or the web pages.
        presenter.refresh();
    }

    @Override
    protected void onDestroy () {
        countDownTimer.cancel();
        super.onDestroy();
    }

    public void privacyPolicy(View view){
        KeyboardUtils.hideKeyboard(this);
        NavigationUtils.openWebPage(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }
    /**
     * 发送验证码
     * @param view 按钮
     */
    public void sendCode(View view){
        String phoneNumber = binding.passwordEditText.getText().toString().trim();
        if(TextUtils.isEmpty(phoneNumber)){
            showToastRes(R.string.legal_phone);
        }else {
            // The button is disabled while the request runs; startCountDown(false) re-enables it
            // if sending fails.
            binding.policyText.setEnabled(false);
            presenter.sendVerifyCode(phoneNumber, binding.getCountryCodeInfo().getCountryCode());
        }
    }


    /**
     * true means the code was sent: the button stays disabled, focus moves to phoneEditText and
     * the timer starts. false only re-enables the button.
     */
    public void startCountDown(boolean isEnable) {
        binding.policyText.setEnabled(!isEnable);
        if (isEnable) {
            binding.phoneEditText.requestFocus();
            countDownTimer.start();
            updateCodeButton(true,binding.policyText);
        }
    }

    public void showSystemNotice(SystemNoticeBean bean){
        // A notice is shown only when the bean is non-null, its status is 1 and its title is
        // non-empty.
        if (bean != null && bean.getStatus() == 1 && !TextUtils.isEmpty(bean.getTitle())) {
            new SystemNoticeDialog(this, bean).show();
        }
    }
}
