/*
 * Shows a bank card page in a web view with a share button in the top bar. Tapping share opens
 * BankShareDialog with the territory id, and when the dialog reports a share, the presenter's
 * shareBank is called. initData must store the presenter before that callback can run.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.R;
import com.lansarix.lord.dialog.BankShareDialog;
import com.lansarix.lord.presenter.BankH5Presenter;
import com.lansarix.lord.utils.jsbridge.BankWebHelper;

@Route(path = "/app/bank_h5_activity", name = "银行(办卡)h5页面")
public class BankH5Activity extends NormalWebActivity {

    private String territoryId;

    private void initTopbar() {
        binding.topbar.getTopbarDivider().setVisibility(View.VISIBLE);
        binding.topbar.setRightImage(R.drawable.icon_bank_share);
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // The territory id for the dialog comes from configureWebView, which reads it
                // lazily from the intent.
                new BankShareDialog(BankH5Activity.this, configureWebView(), new BankShareDialog.ShareCallback() {
                    // The cast holds because createPresenter returns a BankH5Presenter and
                    // initData stores it in presenter.
                    @Override
                    public void onShared() {
                        ((BankH5Presenter)presenter).shareBank();
                    }
                }).show();
            }
        });
    }

    /**
     * Reads the territory id from the intent on first use and caches it. If the extra is missing
     * or empty, the field stays empty and the intent is read again on the next call.
     */
    public String configureWebView() {
        if (TextUtils.isEmpty(territoryId)) {
            territoryId = getIntent().getStringExtra("intentkey_territoryid");
        }
        return territoryId;
    }

    /**
     * Shows or hides the whole right option area of the top bar, share icon included.
     */
    public void setRightOptionVisible(boolean b){
        binding.topbar.getLl_rightOption().setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is assigned after super.initData and before the share listener is set up,
        // because onShared casts and uses it.
        presenter = createPresenter();
        initTopbar();
    }

    @Override
    protected JsBridge createJsBridge() {
        // The page's JavaScript bridge is a BankWebHelper bound to this activity.
        return new BankWebHelper(this);
    }

    @Override
    protected BankH5Presenter createPresenter() {
        return new BankH5Presenter(this);
    }

}
