/*
 * Withdrawal form that collects an account name, an account and an amount, then submits them after
 * a capital-password prompt. initViews loads the balance, saved account and guide text through the
 * presenter; the presenter's results come back through showDiamondCount, showAliUser and the
 * DynamicTextCallback methods. Text watchers keep the binding's checked flag in step with whether
 * all three fields are filled. The submit button checks the amount against fixed limits and the
 * loaded balance before opening the password dialog, whose submit sends the request.
 * onWithdrawSucceed reloads assets, opens the success screen and finishes.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.CheckAliUserBean;
import com.lansarix.lord.bean.DiamondCountBean;
import com.lansarix.lord.databinding.ActivityWithdrawBinding;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.presenter.WithdrawPresenter;

import org.greenrobot.eventbus.EventBus;

import java.math.BigInteger;

@Route(path = "/app/withdraw_activity", name = "提现界面")
public class WithdrawActivity extends BaseDataBindingActivity<WithdrawPresenter, ActivityWithdrawBinding> implements View.OnClickListener, DynamicTextCallback {


    /**
     * Balance from showDiamondCount; it stays 0 until loaded, so every amount fails the balance
     * check before then.
     */
    private int coinCount;
    private UserBean userBean;
    /**
     * Starts on and is flipped by the fee icon; its value is sent with each withdraw request.
     */
    private boolean reduceFeeChecked = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void initViews() {
        // The current user's uid is needed right away for the loads below.
        userBean = UserManager.selectCurrentUserInfo();
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                ActivityRouter.navigateToPath((Context) WithdrawActivity.this, "/app/withdraw_record_activity");
            }
        });
        binding.ivReduceFee.setOnClickListener(this);
        binding.tvWithdrawButton.setOnClickListener(this);
        addInputWatchers();
        presenter.loadAssets(userBean.getUid());
        presenter.loadAccount(userBean.getUid());
        // This activity is the callback, so the guide text arrives in onSuccess or onFailure.
        presenter.fetchGuideInfo(this, "withdraw_restriction_explanation");
    }

    private void addInputWatchers() {
        binding.etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each of the three watchers rechecks all fields, not just its own.
                if (isInputComplete()) {
                    binding.setChecked(true);
                } else {
                    binding.setChecked(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isInputComplete()) {
                    binding.setChecked(true);
                } else {
                    binding.setChecked(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (isInputComplete()) {
                    binding.setChecked(true);
                } else {
                    binding.setChecked(false);
                }

                // Values above 10000 are replaced with "10000": typing 10001 sets the text to
                // 10000, and that setText fires this watcher again, where the cap no longer
                // applies. BigInteger keeps long digit strings from overflowing during the
                // compare.
                String withdrawCash = binding.etAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(withdrawCash)) {
                    if (new BigInteger(withdrawCash).compareTo(BigInteger.valueOf(10000)) > 0) {
                        binding.etAmount.setText(String.valueOf(10000));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Complete means all three fields are non-empty after trimming; the amount's range is not
     * checked here.
     */
    private boolean isInputComplete() {
        String name = binding.etName.getText().toString().trim();
        String aliAccount = binding.etAccount.getText().toString().trim();
        String withdrawCash = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(aliAccount) || TextUtils.isEmpty(withdrawCash)) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_withdraw_button) {
            String name = binding.etName.getText().toString().trim();
            String aliAccount = binding.etAccount.getText().toString().trim();
            String withdrawCash = binding.etAmount.getText().toString().trim();
            // Only one toast is shown, for the first empty field in the order name, account,
            // amount.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(aliAccount) || TextUtils.isEmpty(withdrawCash)) {
                if (TextUtils.isEmpty(name)) {
                    showToastRes(R.string.please_input_ali_account_name);
                } else if (TextUtils.isEmpty(aliAccount)) {
                    showToastRes(R.string.please_input_ali_account);
                } else if (TextUtils.isEmpty(withdrawCash)) {
                    showToastRes(R.string.please_input_withdraw_cash);
                }
                return;
            }
            // Accepted range is 100 to 10000 inclusive and no more than coinCount: with a balance
            // of 500, 99 and 600 are rejected and 100 passes.
            int withdrawAmount = Integer.valueOf(withdrawCash);
            if (withdrawAmount > 10000) {
                showToastRes(R.string.withdraw_cash_over_limit);
                return;
            }
            if (withdrawAmount < 100) {
                showToastRes(R.string.withdraw_cash_below_limit);
                return;
            }
            if (withdrawAmount > coinCount) {
                showToastRes(R.string.withdraw_cash_number_not_enough);
                return;
            }
            showPasswordDialog();
        } else if (viewId == R.id.iv_reduce_fee_icon) {
            if (reduceFeeChecked) {
                reduceFeeChecked = false;
                binding.ivReduceFee.setBackgroundResource(R.drawable.limit_reduce_fee);
            } else {
                reduceFeeChecked = true;
                binding.ivReduceFee.setBackgroundResource(R.drawable.limit_reduce_fee_selected);
            }
        }
    }

    private void showPasswordDialog() {
        // Submit passes the entered password on, while cancel opens the screen for setting a
        // capital password.
        InputCapitalPwdDialog dialog = new InputCapitalPwdDialog(this, new InputCapitalPwdDialog.CapitalPwdListener() {

            @Override
            public void onSubmit(String pwd) {
                //请求后台
                submitWithdraw(pwd);
            }

            @Override
            public void onCancel() {
                //跳转去设置资金密码
                ActivityRouter.navigateToPath(getApplicationContext(), "/app/setup_capital_pwd_activity");
            }
        });
        dialog.show();
    }

    /**
     * Fields are read again at submit time, so the request carries the current text, not the
     * values checked on click.
     */
    private void submitWithdraw(String pwd) {
        String name = binding.etName.getText().toString().trim();
        String aliAccount = binding.etAccount.getText().toString().trim();
        String withdrawCash = binding.etAmount.getText().toString().trim();
        presenter.withdraw(aliAccount, withdrawCash, name, pwd, reduceFeeChecked);
    }

    /**
     * 提现成功回调
     */
    public void onWithdrawSucceed() {
        // Assets are reloaded before this screen closes and the success screen opens.
        presenter.loadAssets(userBean.getUid());
        ActivityRouter.navigateToPath((Context) this, "/app/withdraw_suceed_activity");
        finish();
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccess(String text, String cacheKey) {
        // A null parse result leaves the tip untouched, and a missing title or content shows as
        // empty text.
        DynamicTxtBean txtBean = JSON.parseObject(text, DynamicTxtBean.class);
        if (txtBean == null) {
            return;
        }
        binding.tvTipTitle.setText(txtBean.getTitle() != null ? txtBean.getTitle() : "");
        binding.tvTipContent.setText(txtBean.getContent() != null ? txtBean.getContent() : "");
    }

    /**
     * Prefills the saved account; these setText calls fire the watchers, which update the checked
     * flag.
     */
    public void showAliUser(CheckAliUserBean user) {
        if (user != null) {
            binding.etName.setText(user.getName());
            binding.etAccount.setText(user.getAlipayAccount());
        }
    }

    /**
     * The coin string is shown, parsed into coinCount for the balance check, posted on the
     * EventBus for other subscribers, and then reported to the presenter.
     */
    public void showDiamondCount(DiamondCountBean diamondCount) {
        if (diamondCount != null) {
            binding.setAccountName(diamondCount.getCoin());
            coinCount = Integer.valueOf(diamondCount.getCoin());
            EventBus.getDefault().post(diamondCount);
            presenter.onDiamondCountLoaded();
        }
    }
}
