/*
 * Takes share requests from an invite web page, parses each JSON payload into a RadarShareBean,
 * and hands it to the hosting invite activity. The two entry points differ only in which activity
 * method receives the bean: onShare or share.
 */
package com.lansarix.lord.utils.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.InviteTopH5Activity;
import com.lansarix.lord.bean.response.RadarShareBean;

public class ShareH5Presenter extends JsBridge {


    public ShareH5Presenter(NormalWebActivity activity) {
        super(activity);
    }

    //分享内容
    @JavascriptInterface
    public void toAppShareAction(String shareInfo) {
        // Null or empty text is dropped before parsing, so fastjson only sees non-empty input.
        if (activity != null && !TextUtils.isEmpty(shareInfo)) {
            RadarShareBean shareBean = JSON.parseObject(shareInfo, RadarShareBean.class);
            ((InviteTopH5Activity) activity).onShare(shareBean);
        }
    }

    //通过原生方式分享网页内容
    @JavascriptInterface
    public void toAppNativeShareByWayHTMLAction(String shareInfo) {
        if (activity != null && !TextUtils.isEmpty(shareInfo)) {
            RadarShareBean shareBean = JSON.parseObject(shareInfo, RadarShareBean.class);
            ((InviteTopH5Activity) activity).share(shareBean);
        }
    }
}
