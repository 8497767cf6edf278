/*
 * Web page that uses a MultiOccupyWebDelegate as its JavaScript bridge and can reload its content
 * on request.
 */
package com.lansarix.lord.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.utils.jsbridge.MultiOccupyWebDelegate;

/**
 * 批量占地h5
 */
@Route(path = "/app/multi_occupy_h5_activity", name = "批量占地h5")
public class MultiOccupyH5Activity extends NormalWebActivity {

    public void configureWebView() {
        // Reloads the current page of the binding's web view.
        binding.webView.reload();
    }

    @Override
    protected JsBridge createJsBridge() {
        return new MultiOccupyWebDelegate(this);
    }
}
