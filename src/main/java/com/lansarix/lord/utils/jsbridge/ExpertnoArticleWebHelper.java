/*
 * Forwards article web page requests to the hosting article activity, each only when an activity
 * is attached. Product detail JSON is handed over as raw text. Share JSON is first parsed into a
 * RadarShareBean. The reward callback ignores its argument and opens the activity's file chooser.
 */
package com.lansarix.lord.utils.jsbridge;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.ExpertnoArticleH5Activity;
import com.lansarix.lord.bean.response.RadarShareBean;

public class ExpertnoArticleWebHelper extends JsBridge {
    public ExpertnoArticleWebHelper(NormalWebActivity activity) {
        super(activity);
    }

    @JavascriptInterface
    public void goProductDetailPage(String json) {
        // Null or empty JSON is dropped here, so openProductDetail only receives non-empty text.
        if (activity != null && !TextUtils.isEmpty(json)) {
            ((ExpertnoArticleH5Activity) activity).openProductDetail(json);
        }
    }

    @JavascriptInterface
    public void sendShareInfoFromWebToAPP(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            Log.e("ExpertnoArticleJSHelper", "sendShareInfoFromWebToAPP: json=" + json);
            RadarShareBean shareBean = JSON.parseObject(json, RadarShareBean.class);
            ((ExpertnoArticleH5Activity) activity).onShare(shareBean);
        }
    }

    @JavascriptInterface
    public void webRewardSuccessCallBack(String json) {
        if (activity != null) {
            ((ExpertnoArticleH5Activity) activity).openFileChooser();
        }
    }

}
