/*
 * Hosts one of two product fragments in R.id.layout_fragment: an import-by-link page when the
 * intent carries no product ID, and an edit page when it does. initViews reads the intent extras,
 * removes any fragments the manager still holds, then calls refreshView, which sets pageType and
 * shows the matching fragment. The release click handler forwards the submit action to whichever
 * fragment pageType selects. The category bar is hidden while the soft keyboard is up and shown
 * again when it goes away or the page resumes.
 */
package com.lansarix.lord.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityPublishProductBinding;
import com.lansarix.lord.fragment.EditProductFragment;

@Route(path = "/app/publish_product_activity", name = "发布/编辑 商品页面")
public class PublishProductActivity extends BaseDataBindingActivity<BasePresenter, ActivityPublishProductBinding> {

    private FragmentManager fragmentManager;
    /**
     * Indexed by pageType; each index, as a string, is also the tag its fragment is added under.
     */
    private BaseMvpLazyFragment[] fragments;

    // 编辑发布页面数据
    private long productId; // 商品ID
    /**
     * Read from the intent and passed unchanged to the create fragment's factory and to
     * submitProduct.
     */
    private int sourceType;
    private int tileX;
    private int tileY;

    private int pageType; // 0 外链发布页面, 1 编辑发布页面

    /**
     * Hides every fragment created so far, so that only the one showFragment then shows stays
     * visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
    }

    /**
     * Removes whatever the manager holds under tags "0" and "1", such as fragments it restored
     * itself, so that showFragment adds new instances into an empty array instead of stacking on
     * top of old ones.
     */
    private void removeFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment;
        for (int i = 0; i < fragments.length; i++) {
            fragment = fragmentManager.findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * flag follows pageType: 0 builds the create fragment and 1 the edit fragment, each only on
     * first use and tagged with its index; any other value throws before anything is shown.
     */
    public void showFragment(int flag) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (flag) {
            case 0:
                if (fragments[0] == null) {
                    fragments[0] = CreateProductFragment.newInstance(sourceType, tileX, tileY);
                    transaction.add(R.id.layout_fragment, fragments[0], "0");
                }
                break;
            case 1:
                if (fragments[1] == null) {
                    fragments[1] = EditProductFragment.newInstance(1, productId, null);
                    transaction.add(R.id.layout_fragment, fragments[1], "1");
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + flag);
        }
        transaction.show(fragments[flag]);
        // Lets the transaction run even after the activity state has been saved, at the cost of it
        // possibly being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_product;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.categoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean needsKeyboardListener() {
        return true;
    }

    /**
     * Click handler for the submit action; it finds the fragment by tag through the manager and
     * does nothing if that fragment is missing or has another type.
     */
    public void release(View view) {
        if (pageType == 0) {
            Fragment fragment = fragmentManager.findFragmentByTag(0 + "");
            if (fragment instanceof CreateProductFragment) {
                CreateProductFragment fragment1 = (CreateProductFragment) fragment;
                fragment1.submitLink();
            }
        } else if (pageType == 1) {
            Fragment fragment = fragmentManager.findFragmentByTag(1 + "");
            if (fragment instanceof EditProductFragment) {
                EditProductFragment fragment1 = (EditProductFragment) fragment;
                fragment1.submitProduct(sourceType, tileX, tileY);
            }
        }
    }

    @Override
    public void onKeyboardHidden() {
        super.onKeyboardHidden();
        binding.categoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardShown() {
        super.onKeyboardShown();
        binding.categoryLayout.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // A missing extra gives 0, which refreshView treats as create mode.
        productId = getIntent().getLongExtra("intentkey_pid", 0);
        sourceType = getIntent().getIntExtra("intentkey_sourcetype", 0);
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);

        fragments = new BaseMvpLazyFragment[2];
        fragmentManager = getSupportFragmentManager();
        // Must run before refreshView so that the fragment shown is added fresh rather than found
        // as a leftover.
        removeFragments();
        refreshView();
    }

    public void refreshView() {
        int titleResId;
        int submitResId;
        // For example, productId 0 gives pageType 0, the external_import title and a hidden submit
        // text; productId 42 gives pageType 1, the edit_goods title and a visible verify text.
        if (productId == 0) {
            pageType = 0;
            titleResId = R.string.external_import;
            submitResId = R.string.paste_and_get_info;
            binding.submitText.setVisibility(View.GONE);
        } else {
            pageType = 1;
            titleResId = R.string.edit_goods;
            submitResId = R.string.verify;
            binding.submitText.setVisibility(View.VISIBLE);
        }
        showFragment(pageType);
        binding.topBar.setTopbarTitleText(ResourceUtils.getString(titleResId));
        binding.submitText.setText(submitResId);
    }
}
