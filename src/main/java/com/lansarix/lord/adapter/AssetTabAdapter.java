package com.lansarix.lord.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of a tab bar, one fragment per tab, in list order.
 */
public class AssetTabAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    private final List<T> fragments;
    private final Map<Integer, Object> kept = new HashMap<>();

    public AssetTabAdapter(FragmentManager fm, List<T> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        // The pager lays out only the pages in its range, so a kept page that comes back is laid
        // out again: what it got while out of range (a list's new answer) shows.
        if (kept.remove(position) != null && page.getView() != null) {
            page.getView().requestLayout();
        }
        return page;
    }

    /**
     * Pages that the pager lets go out of its range are kept once built, while the list holds
     * them: list pages set up their adapter only on their first view. When the pager drops a page
     * in its range (a new adapter is set) or one the list no longer holds, the kept pages go with it.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager pager = (ViewPager) container;
        if (Math.abs(position - pager.getCurrentItem()) > pager.getOffscreenPageLimit() && fragments.contains(object)) {
            kept.put(position, object);
            return;
        }
        for (Map.Entry<Integer, Object> page : kept.entrySet()) {
            super.destroyItem(container, page.getKey(), page.getValue());
        }
        kept.clear();
        super.destroyItem(container, position, object);
    }

    /**
     * After the list changes, a page whose fragment is no longer in the list is gone, so the pager
     * builds the list's fragment in its place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return fragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
