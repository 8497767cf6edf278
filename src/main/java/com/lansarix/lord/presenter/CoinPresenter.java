/*
 * Backs the coin screen with three server calls: a withdrawal-eligibility check, an asset load and
 * a verification check. Each call builds an anonymous BaseObserver bound to the activity. On
 * success it hands the result to one activity method: goWithdraw, updateDiamondCount or
 * setVerifyBean. Failures go through the inherited BaseObserver handling, because every
 * onDataFailure override here only calls super. The first two calls pass the uid through
 * sendRequest, while checkVerification uses sendRequestAlt with no parameters.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.CoinActivity;
import com.lansarix.lord.bean.DiamondCountBean;
import com.lansarix.lord.bean.response.VerifyBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class CoinPresenter extends BasePresenter<CoinActivity> {

    public CoinPresenter(CoinActivity ui) {
        super(ui);
    }


	/**
	 *	查询是否能提现
	 */
	public void checkWithdrawable(String uid) {
		// No response data is read here, so reaching onSuccess is enough to open the withdraw flow
		// through goWithdraw.
		sendRequest("payment/pay/user/cash/isWithdraw", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().goWithdraw();
            }
        }, new Param[] { new Param("uid", uid) });
	}

	/**
	 *	加载资产
	 */
	public void loadAssets(String uid) {
		sendRequest("payment/pay/user/assets", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
				super.onDataFailure(response, responseCode, errorMsg);
			}

			@Override
			public void onSuccess(BaseResponse<String> response) {
				// A null response or empty data returns without calling the activity, so the
				// diamond count on screen is left as it was.
				if (null == response || TextUtils.isEmpty(response.getData())) {
					return;
				}

				String result = response.getData();

				if (TextUtils.isEmpty(result)) {
					return;
				}
				DiamondCountBean diamondCountBean = JSON.parseObject(result, DiamondCountBean.class);
				getUi().updateDiamondCount(diamondCountBean);
			}
		}, new Param[] { new Param("uid", uid) });
	}

    public void checkVerification(final boolean showLoading) {
        sendRequestAlt("lingzhu/verify/check", new BaseObserver<BaseResponse<String>>(getUi()) {

			@Override
			public boolean autoShowLoadingDialog() {
				// The caller's flag decides whether the observer shows the loading dialog for this
				// request.
				return showLoading;
			}

			@Override
            protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
                super.onDataFailure(response, responseCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                VerifyBean verifyBean = JSON.parseObject(response.getData(), VerifyBean.class);
                getUi().setVerifyBean(verifyBean);
            }
        });
    }

}
