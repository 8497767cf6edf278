/*
 * Shows MergeBean entries from the shared MergeBeanListCache instead of a network request. A
 * tapped entry goes to the presenter's inviteManager. initView builds the adapter, layout,
 * divider, binder and swipe-refresh handler once. loadData then fills the adapter from the cache
 * and attaches it to the RecyclerView. A pull-to-refresh waits one second, then reloads the cache
 * contents the same way. In both paths, the binding's selected flag is set to whether the cache
 * list is empty.
 */
package com.lansarix.lord.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.binder.UserForInviteBinder;
import com.lansarix.lord.cache.MergeBeanListCache;
import com.lansarix.lord.databinding.FragmentInviteManagerBinding;
import com.lansarix.lord.presenter.Friend4InviteFragmentPresenter;

import java.util.List;

public class Friend4InviteListFragment extends BaseDataBindingFragment<Friend4InviteFragmentPresenter, FragmentInviteManagerBinding> {

    public static Friend4InviteListFragment newInstance() {

        Bundle args = new Bundle();

        Friend4InviteListFragment fragment = new Friend4InviteListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Created lazily through getOrCreateAdapter and reused after that.
     */
    protected PowerAdapter adapter;

    @Override
    protected void initView(View rootView) {
        initAdapter();
    }

    public void initAdapter() {
        // The guard stops a second call from registering the binder again and stacking another
        // item decoration on the RecyclerView.
        if (adapter == null) {
            adapter = getOrCreateAdapter();
            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(llm);
            binding.recyclerView.addItemDecoration(getItemDecoration());

            BindingItemBinder userItemBinder = new UserForInviteBinder();
            adapter.register(MergeBean.class, userItemBinder);
            userItemBinder.setClickListener((BindingItemBinder.ItemClickListener<MergeBean, ViewDataBinding>) (holder, data) -> {

                presenter.inviteManager(data);


            });
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The reload is posted to run 1000 ms later. It only rereads the cache, and
                    // then stops the refresh spinner.
                    binding.swipeRefreshLayout.postDelayed(() -> {


                        mergeBeans = MergeBeanListCache.getInstance().getMergeBeans();
                        binding.setSelected(mergeBeans.size() == 0);
                        adapter.setItems(mergeBeans);

                        // The whole list is swapped, so every row is redrawn rather than single
                        // positions.
                        adapter.notifyDataSetChanged();//刷新数据完成
                        binding.swipeRefreshLayout.setRefreshing(false);//更新是否刷新的状态为不刷新
                    }, 1000);
                }
            });
        }
    }

    /**
     * Holds the list last read from the cache, shared by loadData and the refresh handler.
     */
    private List<MergeBean> mergeBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_manager;
    }

    @Override
    protected Friend4InviteFragmentPresenter createPresenter() {
        return new Friend4InviteFragmentPresenter(this);
    }



    @Override
    public void loadData() {
        // The adapter is attached to the RecyclerView here, not in initAdapter, so nothing shows
        // until loadData runs.
        mergeBeans = MergeBeanListCache.getInstance().getMergeBeans();
        binding.setSelected(mergeBeans.size() == 0);
        adapter.setItems(mergeBeans);
        binding.recyclerView.setAdapter(adapter);

    }


    /**
     * Returns the existing adapter, or creates it and stores it in the field on first use.
     */
    public PowerAdapter getOrCreateAdapter() {
        if (adapter != null) {
            return adapter;
        } else {
            return adapter = new PowerAdapter();
        }
    }

    /**
     * Adds a bottom gap of the y2 dimension, in pixels, under every item. A single instance is
     * kept and handed out by getItemDecoration.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = DensityUtils.getDimensionPixelSize(R.dimen.y2);
        }
    };

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }


}
