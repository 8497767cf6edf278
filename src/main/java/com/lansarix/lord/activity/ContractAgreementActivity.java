/*
 * Shows a contract page in a WebView and drives its signing, with signType choosing the flow. 0
 * requests and signs a sell contract, 1 requests a buy contract and signs after a capital password
 * check, and 2 only displays an existing contract. The page reaches the app through the JsBridge
 * registered as "android": it can open a signature pad, and it can read the token and uid only
 * while on the contract's origin. An uploaded signature sets signed, is pushed back into the page
 * and submitted by id. Until then the sign button only shows a toast. Public methods such as
 * onContractLoaded and setSignInfo store contract and signing results for the later steps.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.interfaces.UploadCallback;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ContractBean;
import com.lansarix.lord.bean.ContractSignBean;
import com.lansarix.lord.bean.JavaH5Bean;
import com.lansarix.lord.databinding.ActivityCongtractAgreementBinding;
import com.lansarix.lord.dialog.CapitalPwdTipDialog;
import com.lansarix.lord.dialog.ContractExitDialog;
import com.lansarix.lord.dialog.ContractTipDialog;
import com.lansarix.lord.dialog.PasswordDialog;
import com.lansarix.lord.dialog.SignatureDialog;
import com.lansarix.lord.event.ContractSellFinishEvent;
import com.lansarix.lord.presenter.ContractAgreementPresenter;
import com.lansarix.rx.utils.BLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 签订合同协议
 */
@Route(name = "签署合同协议", path = "/app/contract_agreement")
public class ContractAgreementActivity extends BaseDataBindingActivity<ContractAgreementPresenter, ActivityCongtractAgreementBinding> {
    /**
     * contractId is the contract on screen; signContractId feeds the sell-side signing call, and
     * signedContractId feeds the buy-side call and the finish screen. All three are strings that
     * are parsed to numbers only where they are used.
     */
    private String territoryId, price, contractId, signContractId, contractSn, signDate, signedContractId;
    /**
     * Becomes true only after a signature image uploads; until then the sign button just shows a
     * toast.
     */
    private boolean signed;
    /**
     * priceType1Amount and priceType2Amount hold the price under the unit it was given in, with
     * the other amount zero.
     */
    private int tileX, tileY, signType, priceUnit, contractReadable, contractType, contractModel, priceType2Amount, priceType1Amount;
    private PasswordDialog payPasswordDialog;
    /**
     * Holds the activity only weakly, and onDestroy empties its queue.
     */
    private final Handler handler = new WeakHandler(this);
    /**
     * Written on the UI thread but read by JsBridge methods, which WebView calls on its own
     * background thread, so both are volatile. Together they decide whether the page may read the
     * token and uid.
     */
    private volatile Uri contractUri;
    private volatile String currentPageUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_congtract_agreement;
    }

    @Override
    protected ContractAgreementPresenter createPresenter() {
        return new ContractAgreementPresenter(this);
    }

    @Override
    public void initData() {
        // A missing int extra defaults to 0, so an intent without "type" takes the sell flow in
        // setupViews.
        territoryId = getIntent().getStringExtra("territoryId");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("contractID"))) {
            contractId = getIntent().getStringExtra("contractID");
        }
        price = getIntent().getStringExtra("pice");
        priceUnit = getIntent().getIntExtra("priceUnit", 0);
        signType = getIntent().getIntExtra("type", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        contractReadable = getIntent().getIntExtra("get_contract", 0);
        contractType = getIntent().getIntExtra("contract_type", 0);
        contractModel = getIntent().getIntExtra("contract_model", 0);
        // Must run after the fields above are read, because it picks the title and the first
        // contract request from them.
        setupViews();

        binding.tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signed) {
                    // Splits price by unit. With price "500" and priceUnit 2, the call gets
                    // priceType1Amount 0 and priceType2Amount 500. Any other unit leaves both
                    // amounts as they were, and parseInt throws when price is empty or not an
                    // integer.
                    if (signType == 0) {
                        if (priceUnit == 2) {
                            priceType2Amount = Integer.parseInt(price);
                            priceType1Amount = 0;
                        } else if (priceUnit == 1) {
                            priceType1Amount = Integer.parseInt(price);
                            priceType2Amount = 0;
                        }

                        // 出让合同签订、其他出让协议签订
                        if (contractType == 0) {
                            // signContractId has to be stored by setSignContractId first;
                            // Long.parseLong throws on null.
                            presenter.signSellContract(Long.parseLong(signContractId), tileX, tileY, priceType1Amount, priceType2Amount, priceUnit);
                        } else {
                            presenter.signOtherSellContract(Long.parseLong(signContractId), tileX, tileY, priceType1Amount, priceType2Amount, priceUnit);
                        }
                    } else if (signType == 1) {
                        // 受让人签订
                        verifyCapitalPwd();
                    }
                } else {
                    Toast.makeText(ContractAgreementActivity.this, R.string.contract_toast, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every queued message and callback, so no dialog is shown for an activity that is
        // already destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
    }

    private void setupViews() {
        // Reading mode uses one of two titles, depending on contractModel; otherwise the signing
        // title is shown.
        if (contractReadable == 1) {

            if (contractModel == 0) {
                binding.topbar.setTopbarTitleText(getString(R.string.contract_model));
            } else {
                binding.topbar.setTopbarTitleText(getString(R.string.get_contract));
            }
        } else {
            binding.topbar.setTopbarTitleText(getString(R.string.signture_activity));
        }

        setupWebView();
        if (signType == 0) {
            // The sell contract is requested only when a price was passed, because the price is
            // sent as an integer.
            if (!TextUtils.isEmpty(price))
                presenter.requestSellContract(territoryId, Integer.parseInt(price), priceUnit);
            binding.tvSignature.setText(R.string.signature_button);
            binding.tvSignature.setBackgroundResource(R.drawable.bg_signature_finish_no);
        } else if (signType == 1) {
            presenter.requestBuyContract(contractId);
            binding.tvSignature.setText(R.string.signature_button_2);
            binding.tvSignature.setBackgroundResource(R.drawable.bg_signature_finish_no);
        } else if (signType == 2) {
            // View-only mode leaves the button text and background as in the layout, and
            // onPageFinished hides the button area.
            presenter.requestContractDetail(contractId);
        }
    }

    private void showPayPasswordDialog() {
        payPasswordDialog = new PasswordDialog(this, new PasswordDialog.OnPasswordListener() {
            @Override
            public void onPasswordInput(String pwd) {
                // Closes the dialog before the request. The password goes to signBuyContract
                // together with price parsed as a long, so "500" becomes 500L.
                dismissDialog(payPasswordDialog);
                presenter.signBuyContract(Long.parseLong(signedContractId), tileX, tileY, pwd, priceUnit, Long.parseLong(price));
            }

            @Override
            public void onSetCapitalPwd() {
                openSetCapitalPwd();
            }
        });
        payPasswordDialog.show();
    }

    private void verifyCapitalPwd() {
        // A value of 1 means a capital password exists. Any other value shows a dialog leading to
        // the setup screen instead of asking for the password.
        int isSetPwd = UserManager.selectCapitalPwd();
        if (isSetPwd != 1) {
            showSetPwdDialog();
            return;
        }
        showPayPasswordDialog();
    }

    private void showSetPwdDialog() {
        new CapitalPwdTipDialog(this, this::openSetCapitalPwd).show();
    }

    private void openSetCapitalPwd() {
        NavigationUtils.navigateToPath(getApplicationContext(), "/app/setup_capital_pwd_activity");
    }

    public void onContractLoaded(ContractBean bean) {
        contractId = bean.getContractId();
        // The suffix assumes the contract URL already has a query string; with contractReadable 1
        // and contractModel 0 it ends in "&readable=1&preview=0".
        loadContractPage(bean.getContractUrl() + "&readable=" + contractReadable + "&preview=" + contractModel);
    }

    public void loadContractUrl(ContractBean bean) {
        // Unlike onContractLoaded and onContractRefreshed, this keeps the current contractId and
        // only reloads the page.
        loadContractPage(bean.getContractUrl() + "&readable=" + contractReadable + "&preview=" + contractModel);
    }

    public void onContractRefreshed(ContractBean bean) {
        contractId = bean.getContractId();
        loadContractPage(bean.getContractUrl() + "&readable=" + contractReadable + "&preview=" + contractModel);
    }

    private void loadContractPage(String url) {
        // Records the contract URL before loading, so isContractPage compares every later page
        // against it.
        contractUri = Uri.parse(url);
        binding.webView.loadUrl(url);
    }

    private boolean isContractPage() {
        // Local copies keep the two volatile values fixed for the whole comparison.
        Uri contract = contractUri;
        String page = currentPageUrl;
        if (contract == null || page == null || contract.getHost() == null) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        // True only when host (ignoring case), scheme and port all match. For example, http and
        // https pages on the same host differ in scheme and give false.
        return contract.getHost().equalsIgnoreCase(pageUri.getHost())
                && contract.getScheme() != null
                && contract.getScheme().equalsIgnoreCase(pageUri.getScheme())
                && contract.getPort() == pageUri.getPort();
    }

    public void returnWithContract() {
        // Passes the sign result stored by setSignInfo to the finish screen, then closes this one.
        NavigationUtils.startContractFinish(this, contractSn, signDate, signType, signedContractId);
        finish();
    }

    public void finishAfterSell() {
        // Posts ContractSellFinishEvent to EventBus subscribers before this screen closes.
        EventBus.getDefault().post(new ContractSellFinishEvent());
        finish();
    }

    public void setSignInfo(ContractSignBean bean) {
        signedContractId = bean.getContractId();
        contractSn = bean.getContractSn();
        signDate = bean.getSignDate();
    }

    public void setSignContractId(ContractSignBean bean) {
        signContractId = bean.getContractId();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new JsBridge(this), "android");//添加js监听 这样html就能调用客户端
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        webSettings.setGeolocationEnabled(true);//启用地理定位 定位权限还需要用户同意
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        // 开启缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0 以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog opened in onPageStarted. The signing bar is hidden in
                // view-only mode (signType 2) or reading mode (contractReadable 1) and shown
                // otherwise.
                dismissLoadingDialog();
                if (signType == 2 || contractReadable == 1) {
                    binding.layoutView.setVisibility(View.GONE);
                } else {
                    binding.layoutView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                // Set first, so bridge calls from the new page are checked against its own URL
                // rather than the previous page's.
                currentPageUrl = url;
                super.onPageStarted(view, url, bitmap);
                showLoadingDialogRes(R.string.page_loading, true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error rather than proceeding.
                handler.cancel();
            }

            //处理网页跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with other schemes, such as tel:, are consumed by returning true and go
                // nowhere; http and https pages load in this WebView.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    return true;
                }
                return false;
            }

        });

    }

    /**
     * Page scripts call these methods as android.* on a WebView background thread, not the UI
     * thread.
     */
    public static class JsBridge {
        private ContractAgreementActivity activity;

        public JsBridge(ContractAgreementActivity context) {
            this.activity = context;
        }

        @JavascriptInterface
        public void SignatureDialog() {
            // Dialogs must be built on the UI thread, so the work is posted there.
            activity.runOnUiThread(() -> {
            new SignatureDialog(activity, new SignatureDialog.SignatureListener() {

                @Override
                public void onSignatureSaved(String imgPath) {
                    // The loading indicator stays up until uploadSignature's callback dismisses
                    // it, on failure or on success.
                    LoadingUtils.show(activity, ResourceUtils.getString(R.string.uploading), false);
                    activity.uploadSignature(new File(imgPath));
                }
            }).show();
            });
        }

        @JavascriptInterface
        public String token() {
            // Returns an empty string instead of the session token unless the current page shares
            // the contract URL's host, scheme and port.
            if (!activity.isContractPage()) {
                return "";
            }
            return UserManager.selectToken();
        }

        @JavascriptInterface
        public String uid() {
            // Same origin check as token, applied to the user id.
            if (!activity.isContractPage()) {
                return "";
            }
            return UserManager.selectUid();
        }
    }

    private void uploadSignature(File file) {
        presenter.uploadSignatureImage(file, new UploadCallback() {
            @Override
            public void onFailure(String message) {
                BLog.e("TAG", "上传图片失败:" + message);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(MediaInfo mediaInfo) {
                String url = mediaInfo.getUrl();
                LoadingUtils.dismiss();
                // Lets the sign button proceed and switches it to the finished background.
                signed = true;
                binding.tvSignature.setBackgroundResource(R.drawable.bg_signature_finish);
                JavaH5Bean javaH5Bean = new JavaH5Bean();
                String urlCode = "";
                try {
                    // Percent-encoding also escapes quote characters, so the value cannot close
                    // the single-quoted JavaScript string below.
                    urlCode = URLEncoder.encode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                javaH5Bean.setStr(urlCode);

                // Hands the encoded image URL, wrapped as JSON, to the page's appCallH5SetSignImg
                // function.
                binding.webView.loadUrl("javascript:appCallH5SetSignImg('" + JSON.toJSON(javaH5Bean) + "')");
                // The uploaded id is submitted for the sell or buy side only when a contract id is
                // known; parseInt throws if that id is not numeric.
                if (signType == 0) {
                    if (!TextUtils.isEmpty(contractId))
                        presenter.submitSellSignature(Integer.parseInt(contractId), extractUploadedId(url));
                } else if (signType == 1) {
                    if (!TextUtils.isEmpty(contractId))
                        presenter.submitBuySignature(extractUploadedId(url), Integer.parseInt(contractId));
                }
            }
        });
    }

    public String extractUploadedId(String url) {
        // Returns the text from two characters after the first "m" up to the first "?". For
        // "a/m/12.png?v=1" the first m is at index 2, so this is substring(4, 10), which gives
        // "12.png". A URL with no "m" or no "?" makes substring throw.
        String name = url.substring(url.substring(0, url.indexOf("m")).length() + 2, url.indexOf("?"));
        return name;
    }

    private static class WeakHandler extends Handler {
        /**
         * Weak so a queued message does not keep a finished activity in memory.
         */
        private WeakReference<ContractAgreementActivity> activityRef;

        public WeakHandler(ContractAgreementActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final ContractAgreementActivity activity = activityRef.get();
            // Message 30 shows an exit dialog whose confirm finishes the activity, 25 shows the
            // contract tip dialog, and any other code is ignored.
            switch (msg.what) {
                case 30:
                    new ContractExitDialog(activity, new ContractExitDialog.ExitConfirmListener() {
                        @Override
                        public void onConfirm() {
                            activity.finish();
                        }
                    }).show();
                    break;
                case 25:
                    new ContractTipDialog(activity).show();
                    break;
                default:
                    break;
            }
        }

    }
}
