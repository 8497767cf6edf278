/*
 * Shows a user's adopted territories by embedding MyAdoptTerritoryListFragment, and offers an
 * adopt button that opens the configured "be lord" URL. The uid comes from the arguments; loadData
 * compares it with the logged-in uid so that adopting is enabled only on the user's own page, and
 * then adds the list fragment once. The config is read from AndroidConfigManager when the view is
 * set up and read again on click, and the presenter is asked to request it while it is missing.
 * updateTabVisibility is public so that callers can toggle the empty-state layout by item count.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.common.systemconfig.AndroidConfigManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentMyAdoptTerritoryBinding;

public class MyAdoptTerritoryFragment extends BaseDataBindingFragment<BasePresenter2, FragmentMyAdoptTerritoryBinding> {

    private String uid;
    private boolean isSelf;
    private MyAdoptTerritoryListFragment listFragment;
    private AndroidConfigBean config;

    /**
     * If the config is not loaded yet, it is requested. The button always gets a click listener,
     * and openBeLordUrl reads the config again when it is still null.
     */
    private void initBeLordButton() {
        config = AndroidConfigManager.getInstance().getBean();
        if (config == null) {
            presenter.requestConfig();
        }
        binding.btnAdopt.setOnClickListener(v -> openBeLordUrl(v));
    }

    /**
     * If the config is still missing after the second read, the tap only requests it and opens
     * nothing, so the user has to tap again once the config has arrived.
     */
    private void openBeLordUrl(View view) {
        if (config == null) {
            config = AndroidConfigManager.getInstance().getBean();
        }
        if (config == null) {
            presenter.requestConfig();
            return;
        }
        NavigationUtils.openUrl(context, config.getBe_lord_url());
    }

    public static MyAdoptTerritoryFragment newInstance(String uid) {
        MyAdoptTerritoryFragment fragment = new MyAdoptTerritoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intentkey_uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The null guard makes repeated loadData calls keep the first child fragment instead of
     * replacing it.
     */
    private void addListFragment() {
        if (listFragment == null) {
            listFragment = MyAdoptTerritoryListFragment.newInstance(uid);
            this.replaceChildFragment(R.id.layout_my_adopt_list_fragment, listFragment);
        }
    }

    @Override
    public void loadData() {
        // TextUtils.equals counts two nulls as equal, so a null uid argument with no logged-in uid
        // still enables adopting.
        isSelf = TextUtils.equals(getUid(), UserManager.selectUid());
        binding.setAdoptEnabled(isSelf);
        addListFragment();
    }

    /**
     * The uid is read from the arguments lazily and cached; an empty cached value triggers another
     * read.
     */
    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    /**
     * Only a count of exactly 0 shows the empty layout; any other value, negative values included,
     * hides it.
     */
    public void updateTabVisibility(int count) {
        if (count == 0) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_adopt_territory;
    }

    @Override
    protected void initView(View view) {
        initBeLordButton();
    }
}
