/*
 * Loads the page named by the "url" extra in a WebView with JavaScript enabled. Link taps stay
 * inside the WebView, and Back walks the WebView history before closing the screen.
 */
package com.lansarix.lord.activity;

import android.webkit.WebViewClient;

import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityExpressHtmlBinding;

/**
 * Shows the express waybill page whose address comes in the "url" extra.
 */
public class ExpressHtmlActivity extends BaseDataBindingActivity<BasePresenter2, ActivityExpressHtmlBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_html;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    public void initViews() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of handing
        // them to a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView and leaves the activity only from
        // the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
