/*
 * Handles the user's choice in the payment-type dialog for a territory top-up. It logs an
 * analytics event, stores the chosen pay type on the detail activity, and asks that activity's
 * presenter to create an Alipay or WeChat order. The order is built from the diamond-check result
 * held by the wrapping PayDialogListener.
 */
package com.lansarix.lord.activity;

import com.lansarix.lord.dialog.PayTypeDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class PayChoiceListener implements PayTypeDialog.OnPayTypeClickListener {

    final PayDialogListener listener;

    PayChoiceListener(PayDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAlipayClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("culativeTerritoryActivity", "拼抢充值");
        MobclickAgent.onEvent(listener.activity, "culativeTerritoryActivity", params);

        // payType must be set before createOrderRequest runs, because that method copies the field
        // into the request; 2 is used for Alipay here and 1 for WeChat.
        listener.activity.payType = 2;
        listener.activity.presenter.createAlipayOrder(listener.activity.createOrderRequest(listener.bean));
    }

    @Override
    public void onWechatClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("culativeTerritoryAction", "拼抢充值");
        MobclickAgent.onEvent(listener.activity, "culativeTerritoryAction", params);

        listener.activity.payType = 1;
        listener.activity.presenter.createWechatOrder(listener.activity.createOrderRequest(listener.bean));
    }

    @Override
    public void onCancel() {

    }
}
