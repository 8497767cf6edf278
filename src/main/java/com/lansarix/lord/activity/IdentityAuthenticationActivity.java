/*
 * Identity verification page listing verification levels in a recycler view. The presenter's
 * loadKycInfo runs on every onResume and answers through showKycInfo, which fills the list and the
 * rule text. Tapping an item routes to the form for its level, and level 3 with status 6 goes to
 * the result page instead. An AuthenticationResultEvent closes the page.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.KycInfoBean;
import com.lansarix.lord.binder.AuthenticationBinder;
import com.lansarix.lord.databinding.ActivityIdentityAuthenticationBinding;
import com.lansarix.lord.databinding.ItemAuthenticationBinding;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.presenter.IdentityAuthenticationPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：「身份认证」
 */

@Route(path = "/app/identity_authentication_activity", name = "身份认证页面")
public class IdentityAuthenticationActivity extends BaseDataBindingActivity<IdentityAuthenticationPresenter, ActivityIdentityAuthenticationBinding> {
    //页面来源类型
    public static int fromType = 1;

    private PowerAdapter adapter;

    /**
     * True only when the default mode is explicitly night; a follow-system setting counts as
     * false.
     */
    protected boolean isNightMode() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    @Override
    public void initViews() {
        // The static field is overwritten on every launch and shared by all instances; a missing
        // extra gives 0, not the initial 1.
        fromType = getIntent().getIntExtra("fromType", 0);

        initRecyclerView();
    }

    @Override
    protected IdentityAuthenticationPresenter createPresenter() {
        return new IdentityAuthenticationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_authentication;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PowerAdapter();
        binding.recyclerView.setAdapter(adapter);

        AuthenticationBinder binder = new AuthenticationBinder(this);
        // Items of class KycItem are rendered by this binder, whose click listener is attached
        // next.
        adapter.register(KycInfoBean.KycItem.class, binder);
        bindItemListeners(binder);
    }

    private void bindItemListeners(AuthenticationBinder binder) {
        //认证条目点击
        binder.setOnItemClickListener(new AuthenticationBinder.OnItemClickListener() {
            @Override
            public void onItemClick(BindingHolder<ItemAuthenticationBinding> holder, KycInfoBean.KycItem item) {
                // Levels 1 to 3 each open their own form; any other level does nothing.
                if (1 == item.level) {
                    NavigationUtils.toLevelOneAuthentication(IdentityAuthenticationActivity.this);
                } else if (2 == item.level) {
                    NavigationUtils.toLevelTwoAuthentication(IdentityAuthenticationActivity.this);
                } else if (3 == item.level) {
                    // For level 3 with status 6, a result bean with exactly those values opens the
                    // result page instead of the form.
                    if (item.status == 6) {
                        AuthenticationResultBean bean = new AuthenticationResultBean();
                        bean.level = 3;
                        bean.status = 6;
                        NavigationUtils.toAuthenticationResult(IdentityAuthenticationActivity.this, bean);
                    } else {
                        NavigationUtils.toLevelThreeAuthentication(IdentityAuthenticationActivity.this);
                    }
                }
            }
        });

        binding.kycInfoBottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom text opens the web page at the verification-level instructions URL
                // constant.
                NavigationUtils.toWebPage(IdentityAuthenticationActivity.this, ApiPath.URL_KYC_LEVEL_INS_H5);
            }
        });
    }

    public void showKycInfo(KycInfoBean data) {
        adapter.setItems(data.kycColumnList);
        // The rule text is replaced only when non-empty; otherwise the current text stays.
        if (!TextUtils.isEmpty(data.ruleIllustration)) {
            binding.kycInfoBottomInsText.setText(data.ruleIllustration);
        }
    }

    /**
     * 身份认证更新状态
     *
     * @param event {@link AuthenticationResultEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationResultEvent(AuthenticationResultEvent event) {
        // Any result event closes this page.
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so item statuses refresh after returning from a level's page.
        presenter.loadKycInfo();
    }
}
