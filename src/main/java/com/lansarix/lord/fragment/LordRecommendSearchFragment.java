/*
 * Hosts recommendation tabs as child fragments in layout_search_fragment, keeping at most two in
 * the tabFragments array and showing one at a time. Each tab is added with its slot index as its
 * tag, which lets removeAllFragments find leftovers in the child fragment manager before loadData
 * builds the tabs again. A non-blank search hides recommendText and switches to slot 1.
 */
package com.lansarix.lord.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentMyRecommendBinding;

public class LordRecommendSearchFragment extends BaseDataBindingFragment<BasePresenter, FragmentMyRecommendBinding> implements View.OnClickListener {
    /**
     * The slot index is both the tab position and the string tag used when adding.
     */
    private Fragment[] tabFragments = new Fragment[2];
    private FragmentManager fragmentManager;

    /**
     * Empty slots are skipped, so hiding works before every tab exists.
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        for (int i = 0; i < tabFragments.length; i++) {
            if (tabFragments[i] != null) {
                fragmentTransaction.hide(tabFragments[i]);
            }
        }
    }

    private String getTerritoryId() {
        if (getArguments() == null)
            return "";
        return getArguments().getString("intentkey_territoryid");
    }

    /**
     * Looks up by tag rather than by array slot, which also catches child fragments the manager
     * still holds while the array is empty.
     */
    private void removeAllFragments() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabFragments.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_recommend;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void initView(View view) {
        // Uses the child fragment manager, so the tabs are scoped to this fragment.
        fragmentManager = getChildFragmentManager();
    }

    public void switchTab(int position){
        // Positions at or above the array length are ignored; a negative position reaches the
        // default branch and throws IllegalStateException.
        if (position < tabFragments.length) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            hideAllFragments(fragmentTransaction);
            switch (position){
                case 0:
                    // Slot 0 is created only once and reused on later switches.
                    if (tabFragments[0] == null) {
                        tabFragments[position] = LordRecommendManFragment.newInstance(getTerritoryId());
                        fragmentTransaction.add(R.id.layout_search_fragment, tabFragments[position], position + "");
                    }
                    break;
                case 1:
                    Fragment fragment = tabFragments[1];
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + position);
            }
            fragmentTransaction.show(tabFragments[position]);
            // commitAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_search:
                // Blank or whitespace-only input does nothing.
                if (!TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
                    binding.recommendText.setVisibility(View.GONE);
                    switchTab(1);
                    Fragment fragment = tabFragments[1];
                }
                break;
        }
    }

    @Override
    public void loadData() {
        // Tagged children are cleared before the tabs are rebuilt, so restored fragments are not
        // kept underneath new ones.
        removeAllFragments();
        switchTab(1);
        switchTab(0);
        binding.searchText.setOnClickListener(this);
    }
}
