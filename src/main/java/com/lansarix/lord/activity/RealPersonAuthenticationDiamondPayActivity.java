/*
 * Pays for real-person authentication with diamonds and shows the stored user's diamond balance.
 * The type extra chooses what follows a successful payment: 2 opens the payment-success page, and
 * any other value (default 1) starts face verification. Verification sends device meta info to the
 * presenter, and startVerify runs the face check with a token from a VerifyBean. The response code
 * then goes back to the presenter, and showAuthenticationResult opens the result page; an
 * AuthenticationResultEvent closes this screen.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.RealPersonAuthenticationEvent;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.DiamondPayBean;
import com.lansarix.lord.bean.VerifyBean;
import com.lansarix.lord.databinding.ActivityRealPersonAuthenticationDiamondPayBinding;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.presenter.RealPersonAuthenticationPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类功能：使用钻石支付进行实人认证
 */
@Route(name = "使用领主钻进行实人认证", path = "/app/real_person_authentication_diamondpay_activity")
public class RealPersonAuthenticationDiamondPayActivity extends BaseDataBindingActivity<RealPersonAuthenticationPresenter, ActivityRealPersonAuthenticationDiamondPayBinding> {
    /**
     * Defaults to 1 when the extra is absent; any value other than 2 leads to verification.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_person_authentication_diamond_pay;
    }

    @Override
    public void initViews() {
        UserBean userBean = UserManager.selectCurrentUserInfo();
        if (userBean != null) {
            // The balance is shown only when a current user is stored.
            binding.setDiamond(userBean.getDiamond() + "");
        }

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected RealPersonAuthenticationPresenter createPresenter() {
        return new RealPersonAuthenticationPresenter(this);
    }

    /**
     * A null result is ignored. Status 2 moves on, and any other status shows the description that
     * came with the payment result.
     */
    public void handlePaymentStatus(DiamondPayBean data) {
        if (data != null) {
            if (data.getPaymentStatus() == 2) {
                if (type == 2) {
                    NavigationUtils.openPaySuccess(this);
                } else {
                    startZimVerify();
                }
            } else {
                showToast(data.getPaymentStatusDesc());
            }
        }
    }

    private void startZimVerify() {
        // The device's face-verification meta info goes to the presenter, which uses it in the
        // following verification step.
        String metaInfo = ZIMFacade.getMetaInfos(RealPersonAuthenticationDiamondPayActivity.this);
        presenter.submitMetaInfos(metaInfo);
    }

    /**
     * 显示认证结果
     */
    public void showAuthenticationResult(int code, AuthenticationResultBean resultBean) {
        // The event is posted first on every call, whatever the code.
        EventBus.getDefault().post(new RealPersonAuthenticationEvent());
        // Without a bean from the caller, a fallback with level 2 is built: code 1000 gives status
        // 3, and any other code gives status 4.
        if (resultBean == null) {
            resultBean = new AuthenticationResultBean();
            resultBean.level = 2;
            if (1000 == code) {
                resultBean.status = 3;
            } else {
                resultBean.status = 4;
            }
        }
        NavigationUtils.openAuthenticationResult(RealPersonAuthenticationDiamondPayActivity.this, resultBean);
    }


    /**
     * 进行人脸核身
     */
    public void startVerify(VerifyBean data) {
        // Known ZIM codes show a matching toast, and unlisted codes show none.
        ZIMFacadeBuilder.create(this).verify(data.getToken(), true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                String msg = "";
                if (zimResponse != null) {
                    switch (zimResponse.code) {
                        case 1003: {
                            msg = getString(R.string.verify_interrupt);
                            break;
                        }
                        case 1001: {
                            msg = getResources().getString(R.string.system_exception);
                            break;
                        }
                        case 2006: {
                            msg = getString(R.string.zim_fail);
                            break;
                        }
                        case 2002: {
                            msg = getString(R.string.network_error);
                            break;
                        }
                        case 2003: {
                            msg = getString(R.string.timing_error);
                            break;
                        }
                        default: {
                        }
                    }
                }
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }

                if (zimResponse != null) {
                    // Passes the response code, a fixed 2 and the static fromType of
                    // IdentityAuthenticationActivity.
                    presenter.onVerifyResult(zimResponse.code, 2, IdentityAuthenticationActivity.fromType);
                }

                // The result is forwarded to the presenter whenever a response arrives, whether or
                // not a toast was shown.
                return true;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationResultEvent(AuthenticationResultEvent event) {
        // Runs on the main thread and closes this screen once an authentication result arrives.
        finish();
    }

    /**
     * The amount code follows the same type split as handlePaymentStatus: 3 for type 2, otherwise
     * 2.
     */
    public void onPay(View view) {
        if (type == 2) {
            presenter.pay(3);
        } else {
            presenter.pay(2);
        }
    }
}
