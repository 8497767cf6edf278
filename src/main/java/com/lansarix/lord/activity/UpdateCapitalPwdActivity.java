/*
 * Lets the user change the fund (capital) password. Three password fields each have a checkbox
 * that toggles visibility through the presenter. A confirm action validates the input locally
 * before handing the old and new values to the presenter. When the presenter reports success
 * through onPwdUpdated, the locally stored capital password flag is updated and the screen closes.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityUpdateCapitalPwdBinding;
import com.lansarix.lord.presenter.UpdateCapitalPwdPresenter;

@Route(name = "设置资金密码页面", path = "/app/update_capital_pwd_activity")
public class UpdateCapitalPwdActivity extends BaseDataBindingActivity<UpdateCapitalPwdPresenter, ActivityUpdateCapitalPwdBinding> {

    @Override
    protected UpdateCapitalPwdPresenter createPresenter() {
        return new UpdateCapitalPwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_capital_pwd;
    }

    @Override
    public void initViews() {
        // The top bar's right action routes by path to the separate setup-capital-password screen,
        // using the application context.
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                ActivityRouter.navigateToPath(getApplicationContext(), "/app/setup_capital_pwd_activity");
            }
        });
        binding.cbOldPwd.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.setPasswordVisible(binding.etOldPwd, isChecked));
        binding.cbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.setPasswordVisible(binding.etPwd, isChecked));
        binding.cbPwd2.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.setPasswordVisible(binding.etPwd2, isChecked));
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: old password
     * empty, new password empty, new and confirmation differ, then the format rule in
     * DensityUtils.isValidPassword. All values are trimmed first, so a field of only spaces counts
     * as empty.
     */
    public void confirm(View view){
        String oldPwd = binding.etOldPwd.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        String confirmPwd = binding.etPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            showToast(getString2(R.string.old_pwd_cant_empty));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast(getString2(R.string.pwd_cant_empty));
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            showToast(getString2(R.string.pwd_mismatch));
            return;
        }
        if (!DensityUtils.isValidPassword(pwd)) {
            showToast(getString2(R.string.safe_show));
            return;
        }
        presenter.updatePassphrase(oldPwd, pwd);
    }

    public void onPwdUpdated(){
        // Stores 1 as the capital password state before closing the screen.
        UserManager.updateCapitalPwd(1);
        finish();
    }

}
