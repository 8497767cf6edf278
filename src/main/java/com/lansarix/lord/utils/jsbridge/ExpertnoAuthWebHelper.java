/*
 * Lets an authentication web page start payment and ask for the certification step in its hosting
 * activity. Both methods cast the activity to the authentication activity type, so that must be
 * the host.
 */
package com.lansarix.lord.utils.jsbridge;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.ExpertnoAuthenticationH5Activity;
import com.lansarix.lord.bean.response.ExpertnoAuthenticationOrderInfo;

public class ExpertnoAuthWebHelper extends JsBridge {
    public ExpertnoAuthWebHelper(NormalWebActivity activity) {
        super(activity);
    }

    //调用支付方法
    @JavascriptInterface
    public void payAction(String json) {
        // Parsing comes before the activity check. A null result, which fastjson gives for empty
        // input, skips the hand-off.
        ExpertnoAuthenticationOrderInfo info = JSON.parseObject(json, ExpertnoAuthenticationOrderInfo.class);
        if (activity != null && info != null) {
            ((ExpertnoAuthenticationH5Activity) activity).handleOrderInfo(info);
        }
    }

    //点击【去认证】按钮
    @JavascriptInterface
    public void goCertification() {
        if (activity != null) {
            ((ExpertnoAuthenticationH5Activity) activity).configureWebView();
        }
    }

}
