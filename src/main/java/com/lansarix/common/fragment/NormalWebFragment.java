/*
 * Shows a web page in a WebView for the URL given to newInstance. The URL is kept in the fragment
 * arguments, initView keeps navigation inside the WebView, loadData reads the URL back and loads
 * it, and onReleaseData stops and destroys the WebView before the base release runs.
 */
package com.lansarix.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;

import com.lansarix.common.R;
import com.lansarix.common.databinding.FragmentNormalBinding;
import com.lansarix.common.presenter.BasePresenter;

/**
 * 加载指定url的h5页面
 */
public class NormalWebFragment extends BaseDataBindingFragment<BasePresenter, FragmentNormalBinding> {

    private static final String KEY_URL = "url";

    /**
     * The URL goes into the arguments Bundle so the framework restores it when it recreates the
     * fragment.
     */
    public static NormalWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        NormalWebFragment fragment = new NormalWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this page.
        return null;
    }

    @Override
    protected void initView(View view) {
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadData() {
        // A missing arguments Bundle, a null URL or an empty URL all leave the WebView blank.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onReleaseData() {
        // Loading is stopped before destroy; the WebView must not be used after destroy.
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onReleaseData();
    }
}
