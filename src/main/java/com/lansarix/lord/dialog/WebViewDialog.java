/*
 * Dialog that loads one URL into the layout's WebView when its views are built; the close button
 * dismisses it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogWebViewBinding;

/**
 * Shows an H5 page (a notice or rules page) in a dialog with a close button.
 */
public class WebViewDialog extends BindingDialog<DialogWebViewBinding> {
    private final String url;

    public WebViewDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web_view;
    }

    @Override
    protected void initViews() {
        // JavaScript is switched on before loadUrl, so scripts on the page run from the first
        // load.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.loadUrl(url);
    }

    @Override
    protected void addListener() {
        mBinding.tvClose.setOnClickListener(v -> dismiss());
    }
}
