/*
 * Lets the user bind an Alipay account by entering a real name and an account. Each input shows
 * its clear icon whenever InputUtils reports it valid. The top bar's right action checks both
 * fields before calling the presenter's bindAlipay, and onUpdateSuccess then toasts and closes the
 * page.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityBindAlipayBinding;
import com.lansarix.lord.presenter.BindAlipayPresenter;
import com.lansarix.lord.utils.InputUtils;

@Route(path = "/app/bind_alipay_activity")
public class BindAlipayActivity extends BaseDataBindingActivity<BindAlipayPresenter, ActivityBindAlipayBinding> {


    public void clearAlipayAccount(View view) {
        binding.alipayAccountInput.setText("");
    }

    public void clearRealName(View view) {
        binding.realNameInput.setText("");
    }

    @Override
    public void initViews() {
        // Clear icon visibility follows whatever validity InputUtils reports for the real name
        // field; the account field below works the same way.
        InputUtils.bindInputValidator(new InputUtils.InputValidListener() {
            @Override
            public void onValidChanged(boolean isValid) {
                binding.realNameClear.setVisibility(isValid ? View.VISIBLE : View.GONE);
            }
        }, binding.realNameInput);
        InputUtils.bindInputValidator(new InputUtils.InputValidListener() {
            @Override
            public void onValidChanged(boolean isValid) {
                binding.alipayAccountClear.setVisibility(isValid ? View.VISIBLE : View.GONE);
            }
        }, binding.alipayAccountInput);

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // Fields are not trimmed, so only fully empty text is refused. The name is checked
                // first, and the toast names the first missing field.
                String realName = binding.realNameInput.getText().toString();
                String alipayAccount = binding.alipayAccountInput.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.input_your_real_name));
                    return;
                }
                if (TextUtils.isEmpty(alipayAccount)) {
                    ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.input_your_ali_account));
                    return;
                }
                presenter.bindAlipay(realName, alipayAccount);
            }
        });

        // Current user info from UserManager is given to the data binding as its user variable.
        binding.setUser(UserManager.selectCurrentUserInfo());
    }

    @Override
    protected BindAlipayPresenter createPresenter() {
        return new BindAlipayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    /**
     * Runs after a successful bind: it shows the success toast and closes the page.
     */
    public void onUpdateSuccess() {
        ToastUtils.showToast(getApplicationContext(), R.string.update_success);
        finish();
    }


}
