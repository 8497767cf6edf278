/*
 * A routed web screen: it reads the url and title extras from its intent, configures the WebView,
 * attaches an optional JavaScript bridge named android, and then loads the url. Subclasses
 * customise it by overriding createJsBridge, isTopbarVisible and onPageLoadFinished, which are
 * called from initData, initWebView and the page-finished callback. The bar shows the title extra
 * when one is given, and otherwise the page's own title. applyTopbarStyle and setTopbarVisible may
 * be called from any thread, because both post their work to the UI thread. Back presses step back
 * through the web history before leaving, and onDestroy detaches the bridge and destroys the view.
 */
package com.lansarix.common.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.R;
import com.lansarix.common.databinding.ActivityNormalBinding;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.JsBridge;

/**
 * 通用h5页面：加载intent中"url"的网页，标题取"title"或网页标题。
 * 子类通过createJsBridge提供自己的js接口(名称"android")，通过isTopbarVisible控制标题栏。
 */
@Route(path = "/common/normal_web_activity")
public class NormalWebActivity extends BaseDataBindingActivity<BasePresenter, ActivityNormalBinding> {

    /**
     * Both hold intent extras read in initData; title stays null or empty when no extra is passed,
     * and that lets onReceivedTitle fill the bar.
     */
    protected String url;
    protected String title;
    /**
     * Object returned by createJsBridge; when it is null, no interface is added.
     */
    protected JsBridge jsBridge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, because this screen has no presenter.
        return null;
    }

    @Override
    public void initViews() {
    }

    /**
     * Override to expose a different object to page scripts under the name android; returning null
     * skips registration.
     */
    protected JsBridge createJsBridge() {
        return new JsBridge(this);
    }

    /**
     * Read once in initData; override it to return false to hide the bar from the start.
     */
    protected boolean isTopbarVisible() {
        return true;
    }

    /**
     * 网页加载完成时调用
     */
    protected void onPageLoadFinished() {
    }

    /**
     * Order matters: the extras are read and the bar is set before initWebView, and the url is
     * loaded only after the clients and the bridge are installed, so the first page's callbacks
     * and scripts reach them.
     */
    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        binding.topbar.setVisibility(isTopbarVisible() ? View.VISIBLE : View.GONE);
        // An empty extra leaves the title unset, so the page title can take its place later.
        if (!TextUtils.isEmpty(title)) {
            binding.topbar.setTopbarTitleText(title);
        }
        initWebView();
        // With no url extra, the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Enables JavaScript, DOM and database storage, the wide viewport and file access, and then
     * installs the bridge and both clients before any load starts.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        jsBridge = createJsBridge();
        if (jsBridge != null) {
            binding.webView.addJavascriptInterface(jsBridge, "android");
        }
        // The subclass hook runs on every finished load, including pages reached by links or by
        // back navigation.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoadFinished();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // 未指定标题时使用网页标题
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(webTitle) && !webTitle.startsWith("http")) {
                    // Reached only when there is no title extra and webTitle is non-empty; a title
                    // beginning with http is ignored, since WebView can report the url itself as
                    // the title.
                    binding.topbar.setTopbarTitleText(webTitle);
                }
            }
        });
    }

    /**
     * h5设置标题栏背景色(如"#ffffff")，backBlack为true时用黑色返回键和标题
     */
    public void applyTopbarStyle(final String colorHex, final boolean backBlack) {
        // Posting to the UI thread means callers on any thread can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An invalid colorHex such as "#12", which has neither 6 nor 8 hex digits, makes
                // parseColor throw IllegalArgumentException; the catch keeps the icon and title
                // colors below applied.
                try {
                    binding.topbar.setBackgroundColor(Color.parseColor(colorHex));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // backBlack true gives the black back icon and a #333333 title; false gives the
                // white icon and a white title.
                binding.topbar.getIv_left().setImageResource(backBlack ? R.drawable.back_black : R.drawable.back_white);
                binding.topbar.getTv_Title().setTextColor(backBlack ? Color.parseColor("#333333") : Color.WHITE);
            }
        });
    }

    /**
     * Posted to the UI thread like applyTopbarStyle; it overrides the visibility chosen by
     * isTopbarVisible.
     */
    public void setTopbarVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.topbar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history, and only when no history is left does the
        // key fall to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed and loading is stopped before destroy, and all of it runs before
        // super.onDestroy; the null checks cover a binding that was never set.
        if (binding != null && binding.webView != null) {
            binding.webView.removeJavascriptInterface("android");
            binding.webView.stopLoading();
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
