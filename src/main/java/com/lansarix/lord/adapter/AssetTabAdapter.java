package com.lansarix.lord.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a tab bar, one fragment per tab, in list order.
 */
public class AssetTabAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    private final List<T> fragments;

    public AssetTabAdapter(FragmentManager fm, List<T> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Pages are kept once built: list pages set up their adapter only on their first view.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
