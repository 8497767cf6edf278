/*
 * Gives the territory web page, hosted in a TerritoryWebFragment, access to the signed-in user's
 * phone, token and uid, the current latitude and longitude, and a set of navigation actions.
 * Actions first check that the fragment still has an activity, since script calls can arrive after
 * it has been detached. Calls that touch UI are posted to the main thread because JavaScript
 * interface methods run on a WebView background thread.
 */
package com.lansarix.lord.utils.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.lansarix.common.activity.BaseActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.fragment.TerritoryWebFragment;

public class TerritoryWebJsBridge {
    /**
     * Fragment whose activity is the target of every navigation and dialog action.
     */
    private final TerritoryWebFragment fragment;

    public TerritoryWebJsBridge(TerritoryWebFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void goPersonalDetail(String uid) {
        if (fragment.getActivity() != null) {
            ActivityRouter.openPersonalDetailsByUid(fragment.getActivity(), uid);
        }
    }

    @JavascriptInterface
    public void goRecommendFriends(String dataStr) {
        if (fragment.getActivity() != null) {
            ActivityRouter.openSelectFriends(fragment.getActivity(), dataStr);
        }
    }

    /**
     * The payload is not read; the call always opens the diamond recharge screen by route.
     */
    @JavascriptInterface
    public void goRechargeLzDiamond(String dataStr) {
        if (fragment.getActivity() != null) {
            ActivityRouter.navigateToPath((Context) fragment.getActivity(), "/app/diamond_activity");
        }
    }

    @JavascriptInterface
    public void setTopbarVisibility(boolean visible) {
    }

    @JavascriptInterface
    public void setTopbarColor(String color, boolean b) {
    }

    /**
     * Opening the page is delegated to the fragment, which owns the in-app web navigation.
     */
    @JavascriptInterface
    public void toAppWebVCAction(String url) {
        if (fragment.getActivity() != null) {
            fragment.openAppWebPage(url);
        }
    }

    @JavascriptInterface
    public String phone() {
        return UserManager.selectPhone();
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
    public void back() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /**
     * Empty or null tokens are ignored, so the page cannot blank the stored token.
     */
    @JavascriptInterface
    public void updateToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            UserManager.updateToken(token);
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

    /**
     * The host activity must be a BaseActivity; the dialog call is posted with runOnUiThread
     * because this method is invoked off the main thread.
     */
    @JavascriptInterface
    public void showLoadingDialog() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(((BaseActivity)fragment.getActivity())::showDefaultLoadingDialog);
        }
    }

    @JavascriptInterface
    public void dismissLoadingDialog() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(((BaseActivity)fragment.getActivity())::dismissLoadingDialog);
        }
    }
}
