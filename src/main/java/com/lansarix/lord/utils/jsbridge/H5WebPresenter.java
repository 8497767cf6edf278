/*
 * Reads the integer "type" field from a web page's gift-claim JSON and passes it to the hosting
 * guest-package activity's handleAction.
 */
package com.lansarix.lord.utils.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.GuestPackageH5Activity;

public class H5WebPresenter extends JsBridge {

    public H5WebPresenter(GuestPackageH5Activity activity) {
        super(activity);
    }

    //领取礼包Action
    @JavascriptInterface
    public void toHandleGuestGiftAction(String json) {
        if (activity != null && !TextUtils.isEmpty(json)) {
            JSONObject jsonObject = JSON.parseObject(json);
            // The "type" key must be present: getInteger yields a null Integer for a missing key,
            // and unboxing that into int throws.
            int type = jsonObject.getInteger("type");
            ((GuestPackageH5Activity) activity).handleAction(type);
        }
    }
}
