/*
 * Hosts the bonus mall page in the shared web screen with a visible top bar, plugging in
 * BonusMallWebActionHandler as the JS bridge and BonusMallWebPresenter as the presenter. The
 * bridge is built with this activity, and requestData, startChat and onShare are the public
 * actions the activity exposes for loading data, opening a chat and showing the share dialog.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.presenter.BonusMallWebPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.web.BonusMallWebActionHandler;

@Route(path = "/app/bonus_mall_web_activity", name = "积分商城")
public class BonusMallWebActivity extends NormalWebActivity {

    /**
     * Assigned only in createPresenter, so requestData relies on that having run first.
     */
    private BonusMallWebPresenter presenter;

    @Override
    protected BasePresenter2 createPresenter() {
        presenter = new BonusMallWebPresenter(this);
        return presenter;
    }

    @Override
    protected JsBridge createJsBridge() {
        return new BonusMallWebActionHandler(this);
    }

    @Override
    protected boolean isTopbarVisible() {
        return true;
    }

    public void requestData() {
        presenter.requestData();
    }

    public void startChat(String accid) {
        // A null or empty account id is ignored without any feedback.
        if (!TextUtils.isEmpty(accid)) {
            NimUIKit.startP2PSession(this, accid);
        }
    }

    public void onShare(RadarShareBean shareBean) {
        // Shared with the "url" type; logo_square is passed as a local drawable alongside the
        // remote share image.
        ShareContent shareParams = new ShareContent("url",
                shareBean.getShare_title(),
                shareBean.getShare_desc(),
                R.drawable.logo_square,
                shareBean.getShare_image(),
                shareBean.getShare_url(),
                "");
        ShareDialog.Builder shareDialogBuilder = new ShareDialog.Builder();
        // No platform listener is set, and the in-app share and save-image options are hidden in
        // the dialog.
        shareDialogBuilder.setShareContent(shareParams)
                .setPlatformListener(null)
                .setShowInAppShare(false)
                .setShowSaveImage(false)
                .build()
                .show(getSupportFragmentManager(), "");
    }
}
