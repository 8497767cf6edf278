/*
 * Gives an order web page one callback that posts an OrderChangeEvent on the default EventBus, so
 * subscribers elsewhere can react to a status change without any attached activity.
 */
package com.lansarix.lord.utils.jsbridge;

import android.webkit.JavascriptInterface;

import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.eventbus.OrderChangeEvent;
import com.lansarix.common.utils.JsBridge;

import org.greenrobot.eventbus.EventBus;

public class OrderWebHelper extends JsBridge {

    public OrderWebHelper(NormalWebActivity activity) {
        super(activity);
    }

    @JavascriptInterface
    public void orderStatusChanged() {
        EventBus.getDefault().post(new OrderChangeEvent());
    }

}
