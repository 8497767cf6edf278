/*
 * Shows two territory buttons, publicity and notice. Each opens the matching screen with the
 * territory id, tile X and Y and territory number given to newInstance. The arguments are read at
 * click time, not cached in fields.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutLordButtonBinding;

public class LordButtonFragment extends BaseDataBindingFragment<BasePresenter2, LayoutLordButtonBinding> {
    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    /**
     * Returns an empty string when there are no arguments; when the key alone is missing,
     * Bundle.getString gives null.
     */
    private String getTerritoryId() {
        if (getArguments() == null) return "";
        return getArguments().getString("intentkey_territoryid");
    }

    public static Fragment newInstance(String territoryId, int tileX, int tileY,String territoryNo) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        args.putInt("intentkey_tilex", tileX);
        args.putInt("intentkey_tiley", tileY);
        args.putString("intentkey_territory_no",territoryNo);
        Fragment fragment = new LordButtonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the string getters, this has no null check on the arguments; a missing key gives 0.
     */
    private int getTileX() {
        return getArguments().getInt("intentkey_tilex", 0);
    }

    private int getTileY() {
        return getArguments().getInt("intentkey_tiley", 0);
    }

    private String getTerritoryNo() {
        if (getArguments() == null) return "";
        return getArguments().getString("intentkey_territory_no");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_lord_button;
    }

    @Override
    protected void initView(View view) {
        // Both buttons pass the same four values; only the destination screen differs.
        binding.publicityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.toTerritoryPublicity(getUIContext(),getTerritoryId(),getTileX(),getTileY(),getTerritoryNo());
            }
        });

        binding.noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.toTerritoryNotice(getUIContext(),getTerritoryId(),getTileX(),getTileY(),getTerritoryNo());
            }
        });
    }

    @Override
    public void loadData() {
    }
}
