/*
 * Hosts a WebView that loads the URL passed to newInstance and exposes TerritoryWebJsBridge to
 * page script under the name "android". The URL and a page tag are read from the arguments. The
 * WebView is created in onCreateView and released in onDestroyView. reload and openAppWebPage let
 * the bridge or the host act on the page. Both do nothing when there is no view or no activity.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.utils.jsbridge.TerritoryWebJsBridge;

/**
 * H5 page of a territory (notice, service list) with TerritoryWebJsBridge as "android".
 */
public class TerritoryWebFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and the getters that read the arguments back.
     */
    private static final String KEY_URL = "intentkey_url";
    private static final String KEY_TAG = "intentkey_tag";
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private WebView webView;

    public static TerritoryWebFragment newInstance(String url, String tag) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TAG, tag);
        TerritoryWebFragment fragment = new TerritoryWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null when the fragment has no arguments, or when no tag was given.
     */
    public String getPageTag() {
        return getArguments() == null ? null : getArguments().getString(KEY_TAG);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new WebView is built each time the view is created, using the inflater's context.
        webView = new WebView(inflater.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Page script reaches the bridge as window.android; the bridge gets this fragment so it
        // can call back into it.
        webView.addJavascriptInterface(new TerritoryWebJsBridge(this), "android");
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        // With no URL the WebView stays blank.
        if (url != null) webView.loadUrl(url);
        return webView;
    }

    /** Opens url in the app's web screen. */
    public void openAppWebPage(String url) {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() != null) ActivityRouter.openNormalWeb(getActivity(), url);
    }

    public void reload() {
        // Does nothing before the view exists or after it has been destroyed.
        if (webView != null) webView.reload();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The bridge is removed before destroy, and the field is nulled so later reload calls
            // do nothing.
            webView.removeJavascriptInterface("android");
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
