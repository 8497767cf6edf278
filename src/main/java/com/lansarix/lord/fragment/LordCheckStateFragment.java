package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentCheckStateBinding;

/**
 * Hosts one LordCheckFragment and two buttons that switch it between check status 1 (btnNoRead)
 * and 2 (btnRead).
 */
public class LordCheckStateFragment extends BaseDataBindingFragment<BasePresenter, FragmentCheckStateBinding> implements View.OnClickListener {
    private FragmentManager fm;
    /**
     * One slot; a child's index doubles as its fragment tag.
     */
    private Fragment[] childFragments = new BaseMvpLazyFragment[1];
    /**
     * Starts at 1 to match btnNoRead, which is selected first.
     */
    private int checkState = 1;

    public static Fragment newInstance(String territoryId) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        Fragment fragment = new LordCheckStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getTerritoryId(){
        if(getArguments() == null){
            return "";
        }
        return getArguments().getString("intentkey_territoryid");
    }

    private void removeChildFragments(){
        FragmentTransaction ft = fm.beginTransaction();
        for(int i = 0; i < childFragments.length; i++){
            // The tag is the index as a string, matching the tag used in showChildFragment.
            Fragment f = fm.findFragmentByTag(i + "");
            if(f != null){
                ft.remove(f);
            }
        }
        // Allowing state loss avoids an exception after the state is saved; the removal may then
        // be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void initView(View view) {
        fm = getChildFragmentManager();
        // Clears children the manager restored after recreation, so only the new child is
        // attached.
        removeChildFragments();
        showChildFragment(0);

        binding.btnNoRead.setSelected(true);
        binding.btnNoRead.setTextColor(getResources().getColor(R.color.colorPrimary));

        binding.btnRead.setSelected(false);
        binding.btnRead.setTextColor(getResources().getColor(R.color.color_999999));

        binding.btnRead.setOnClickListener(this);
        binding.btnNoRead.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_read:
                binding.btnNoRead.setSelected(false);
                binding.btnNoRead.setTextColor(getResources().getColor(R.color.color_999999));

                binding.btnRead.setSelected(true);
                binding.btnRead.setTextColor(getResources().getColor(R.color.colorPrimary));

                // The status is fixed in the child's arguments, so switching builds a new child
                // instead of reloading the old one.
                removeChildFragments();
                // Emptying the slot makes showChildFragment create the replacement.
                childFragments[0] = null;
                // Must be set before showChildFragment, which reads it.
                checkState = 2;
                showChildFragment(0);
                break;
            case R.id.btn_no_read:
                binding.btnNoRead.setSelected(true);
                binding.btnNoRead.setTextColor(getResources().getColor(R.color.colorPrimary));

                binding.btnRead.setSelected(false);
                binding.btnRead.setTextColor(getResources().getColor(R.color.color_999999));
                removeChildFragments();
                childFragments[0] = null;
                checkState = 1;
                showChildFragment(0);
                break;
            default:
                break;
        }

    }
    public void showChildFragment(int which) {
        // Indexes past the array do nothing.
        if(which < childFragments.length) {
            FragmentTransaction ft = fm.beginTransaction();
            hideChildFragments(ft);
            switch (which) {
                case 0:
                    if(childFragments[0] == null){
                        childFragments[0] = LordCheckFragment.newInstance(getTerritoryId(), checkState);
                        ft.add(R.id.layout_child_fragment, childFragments[0], "0");
                    }
                    break;

            }
            // An existing child is shown again without being re-added.
            ft.show(childFragments[which]);
            ft.commitAllowingStateLoss();
        }

    }

    private void hideChildFragments(FragmentTransaction ft) {
        for (int i = 0; i < childFragments.length; i++) {
            if(childFragments[i] != null) {
                ft.hide(childFragments[i]);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_state;
    }
}
