/*
 * Shows one full-screen video page per feed item in a ViewPager by creating an FsVideoFragment for
 * each position. The fragment's argument Bundle carries a cache-proxied video URL, the feed bean
 * and a lazy-load flag. instantiateItem and destroyItem add and remove fragments through one
 * shared FragmentTransaction, and finishUpdate commits it right away, so the pager's
 * start/instantiate/destroy/finish cycle drives every fragment change. setPrimaryItem marks only
 * the current page's fragment as menu-visible and user-visible, and getItemPosition makes every
 * data change rebuild all pages.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.danikula.videocache.HttpProxyCacheServer;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.fragment.FsVideoFragment;

import java.io.Serializable;
import java.util.List;

public class VerticalViewPagerAdapter extends PagerAdapter {

    private FragmentManager fragmentManager;
    /**
     * Pending transaction shared across one update cycle: it is null between cycles, opened by the
     * first destroyItem or instantiateItem call, and committed and cleared in finishUpdate.
     */
    private FragmentTransaction transaction;
    Context context;

    public VerticalViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * Must be set to a non-null list through setFeeds before the pager calls getCount, which
     * dereferences it without a check.
     */
    private List<FsFeedForScreenResponse.FsFeedBean> feeds;

    public void setFeeds(List<FsFeedForScreenResponse.FsFeedBean> feeds) {
        this.feeds = feeds;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detach and remove are queued in the same transaction, so they take effect together when
        // finishUpdate commits.
        transaction.detach((Fragment) object);
        transaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // A synchronous commit adds the fragment views before the pager calls
            // isViewFromObject, and allowing state loss avoids an exception when state is already
            // saved; clearing the field makes the next cycle begin a new transaction.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = new FsVideoFragment();
        // With a null or empty list the fragment is still added, but without any arguments.
        if (feeds != null && feeds.size() > 0) {
            Bundle bundle = new Bundle();
            // Only the first media entry of a feed is played, so a feed whose media list is empty
            // throws IndexOutOfBoundsException here.
            HttpProxyCacheServer proxy = DefaultApplication.getProxyCache(context);
            // Positions past the end wrap around to the start of the list
            bundle.putString("URL", proxy.getProxyUrl(position >= feeds.size() ?
                            feeds.get(position % feeds.size()).getContentInfo().getMediaInfoList().get(0).getUrl() :
                            feeds.get(position).getContentInfo().getMediaInfoList().get(0).getUrl()));
            // Picks the same feed as the URL, for example with 5 feeds position 7 gives 7 % 5 = 2.
            bundle.putSerializable("FSFEEDBEAN", (Serializable) (position >= feeds.size() ?
                    feeds.get(position % feeds.size()) : feeds.get(position)));
            bundle.putBoolean("intent_boolean_lazyLoad", false);
            fragment.setArguments(bundle);
        }
        // The tag joins the container id and position, for example container id 100 at position 3
        // gives "android:switcher:100_3".
        transaction.add(container.getId(), fragment, makeFragmentTag(container.getId(), position));
        // Every new page starts hidden; setPrimaryItem turns on the hint only for the page the
        // pager settles on.
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page is still valid, so
        // notifyDataSetChanged destroys and re-instantiates every page with the current feeds.
        return PagerAdapter.POSITION_NONE;   //返回None
    }

    private String makeFragmentTag(int viewId, int index) {
        return "android:switcher:" + viewId + "_" + index;
    }

    private Fragment primaryFragment = null;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only when the primary page changes: the old fragment is hidden before the new one
        // is shown, and the reference is kept for the next switch.
        if (fragment != primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment.setMenuVisibility(false);
                primaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryFragment = fragment;
        }
    }
}
