/*
 * Shows the about page and handles its three taps. Contact copies a customer-service WeChat ID
 * from string resources to the clipboard, while privacy policy and service agreement each open an
 * H5 page through ActivityRouter.openNormalWeb. The layout binds to these public View-taking
 * methods, so their names and signatures must stay as they are.
 */
package com.lansarix.lord.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityAboutUsBinding;
import com.lansarix.rx.interfaces.ApiPath;

@Route(name = "关于我们", path = "/app/about_us_activity")
public class AboutUsActivity extends BaseDataBindingActivity<BasePresenter, ActivityAboutUsBinding> {

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter is enough, because no method here calls the presenter.
        return new BasePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * 点击了 联系我们
     */
    public void onContactUsClick(View view) {
        copyToClipboard(getString(R.string.customer_service_wechatid));
    }

    /**
     * Puts content on the clipboard as a plain-text clip labelled "Label". When the system returns
     * no ClipboardManager, nothing is copied and no toast appears.
     */
    private void copyToClipboard(String content) {
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("Label", content));
            Toast.makeText(this, ResourceUtils.getString(R.string.copy_wechatid_to_paste_board), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击了 隐私政策
     */
    public void onPrivacyPolicyClick(View view) {
        ActivityRouter.openNormalWeb(this, ApiPath.URL_LINGZHU2PRIVACYPOLICY_H5);
    }

    /**
     * 点击了 服务协议
     */
    public void onServiceAgreementClick(View view) {
        ActivityRouter.openNormalWeb(this, ApiPath.URL_SERVICE_AGREEMENT_H5);
    }
}
