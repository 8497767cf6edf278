/*
 * Hosts a horizontal row of ExpertnoInfo entries above a child ExpertnoFeedListFragment. loadData
 * builds the row's adapter, attaches the feed fragment once and asks ExpertnoChildRequest for the
 * list, which the presenter hands back through showExpertnoList. onResumed asks for the list
 * again, so the row reloads each time the fragment is resumed.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoInfo;
import com.lansarix.lord.binder.ExpertnoInfoBinder;
import com.lansarix.lord.databinding.FragmentExpertnoFeedBinding;
import com.lansarix.lord.databinding.ItemExpertnoInfoBinding;
import com.lansarix.lord.presenter.ExpertnoChildRequest;

import java.util.List;

public class ExpertnoChildFragment extends BaseDataBindingFragment<ExpertnoChildRequest, FragmentExpertnoFeedBinding> {

    private PowerAdapter powerAdapter;
    private ExpertnoFeedListFragment expertnoFeedFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expertno_feed;
    }

    @Override
    protected ExpertnoChildRequest createPresenter() {
        return new ExpertnoChildRequest(this);
    }

    /**
     * All view setup happens in loadData, so this override does nothing.
     */
    @Override
    protected void initView(View rootView) {
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // A horizontal manager with vertical scrolling turned off, so the row only scrolls
        // sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);

        powerAdapter = new PowerAdapter();
        // Load-more is switched off, so this row does not page.
        powerAdapter.loadMoreEnabled = false;
        BindingItemBinder<ExpertnoInfo, ItemExpertnoInfoBinding> binder = new ExpertnoInfoBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ExpertnoInfo, ItemExpertnoInfoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoInfoBinding> holder, @NonNull ExpertnoInfo data) {
                ActivityRouter.openExpertnoDetail(getActivity(), data.getExpertId());
            }
        });
        powerAdapter.register(ExpertnoInfo.class, binder);
        recyclerView.setAdapter(powerAdapter);
    }

    public static ExpertnoChildFragment newInstance() {

        Bundle args = new Bundle();

        ExpertnoChildFragment fragment = new ExpertnoChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        presenter.loadExpertnoInformationList();
    }

    private void addFeedFragment() {
        // The null check keeps repeated loadData calls from replacing the feed with a new fragment
        // instance.
        if (expertnoFeedFragment == null) {
            expertnoFeedFragment = ExpertnoFeedListFragment.newInstance();
            replaceChildFragment(R.id.layout_expertno_feed_list_fragment, expertnoFeedFragment);
        }
    }

    @Override
    public void loadData() {
        // setupRecyclerView is what creates powerAdapter, so showExpertnoList depends on loadData
        // having run first.
        setupRecyclerView(binding.recyclerView);
        addFeedFragment();

        presenter.loadExpertnoInformationList();
    }

    public void showExpertnoList(List<ExpertnoInfo> items) {
        // A null or empty response leaves the items already shown in place.
        if (items != null && items.size() > 0) {
            powerAdapter.setItems(items);
        }
    }

}
