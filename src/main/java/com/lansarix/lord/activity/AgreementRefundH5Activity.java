/*
 * Opens the agree-to-refund H5 page in the shared web activity, with the top bar hidden and
 * OrderWebHelper acting as the JavaScript bridge between page and app.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.utils.jsbridge.OrderWebHelper;

@Route(name = "同意退款h5", path = "/app/agreement_refund_h5_activity")
public class AgreementRefundH5Activity extends NormalWebActivity {

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected JsBridge createJsBridge() {
        return new OrderWebHelper(this);
    }

    @Override
    protected boolean isTopbarVisible() {
        return false;
    }
}
