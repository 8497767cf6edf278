/*
 * Exposes two JavaScript-callable methods that forward to the hosting bank web activity. One
 * returns the string produced by the activity's configureWebView, and the other toggles the
 * activity's right option.
 */
package com.lansarix.lord.utils.jsbridge;

import android.webkit.JavascriptInterface;

import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.activity.BankH5Activity;

public class BankWebHelper extends JsBridge {

    public BankWebHelper(NormalWebActivity activity) {
        super(activity);
    }

    @JavascriptInterface
    public String getTid() {
        // With no attached activity, the page receives null.
        if (activity != null) {
            return ((BankH5Activity) activity).configureWebView();
        }
        return null;
    }

    @JavascriptInterface
    public void setShareVisibility(boolean visibility) {
        ((BankH5Activity) activity).setRightOptionVisible(visibility);
    }
}
