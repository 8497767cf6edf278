/*
 * Shows the account-cancellation status screen with back navigation disabled. It reads a status
 * index and a phone number from the intent, can ask the presenter to restore the account for that
 * phone, and can post a LogoutEvent.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.eventbus.LogoutEvent;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityLogoffInBinding;
import com.lansarix.lord.presenter.LogoffInPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/logoff_in_activity", name = "账号注销中/已注销")
public class LogoffInActivity extends BaseDataBindingActivity<LogoffInPresenter, ActivityLogoffInBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoff_in;
    }

    @Override
    protected LogoffInPresenter createPresenter() {
        return new LogoffInPresenter(this);
    }

    // back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    /**
     * Set from the "user_phone" extra; null when the extra is absent, and passed unchanged to the
     * presenter by restoreAccount.
     */
    private String userPhone;

    @Override
    public void initViews() {
        int index = getIntent().getIntExtra("intentkey_index", 2100);
        userPhone = getIntent().getStringExtra("user_phone");

        // A missing index defaults to 2100, which gives cancelled = false; any other value, e.g.
        // 2101, sets it true.
        binding.setCancelled(index != 2100);
    }

    public void postLogoutEvent() {
        EventBus.getDefault().post(new LogoutEvent());
    }

    public void restoreAccount(View view) {
        presenter.restoreAccount(userPhone);
    }
}
