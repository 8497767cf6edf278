/*
 * Shows the user's coin balance and lets a withdrawal through only after a verification check and
 * a capital password. initViews loads the assets and runs a quiet verification check; the
 * presenter reports back through updateDiamondCount and setVerifyBean. Event-bus events refresh
 * the count or repeat the check, and onWithdrawClick reads the state that setVerifyBean leaves.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.VerifyStateChangedEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondCountBean;
import com.lansarix.lord.bean.response.VerifyBean;
import com.lansarix.lord.databinding.ActivityCoinBinding;
import com.lansarix.lord.dialog.SetupCapitalPwdDialog;
import com.lansarix.lord.dialog.VerifyDialog;
import com.lansarix.lord.presenter.CoinPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/coin_activity", name = "领主金界面")
public class CoinActivity extends BaseDataBindingActivity<CoinPresenter, ActivityCoinBinding> {

    /**
     * Becomes true once setVerifyBean has run, even with null data; until then, a withdraw tap
     * starts a new check instead of deciding.
     */
    private boolean verified;
    private VerifyBean verifyBean;

    private void showSetCapitalPwdDialog() {
        SetupCapitalPwdDialog dialog = new SetupCapitalPwdDialog(this, () -> {
            ActivityRouter.navigateToPath(getApplicationContext(), "/app/setup_capital_pwd_activity");
        });
        dialog.show();
    }

    private void showVerifyDialog() {
        VerifyDialog dialog = new VerifyDialog(this, () -> ActivityRouter.openRealPersonAuthentication(CoinActivity.this));
        dialog.show();
    }

    public void goWithdraw() {
        ActivityRouter.navigateToPath((Context) this, "/app/withdraw_activity");
    }

    /**
     * Checks in order. With no verification result yet, it calls checkVerification(true) and
     * stops; a null result shows the verify dialog; a capital-password flag other than 1 shows the
     * setup dialog. Only then is withdrawability checked for the current uid.
     */
    public void onWithdrawClick() {
        if (!verified) {
            presenter.checkVerification(true);
            return ;
        }
        if (verifyBean == null) {
            showVerifyDialog();
            return;
        }
        if (UserManager.selectCapitalPwd() != 1) {
            showSetCapitalPwdDialog();
            return;
        }
        presenter.checkWithdrawable(UserManager.selectUid());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin;
    }

    @Override
    public void initViews() {
        String selectUid = UserManager.selectUid();
        binding.topbar.setOnClickTopbarRightListener(() -> {
            ActivityRouter.navigateToPath((Context) CoinActivity.this, "/app/coin_details_activity");
        });
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWithdrawClick();
            }
        });

        presenter.loadAssets(selectUid);
        presenter.checkVerification(false);
    }

    public void updateDiamondCount(DiamondCountBean diamondCountBean) {
        binding.setDiamondCount(diamondCountBean);
    }

    @Override
    protected CoinPresenter createPresenter() {
        return new CoinPresenter(this);
    }

    /**
     * Null events are ignored, so the last shown count stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCoin(DiamondCountBean diamondCountBean) {
        if (diamondCountBean != null) {
            binding.setDiamondCount(diamondCountBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerifyStateChangedEvent(VerifyStateChangedEvent event) {
        presenter.checkVerification(false);
    }

    /**
     * Null data still marks the check as done, so onWithdrawClick then shows the verify dialog.
     */
    public void setVerifyBean(VerifyBean data) {
        this.verified = true;
        this.verifyBean = data;
    }
}
