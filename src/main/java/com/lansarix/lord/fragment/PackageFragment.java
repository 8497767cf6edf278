/*
 * Shows a guest package list with a create button whose visibility follows the list's page and a
 * config flag. loadData() reads the show-create argument and fetches the
 * "gift_default_backImg_url" config into the shared dynamicTexts. When the argument was true, it
 * starts gift creation whether that fetch succeeds or fails. It then wires the button, adds the
 * child list once and applies the Android config.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.common.systemconfig.AndroidConfigManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentPackageBinding;
import com.lansarix.lord.presenter.PackagePresenter;

import java.util.ArrayList;
import java.util.List;

public class PackageFragment extends BaseDataBindingFragment<PackagePresenter, FragmentPackageBinding> {


    private boolean showCreateGift;
    /**
     * Static, so every instance and the gift dialog share the last parsed texts. loadData()
     * replaces it only when a non-empty result arrives.
     */
    public static List<DynamicTxtBean> dynamicTexts;

    private GuestPackageListFragment guestPackageList;
    private AndroidConfigBean config;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package;
    }

    @Override
    protected void initView(View view) {

    }

    private void refreshConfig() {
        this.config = AndroidConfigManager.getInstance().getBean();
        // Uses the cached config bean when there is one. Otherwise it asks the presenter to
        // request it.
        if(this.config == null) {
            presenter.requestConfig();
        } else {
            this.binding.setAndroidConfig(this.config);
        }
    }

    private void showGiftDialog() {
        NavigationUtils.openGiftDialog(getActivity(), dynamicTexts);
    }

    private void refreshGift() {
        presenter.startCreateGift();
    }

    private void onCreateClick(View view) {
        refreshGift();
    }


    public static PackageFragment newInstance(boolean showCreate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_create_gift_activity", showCreate);
        PackageFragment fragment = new PackageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void addGuestList() {
        if (guestPackageList == null) {
            guestPackageList = GuestPackageListFragment.newInstance(0);
            replaceChildFragment(R.id.layout_package_fragment, guestPackageList);
            guestPackageList.setOnPageChangedListener(new GuestPackageListFragment.OnPageChangedListener() {
                @Override
                public void onPageChanged(int pageIndex) {
                    // Page 1 always hides the button. On other pages it is hidden only when the
                    // config is loaded and open_guest_package is 0, so an unloaded config shows
                    // it.
                    if (pageIndex == 1) {
                        binding.btnCreate.setVisibility(View.GONE);
                    } else {
                        if(config != null && config.getOpen_guest_package() == 0) {
                            binding.btnCreate.setVisibility(View.GONE);
                        } else {
                            binding.btnCreate.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            showCreateGift = getArguments().getBoolean("show_create_gift_activity");
        }

        if(dynamicTexts == null) {
            dynamicTexts = new ArrayList<>();
        }

        presenter.fetchConfig(new ConfigCallback(){

            @Override
            public void onSuccess(String result, String tip) {
                if(!TextUtils.isEmpty(result)) {
                    dynamicTexts = JSON.parseArray(result, DynamicTxtBean.class);
                }

                // Gift creation starts inside the callback, so dynamicTexts is already updated
                // when it begins.
                if(showCreateGift) {
                    refreshGift();
                }
            }

            @Override
            public void onFailure(String message) {
                if(showCreateGift) {
                    refreshGift();
                }
            }
        }, "gift_default_backImg_url");

        binding.btnCreate.setOnClickListener(this::onCreateClick);

        addGuestList();

        refreshConfig();
    }

    @Override
    protected PackagePresenter createPresenter() {
        return new PackagePresenter(this);
    }

    public void onVisibleChanged(boolean visible) {
        // Re-reads the config each time the fragment becomes visible.
        if(visible) {
            refreshConfig();
        }
    }

    public void showGift() {
        showGiftDialog();
    }


}
