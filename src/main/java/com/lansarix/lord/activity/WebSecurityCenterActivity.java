/*
 * Shows a web address passed as the "url" extra and, on tap, hands it to whichever app handles
 * ACTION_VIEW for it. No presenter is created for this screen.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityWebSecurityCenterBinding;

@Route(path = "/app/web_security_center_activity", name = "网页安全中心")
public class WebSecurityCenterActivity extends BaseDataBindingActivity<BasePresenter2, ActivityWebSecurityCenterBinding> {
    private String url;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_security_center;
    }

    @Override
    public void initViews() {
        url = getIntent().getStringExtra("url");
        // An empty or missing url leaves the binding's url unset, and toWebpage then does nothing.
        if (!TextUtils.isEmpty(url)) {
            binding.setUrl(url);
        }
    }

    public void toWebpage(View view){
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // This is an implicit intent, so which app opens depends on what the device has
            // registered for the address's scheme.
            context.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }
}
