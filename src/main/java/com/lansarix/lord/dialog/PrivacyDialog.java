/*
 * Shows the privacy policy in a WebView, reports agree or refuse to a listener, and does not allow
 * cancelling. The remote policy page loads first. A 4-second timer started on each page start, or
 * any SSL error, posts a message to a handler. That handler stops loading and switches to the page
 * bundled in the app's assets. A finished page cancels the timer, and both buttons dismiss before
 * notifying the listener.
 */
package com.lansarix.lord.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPrivacyBinding;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.Timer;
import java.util.TimerTask;

public class PrivacyDialog extends BindingDialog<DialogPrivacyBinding> {


    private Timer loadTimeoutTimer;
    @SuppressLint("HandlerLeak")
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 is the only one handled; both the timeout task and the SSL error path
                // send it.
                case 1:
                    mBinding.webView.stopLoading();
                    loadLocalPrivacyPage();
                    break;
            }
        }
    };
    private PrivacyListener listener;


    public PrivacyDialog(@NonNull Context context, PrivacyListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void initViews() {

        setCancelable(false);

        adjustWebViewHeight();

        setupWebView();

        mBinding.tvAgree.setOnClickListener(v -> {
            // The dialog is dismissed first and the listener is notified after, so it is already
            // closing when onAgree runs.
            dismiss();
            if (listener != null) listener.onAgree();
        });

        mBinding.tvDisagree.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onRefuse();
        });
        // Loading starts only after the WebView client is installed, so onPageStarted arms the
        // timeout for this first load.
        mBinding.webView.loadUrl(ApiPath.URL_PRIVACY_H5);
    }

    private void setupWebView() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // These calls repeat earlier settings; each call overwrites, so NARROW_COLUMNS replaces
        // SINGLE_COLUMN as the layout algorithm.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false makes this WebView load tapped links itself rather than passing
                // them to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page that finishes within the 4000 ms window stops the fallback from firing.
                cancelTimeout();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // fall back to the bundled page if loading takes too long
                loadTimeoutTimer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 1;
                        timeoutHandler.sendMessage(msg);
                        // Cancelling from inside the task ends the Timer thread after this single
                        // run.
                        cancelTimeout();
                    }
                };
                loadTimeoutTimer.schedule(task, 4000);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Cancelling the SSL handler aborts that load before the fallback page is
                // requested.
                handler.cancel();
                cancelTimeout();
                //处理加载失败
                Message message = new Message();
                message.what = 1;
                timeoutHandler.sendMessage(message);
            }
        });
    }

    private void adjustWebViewHeight() {
        ViewGroup.LayoutParams layoutParams = mBinding.webView.getLayoutParams();
        // For example, a 1920 px tall screen gives 0.6 × 1920 = 1152 px after the int cast.
        layoutParams.height = (int) (0.6 * DensityUtils.getScreenHeight());
        mBinding.webView.setLayoutParams(layoutParams);
    }

    private void loadLocalPrivacyPage() {
        mBinding.webView.loadUrl("file:////android_asset/privacy/privacy_index.html");
    }

    private void cancelTimeout() {
        // Null until the first page starts loading; Timer.cancel and purge may be called again on
        // a timer that is already cancelled.
        if (loadTimeoutTimer != null) {
            loadTimeoutTimer.cancel();
            loadTimeoutTimer.purge();
        }
    }


    @Override
    protected void addListener() {

    }

    public interface PrivacyListener {
        void onRefuse();

        void onAgree();
    }

}
