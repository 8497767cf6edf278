/*
 * Object exposed to web pages: each @JavascriptInterface method lets page script close the hosting
 * NormalWebActivity, read device, location and user data, change the top bar, show or hide a
 * loading dialog, open other screens or an external browser, and store a new token. Script calls
 * these off the UI thread, which is why the dialog methods post to runOnUiThread. Most
 * activity-facing methods skip their work when the activity is null.
 */
package com.lansarix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.location.LocationManager2;

public class JsBridge {

    /**
     * Computed on first use, using the same brand/model rule as DeviceUtils.getDeviceModel.
     */
    private String deviceNameCache;
    protected NormalWebActivity activity;

    public JsBridge(NormalWebActivity activity) {
        this.activity = activity;
    }

    public String getDeviceName() {
        if (TextUtils.isEmpty(deviceNameCache)) {
            if (Build.MODEL.contains(Build.BRAND)) {
                deviceNameCache = Build.MODEL;
            } else {
                deviceNameCache = Build.BRAND + " " + Build.MODEL;
            }
        }
        return deviceNameCache;
    }

    @JavascriptInterface
    public void back() {
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public String deviceName() {
        return getDeviceName();
    }

    @JavascriptInterface
    public void dismissLoadingDialog() {
        if (activity != null) {
            // Posted to the UI thread because JavaScript bridge calls run on a WebView background
            // thread.
            activity.runOnUiThread(activity::dismissLoadingDialog);
        }
    }

    @JavascriptInterface
    public double getLat() {
        return LocationManager2.getInstance().getLatitude();
    }

    @JavascriptInterface
    public double getLng() {
        return LocationManager2.getInstance().getLongitude();
    }

    @JavascriptInterface
    public void goPersonalDetail(String uid) {
       if(activity != null) {
           ActivityRouter.openPersonalDetailsByUid(activity,uid);
       }
    }

    @JavascriptInterface
    public void goRechargeLzDiamond(String s) {
        // The argument is not used; the call always navigates to the diamond route.
        ActivityRouter.navigateToPath((Context) activity, "/app/diamond_activity");
    }

    @JavascriptInterface
    public void goRecommendFriends(String uid) {
        ActivityRouter.openSelectFriends(activity, uid);
    }

    @JavascriptInterface
    public void openBrowserAction(String url) {
        // Ignores empty URLs; any other URL is handed to ACTION_VIEW for the system to resolve.
        if (activity != null && !TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public String phone() {
        return UserManager.selectPhone();
    }

    @JavascriptInterface
    public void setTopbarColor(String colorHex, boolean backBlack) {
        if (activity != null) {
            activity.applyTopbarStyle(colorHex, backBlack);
        }
    }

    @JavascriptInterface
    public void setTopbarVisibility(boolean isVisible) {
        if (activity != null) {
            activity.setTopbarVisible(isVisible);
        }
    }

    @JavascriptInterface
    public void showLoadingDialog() {
        if (activity != null) {
            activity.runOnUiThread(activity::showDefaultLoadingDialog);
        }
    }

    @JavascriptInterface
    public String token() {
        return UserManager.selectToken();
    }

    @JavascriptInterface
    public String uid() {
        return UserManager.selectUid();
    }

    @JavascriptInterface
    public void updateToken(String token) {
        // Empty or null tokens are ignored, so script cannot clear the stored token through this
        // call.
        if (!TextUtils.isEmpty(token)) {
            UserManager.updateToken(token);
        }
    }

}
