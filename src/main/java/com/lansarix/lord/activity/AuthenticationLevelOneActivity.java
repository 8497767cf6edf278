/*
 * Collects a name and an identity number for level-one identity authentication. Submitting
 * requires the agreement checkbox to be ticked and both fields to be non-empty. The values then go
 * to the presenter with level 1 and the static IdentityAuthenticationActivity.fromType.
 * handleAuthResult posts BuyLeadsKYCAuthEvent and opens the result screen, and an
 * AuthenticationResultEvent delivered on the main thread closes this activity.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.utils.ClipboardUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityAuthenticationLevelOneBinding;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.event.BuyLeadsKYCAuthEvent;
import com.lansarix.lord.presenter.AuthenticationPresenter;
import com.lansarix.lord.utils.ThemeResourceHelper;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "一级认证页面", path = "/app/authentication_level_one_activity")
public class AuthenticationLevelOneActivity extends BaseDataBindingActivity<AuthenticationPresenter, ActivityAuthenticationLevelOneBinding> {
    public void parseIntent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_level_one;
    }

    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter(this);
    }

    @Override
    public void initViews() {
        // Ticking only swaps the submit button's background; the button stays clickable, so its
        // click handler checks the box again.
        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.season2_base_blue_corner_4dp);
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.auth_agree_enble_false_btn);
                }
            }
        });
        binding.btnAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openServiceAgreement();
            }
        });

        binding.btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.cbAgree.isChecked()) {
                    showToastRes(R.string.please_check_and_auth_after_agreeing);
                    return;
                }
                String name = binding.etName.getText().toString().trim();
                String identifyNo = binding.etIdNumber.getText().toString().trim();
                // An empty name or ID number stops silently, with no toast, unlike the
                // unticked-agreement case.
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (TextUtils.isEmpty(identifyNo)) {
                    return;
                }
                // Level 1 and IdentityAuthenticationActivity's static fromType, read at the moment
                // of the click, are passed along with the trimmed inputs.
                presenter.submitAuthentication(
                        name,
                        identifyNo,
                        1,
                        IdentityAuthenticationActivity.fromType
                );
            }
        });
    }

    /**
     * Both agreement links clear the clipboard before opening their web page.
     */
    private void openServiceAgreement() {
        ClipboardUtils.clear(this);
        NavigationUtils.openWebView(this, ApiPath.URL_SERVICE_AGREEMENT_H5);
    }

    private void openPrivacyPolicy() {
        ClipboardUtils.clear(this);
        NavigationUtils.openWebView(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }

    public void handleAuthResult(AuthenticationResultBean bean) {
        // The event is posted unconditionally before the result screen opens, whatever the bean
        // contains.
        EventBus.getDefault().post(new BuyLeadsKYCAuthEvent());
        NavigationUtils.showAuthenticationResult(this, bean);
    }

    @Override
    protected void initData() {
        // super.initData runs first, then the checkbox background is replaced with the one
        // ThemeResourceHelper chooses.
        super.initData();
        binding.cbAgree.setBackgroundResource(ThemeResourceHelper.getCheckBoxBackground());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationResultEvent(AuthenticationResultEvent event) {
        finish();
    }
}
