package com.lansarix.lord.utils.web;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.BonusMallWebActivity;
import com.lansarix.lord.bean.response.RadarShareBean;

/**
 * Page actions of the points mall: reload its data, open a chat with a seller, share a page.
 * Each call is moved to the UI thread of the screen.
 */
public class BonusMallWebActionHandler extends JsBridge {
    private final BonusMallWebActivity activity;

    public BonusMallWebActionHandler(BonusMallWebActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @JavascriptInterface
    public void requestData() {
        activity.runOnUiThread(activity::requestData);
    }

    @JavascriptInterface
    public void startChat(String accid) {
        activity.runOnUiThread(() -> activity.startChat(accid));
    }

    @JavascriptInterface
    public void share(String json) {
        RadarShareBean bean = JSON.parseObject(json, RadarShareBean.class);
        if (bean != null) {
            activity.runOnUiThread(() -> activity.onShare(bean));
        }
    }
}
